/*
 * Hosts one chat screen. It reads the anchorId argument in onCreate and, once the view exists,
 * adds a single child fragment into flContainer. The child is OfficialFragment when that id equals
 * the stored official id, otherwise an AnchorChatFragment built for the id. A fixed tag keeps the
 * child from being added twice.
 */
package com.altalix.whom.ui.chat

import android.os.Bundle
import android.view.View
import app.live.prefs.PrefsStore
import com.altalix.whom.R
import com.altalix.whom.base.BaseFragment
import com.altalix.whom.databinding.FragmentChatBinding
import com.altalix.whom.preferences.getOfficialId2
import com.altalix.whom.ui.chat.anchor.AnchorChatFragment
import com.altalix.whom.ui.chat.official.OfficialFragment

class ChatFragment : BaseFragment<FragmentChatBinding>(R.layout.fragment_chat) {

    /**
     * Stays empty when the fragment has no arguments bundle, and the official-id check then
     * compares an empty id.
     */
    private var userId: String = ""

    companion object {
        private const val ATTACH_FRAGMENT_TAG = "chat_attach_fragment_tag"
    }

    private fun setupFragment() {
        val isOfficial = userId == PrefsStore.getOfficialId2()

        val tag = ATTACH_FRAGMENT_TAG
        // After recreation the child fragment manager restores the earlier child under this tag,
        // so returning here avoids stacking a second copy over it.
        var fragment = childFragmentManager.findFragmentByTag(tag)
        if (fragment != null) {
            // Fragment already exists
            return
        }

        fragment =
            if (isOfficial) OfficialFragment.create() else AnchorChatFragment.newInstance(
                userId
            )

        childFragmentManager.beginTransaction()
            .add(dataBinding.flContainer.id, fragment, tag)
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            val args = ChatFragmentArgs.fromBundle(it)
            userId = args.anchorId
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupFragment()
    }
}
