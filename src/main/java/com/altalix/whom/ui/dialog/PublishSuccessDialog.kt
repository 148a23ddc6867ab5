/*
 * Centered confirmation popup that shows its layout and closes itself 300 ms after creation, with
 * no user input needed.
 */
package com.altalix.whom.ui.dialog

import android.content.Context
import com.altalix.whom.R
import com.lxj.xpopup.core.CenterPopupView

class PublishSuccessDialog(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_publish_success
    }

    override fun onCreate() {
        super.onCreate()
        delayDismiss(300)
    }

}
