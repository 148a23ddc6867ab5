/*
 * A full-width bottom sheet that records in preferences that it has been shown; its agree button
 * only closes it.
 */
package com.altalix.whom.ui.dialog

import android.content.Context
import android.view.View
import com.altalix.whom.R
import com.altalix.whom.preferences.setHasShowReminderDialog
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.BottomPopupView
import app.live.prefs.PrefsStore

class ReminderDialog(context: Context) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_reminder
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        super.onCreate()

        // The flag is stored when the sheet is created, not on agree, so closing it any other way
        // still counts as shown.
        PrefsStore.setHasShowReminderDialog(true)

        findViewById<View>(R.id.btn_agree)?.setOnClickListener { dismiss() }
    }
}
