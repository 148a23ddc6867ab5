/*
 * Runs one step of a dialog chain that shows its popup only when the predicate holds and otherwise
 * hands control straight back to the chain. When the popup is shown, its dismiss callback calls
 * chain.proceed, so the next step starts only after this dialog closes.
 */
package app.ui.widget

import android.content.Context
import com.altalix.whom.ui.dialog.DialogChain
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback

/**
 * 责任链 条件step
 * 继承 Dialog 责任链 step
 *
 * 根据 条件判断 是否展示 dialog
 *
 */
class ConditionalDialogChainItem(
    private val context: Context,
    private val dialog: BasePopupView,
    private val predicate: () -> Boolean,
    private val allowBack: Boolean = false,
    private val allowOutside: Boolean = false
) : DialogChainStep {

    override fun run(chain: DialogChain) {
        // The predicate is evaluated each time run is called, not when the step is built.
        if (predicate()) {
            showDialog(chain)
        } else {
            chain.proceed()
        }
    }

    fun showDialog(chain: DialogChain) {
        val builder = XPopup.Builder(context)
        // 弹窗关闭后继续责任链
        builder.setPopupCallback(object : SimpleCallback() {
            override fun onDismiss(popupView: BasePopupView) {
                chain.proceed()
            }
        })
        builder.dismissOnBackPressed(allowBack)
        builder.dismissOnTouchOutside(allowOutside)
        builder.asCustom(dialog)
        dialog.show()
    }
}
