/*
 * Shows the conversation with the official account. On view creation it registers an IM listener,
 * marks the chat read, loads the first page of history, routes item clicks to deep-link handling
 * and pages in older history when the list settles at the top. Incoming messages arrive through
 * the shared view model, are filtered to the official id, appended and marked read. Status events
 * update matching messages. The listener registered in initView is removed in onDestroyView.
 */
package com.altalix.whom.ui.chat.official

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.live.gift.ResourceUtils
import app.live.prefs.PrefsStore
import com.altalix.whom.R
import com.altalix.whom.base.BaseFragment
import com.altalix.whom.databinding.FragmentOfficialBinding
import com.altalix.whom.preferences.getOfficialId
import com.altalix.whom.ui.chat.anchor.MessageAdapter
import com.altalix.whom.util.extensions.handleDeepLink
import com.live.message.IMKit
import com.live.message.adapter.USERTYPE
import com.live.message.holder.MsgUIConfig
import com.live.message.listener.IMEventListener
import com.live.message.listener.OnItemClickListener
import com.live.message.util.scrollToEnd

class OfficialFragment : BaseFragment<FragmentOfficialBinding>(R.layout.fragment_official) {
    /**
     * Read once when the fragment is constructed. A later change to the stored id is not picked up
     * by this instance.
     */
    private val officialId = PrefsStore.getOfficialId()

    private val msgConfig = MsgUIConfig(
        USERTYPE.AUDIENCE,
        R.drawable.message_anchor_bubble_other,
        R.drawable.message_anchor_bubble_self,
        ResourceUtils.dpToPx(5f)
    )

    private val messageAdapter = MessageAdapter(msgConfig)

    private fun initView() {
        // imEventListenerImpl is declared below, but property initializers finish at construction,
        // before onViewCreated runs, so it is already set here.
        IMKit.addIMEventListener(imEventListenerImpl)
        IMKit.sendMessageAsRead(officialId)
        // Only this initial load passes true. The paging calls below use the default, and unlike
        // them this call does not check for a blank id.
        messageAdapter.getHistoryMessages(requireContext(), officialId, true)
        dataBinding.navTitleBar.setOnBackClick {
            navigateUp(R.id.anchorChatFragment)
        }
        messageAdapter.setItemClickListener(object : OnItemClickListener {
            override fun onOfficialClick(uri: Uri) {
                handleDeepLink(uri)
            }

            override fun onUserAvatarClick() {

            }

        })
        dataBinding.rvMessages.adapter = messageAdapter
        dataBinding.rvMessages.setHasFixedSize(true)
        dataBinding.rvMessages.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                //滑动状态停止时，向上滑动，加载更多历史数据
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // canScrollVertically(-1) returning false means the list is at its top, which
                    // is the only case that fetches older messages.
                    if (dataBinding.rvMessages.canScrollVertically(-1)) return
                    // The null check keeps requireContext from throwing once the fragment is
                    // detached.
                    if (context != null && officialId.isNotBlank()) {
                        messageAdapter.getHistoryMessages(requireContext(), officialId)
                    }
                }
            }
        })
        messageAdapter.setOnScrollChange {
            dataBinding.rvMessages.scrollToEnd()
        }
    }

    private val imEventListenerImpl = object : IMEventListener {
        override fun onMsgStatusRefresh(
            userID: String,
            msgUUID: String,
            msgStatus: Int,
            errorCode: Int?,
            errorDesc: String?
        ) {
            // Status events for other conversations are ignored.
            if (userID == officialId) {
                messageAdapter.updateMsgStatus(msgUUID, msgStatus)
            }
        }
    }

    private fun initViewModelAction() {
        sharedViewModel.imReceiveMessageLiveData.observe(viewLifecycleOwner) {
            // Messages from any other user are dropped. Matching ones are appended, scrolled into
            // view and immediately marked read.
            if (it.userID != officialId) return@observe
            messageAdapter.addNewMessage(it)
            dataBinding.rvMessages.scrollToEnd()
            IMKit.sendMessageAsRead(it.userID)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewModelAction()
    }

    override fun onDestroyView() {
        // Unregisters before the view is torn down so no status event reaches the adapter
        // afterwards.
        IMKit.removeIMEventListener(imEventListenerImpl)
        super.onDestroyView()
    }


    companion object {
        fun create(): OfficialFragment {
            return OfficialFragment()
        }
    }


}
