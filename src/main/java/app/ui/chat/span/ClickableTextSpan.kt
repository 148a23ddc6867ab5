/*
 * Click span that runs the supplied lambda when its text is tapped and draws that text in the
 * grey_9b color without an underline.
 */
package app.ui.chat.span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.live.gift.ResourceUtils
import com.altalix.whom.R

class ClickableTextSpan(val onClick: () -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) = onClick()

    override fun updateDrawState(ds: TextPaint) {
        // The superclass sets the link color and underline first; the two lines below then
        // override both.
        super.updateDrawState(ds)
        ds.color = ResourceUtils.getColor(R.color.grey_9b)
        ds.isUnderlineText = false
    }
}
