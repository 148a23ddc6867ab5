/*
 * A centred report form that shows the reported user's avatar and id above four reason buttons.
 * Tapping a button makes it the only selected one and stores its label and position in reason and
 * index. The report button dismisses the form and passes the user id, index and reason to
 * onReportClick. Cancel only dismisses.
 */
package com.altalix.whom.ui.dialog

import android.content.Context
import android.widget.Button
import androidx.databinding.DataBindingUtil
import com.altalix.whom.R
import com.altalix.whom.data.model.user.User
import com.altalix.whom.databinding.DialogReportBinding
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import app.live.gift.ResourceUtils
import app.ui.loadUrl

class ReportDialog(
    context: Context,
    private val user: User,
    private val onReportClick: (String, Int, String) -> Unit
) : CenterPopupView(context) {

    /**
     * Every button is cleared before one is selected, so exactly one stays highlighted; index is
     * the button's position in buttonList, e.g. btnReportItem3 gives 2. A null label becomes an
     * empty reason.
     */
    private fun updateSelectItem(buttonList: List<Button>, button: Button) {
        buttonList.forEach { it.isSelected = false }
        button.isSelected = true
        reason = button.text?.toString() ?: ""
        index = buttonList.indexOf(button)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_report
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    /**
     * A value of -1 means nothing is chosen, and the report button does nothing while it holds.
     */
    private var index = -1
    private var reason = ""

    override fun onCreate() {
        super.onCreate()

        val binding: DialogReportBinding? = DataBindingUtil.bind(popupImplView)
        if (null == binding) return

        binding.ivAvatar.loadUrl(url = user.avatar, placeHolder = R.drawable.ic_default_avatar)
        binding.tvId.text =
            ResourceUtils.getStringWithValue(R.string.id_with_value, user.userId)

        val list = listOf<Button>(
            binding.btnReportItem1,
            binding.btnReportItem2,
            binding.btnReportItem3,
            binding.btnReportItem4,
        )

        binding.btnReport.setOnClickListener {
            if (index == -1) return@setOnClickListener
            dismiss()
            onReportClick(user.userId, index, reason)
        }

        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        binding.btnReportItem1.setOnClickListener {
            updateSelectItem(list, binding.btnReportItem1)
        }

        binding.btnReportItem2.setOnClickListener {
            updateSelectItem(list, binding.btnReportItem2)
        }

        binding.btnReportItem3.setOnClickListener {
            updateSelectItem(list, binding.btnReportItem3)
        }

        binding.btnReportItem4.setOnClickListener {
            updateSelectItem(list, binding.btnReportItem4)
        }

        // The first reason is preselected, so tapping report straight away sends index 0 with the
        // first button's label.
        updateSelectItem(list, binding.btnReportItem1)
    }
}
