/*
 * Shows a bottom sheet of conversations loaded from the local database and reports which ones the
 * caller picked. In single mode, a tap on a conversation forwards to that conversation and closes
 * the sheet. In multi-select mode, taps add or remove entries in the selected-user strip, which is
 * visible only while it holds entries. Both adapters' click handlers keep the mode button's label
 * in step with the selection count.
 */
package com.live.message.ui.widget

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.live.lib_im_message.R
import com.live.lib_im_message.databinding.LayoutForwardMsgBinding
import com.live.message.adapter.ConversationListAdapter
import com.live.message.adapter.SelectedUserListAdapter
import com.live.message.db.AppDatabase
import com.live.message.db.entity.ConversationModel
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * forwardUsersListener receives the chosen conversations right before the sheet is dismissed,
 * either one in single mode or the whole selection.
 */
class ForwardMsgPopup(context: Context, private val forwardUsersListener: (List<ConversationModel>) -> Unit) : BottomPopupView(context) {

    private val conversationAdapter by lazy {
        ConversationListAdapter()
    }

    private val selectedUserAdapter by lazy {
        SelectedUserListAdapter()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_forward_msg
    }

    /**
     * Caps the sheet at 85% of the window height, so a 1600 px window gives at most 1360 px.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getWindowHeight(context) * .85f).toInt()
    }

    override fun onCreate() {
        super.onCreate()

        // If bind returns null, apply is skipped, leaving the list without adapters, listeners or
        // data.
        val binding = DataBindingUtil.bind<LayoutForwardMsgBinding>(popupImplView)
        binding?.apply {
            rvConvList.adapter = conversationAdapter
            rvSelected.adapter = selectedUserAdapter

            // Clicks are disabled for 500 ms after each click to ignore rapid repeats
            ivBack.setOnClickListener {
                ivBack.isClickable = false
                dismiss()
                ivBack.postDelayed({ ivBack.isClickable = true }, 500L)
            }

            tvSwitchSelect.setOnClickListener {
                tvSwitchSelect.isClickable = false

                tvSwitchSelect.isSelected = !tvSwitchSelect.isSelected

                conversationAdapter.isMultiSelect = tvSwitchSelect.isSelected

                // While multi-select is on, the button shows the single text, meaning the label
                // names the mode a tap switches to.
                tvSwitchSelect.text = if (conversationAdapter.isMultiSelect) context.getString(R.string.single) else context.getString(
                    R.string.multi_select
                )

                // Any tap with a non-empty selection hands the selection to the listener,
                // whichever way the mode toggles, and then closes the popup.
                if (!selectedUserAdapter.isEmpty()) {
                    forwardUsersListener.invoke(selectedUserAdapter.getSelecteds())
                    dismiss()
                }

                tvSwitchSelect.postDelayed({ tvSwitchSelect.isClickable = true }, 500L)
            }

            // The query runs on IO, and the adapter is filled back on Main. Because the job lives
            // in lifecycleScope, it is cancelled if that lifecycle ends first.
            lifecycleScope.launch(Dispatchers.Main) {
                val convs = withContext(Dispatchers.IO) {
                    AppDatabase.getInstance().conversationDao().getForwardConvs()
                }
                conversationAdapter.setDatas(convs)
            }

            conversationAdapter.onItemClickListener = { conv, isSelected ->
                if (conversationAdapter.isMultiSelect) {
                    if (isSelected) {
                        if (rvSelected.visibility != View.VISIBLE) {
                            rvSelected.visibility = View.VISIBLE
                        }
                        selectedUserAdapter.selected(conv)
                    } else {
                        selectedUserAdapter.remove(conv)
                        if (selectedUserAdapter.isEmpty()) {
                            rvSelected.visibility = View.GONE
                        }
                    }
                } else {
                    forwardUsersListener.invoke(listOf(conv))
                    dismiss()
                }

                if (tvSwitchSelect.isSelected) {
                    tvSwitchSelect.text = if (selectedUserAdapter.isEmpty()) context.getString(R.string.single) else String.format(
                        context.getString(R.string.forward_send),
                        selectedUserAdapter.getSelecteds().size
                    )
                }
            }


            // Passes the tapped entry back to the conversation list so its selected state matches
            // the strip, then refreshes visibility and the label as above.
            selectedUserAdapter.onItemClickListener = {
                if (selectedUserAdapter.isEmpty()) {
                    rvSelected.visibility = View.GONE
                }

                conversationAdapter.updateSelectState(it)

                if (tvSwitchSelect.isSelected) {
                    tvSwitchSelect.text = if (selectedUserAdapter.isEmpty()) context.getString(R.string.single) else String.format(
                        context.getString(R.string.forward_send),
                        selectedUserAdapter.getSelecteds().size
                    )
                }
            }
        }
    }
}
