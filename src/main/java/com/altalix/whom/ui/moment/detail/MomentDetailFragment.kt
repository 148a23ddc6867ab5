/*
 * Shows one moment with a swipeable media pager, a like button, a link to comments, a reply input
 * dialog and a title-bar menu that deletes your own post or opens report options for someone
 * else's. onCreate reads the navigation arguments, and onViewCreated then wires the title bar and
 * the LiveData observers. The latest moment is cached in the moment field, which the menu, like,
 * comment and reply handlers all read, so they do nothing until the first non-null emission. The
 * pager is built only on the first emission, and later emissions refresh only the binding and
 * icons.
 */
package com.altalix.whom.ui.moment.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.live.gift.UserSession
import app.ui.buildMediaInfos
import app.ui.hasBackStackEntry
import app.nav.discover.comment.CommentDirections
import com.lxj.xpopup.XPopup.Builder as XPopupBuilder
import com.altalix.whom.R
import com.altalix.whom.base.BaseFragment
import com.altalix.whom.data.model.discover.DiscoverModel
import com.altalix.whom.data.model.discover.toUserInfo
import com.altalix.whom.databinding.FragmentMomentDetailBinding
import com.altalix.whom.ui.adapter.MediaPagerAdapter
import com.altalix.whom.ui.dialog.ChatInputDialog
import com.altalix.whom.util.extensions.showDeletePostDialog
import com.altalix.whom.util.extensions.showMoreDialog
import com.lxj.xpopup.core.BasePopupView

class MomentDetailFragment
    constructor() : BaseFragment<FragmentMomentDetailBinding>(R.layout.fragment_moment_detail) {
    private val viewModel by viewModels<MomentDetailViewModel>()

    private var momentId: String = ""
    // Starts from the navigation argument and is then overwritten by pager page changes; it drives
    // the "n/total" title.
    private var currentPosition: Int = 0
    // Kept so onDestroyView can dismiss a dialog that is still showing.
    private var inputDialog: BasePopupView? = null
    // Null until the observer receives a non-null moment; every handler checks it before acting.
    var moment: DiscoverModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments it returns and keeps the defaults; fromBundle throws if momentId is
        // absent.
        val args = arguments?.let { MomentDetailFragmentArgs.fromBundle(it) } ?: return
        momentId = args.momentId
        currentPosition = args.position
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clicks from the layout go to this fragment's onClick.
        dataBinding.listener = this
        initView()
        initAction()
    }

    override fun onDestroyView() {
        // Dismisses the popup before the view is torn down, so it does not outlive the screen.
        inputDialog?.dismiss()
        inputDialog = null
        super.onDestroyView()
    }

    private fun initView() {
        dataBinding.navTitleBarMoment.setOnBackClick {
            navigateUp(R.id.fragment_moment_detail)
        }
        dataBinding.navTitleBarMoment.setOnMenuClick {
            val userInfo = moment?.discoverUserinfo?.toUserInfo() ?: return@setOnMenuClick
            // Your own posts get a delete confirmation; on other posts, both the dismiss callback
            // and the action callback of the more dialog run onReportAction.
            if (isMyPost()) {
                showDeletePostDialog(this) {
                    moment?.let {
                        // The loading indicator stays up until deleteSuccessLiveData emits, and
                        // that observer hides it.
                        showLoading(true)
                        viewModel.deleteDiscover(it)
                    }
                }
            } else {
                showMoreDialog(
                    this,
                    userInfo,
                    dismissBack = ::onReportAction,
                    block = ::onReportAction
                )
            }
        }
    }

    private fun initAction() {
        viewModel.getDiscoverLiveData(momentId).observe(viewLifecycleOwner) {
            // Null emissions are skipped, so the previously shown moment stays on screen.
            if (it == null) return@observe

            moment = it
            dataBinding.discover = it
            dataBinding.btnLikeMoment.setIconResource(
                if (it.islike) R.drawable.icon_detail_like else R.drawable.icon_explore_no_like
            )
            dataBinding.navTitleBarMoment.menuImageView.setImageResource(
                if (isMyPost()) R.drawable.icon_post_dots else R.drawable.dots_3
            )
            setupMediaPager(it)
        }
        viewModel.deleteSuccessLiveData.observe(viewLifecycleOwner) {
            showLoading(false)
            // Only a true result leaves the screen; false or null just hides the loading
            // indicator.
            if (it == true) {
                navigateUp(R.id.fragment_moment_detail)
            }
        }
    }

    private fun isMyPost(): Boolean {
        return moment?.discoverUserinfo?.uid == UserSession.user.userId
    }

    // Pops back past the reason screen if it is on the back stack, otherwise leaves this screen
    private fun onReportAction() {
        // If there is no controller, nothing happens.
        val controller = controller ?: return
        if (controller.hasBackStackEntry(R.id.fragment_select_reason)) {
            // An inclusive pop, so the reason screen and everything above it are removed.
            controller.popBackStack(R.id.fragment_select_reason, true)
        } else {
            navigateUp(R.id.fragment_moment_detail)
        }
    }

    private fun replyMoment(comment: String) {
        val moment = moment ?: return
        // The loading indicator is hidden by the callback passed to replyComment.
        showLoading(true)
        viewModel.replyComment(
            moment,
            null,
            UserSession.user.userId,
            comment
        ) {
            showLoading(false)
        }
    }

    private fun setupMediaPager(discover: DiscoverModel?) {
        // Checking for a null adapter stops later emissions from rebuilding the pager and
        // registering duplicate page callbacks.
        if (discover != null && dataBinding.vp2Moment.adapter == null) {
            dataBinding.vp2Moment.adapter = MediaPagerAdapter(this, discover.buildMediaInfos())
            dataBinding.vp2Moment.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    currentPosition = position
                    updateTitle()
                }
            })
            // Sets the first title, for example "1/3" at position 0 with three media items.
            updateTitle()
        }
    }

    private fun showTextInputDialog() {
        // Non-VIP users are sent to the match list instead of seeing the input dialog.
        if (!UserSession.isVipMember) {
            safeNavigation(R.id.fragment_moment_detail, CommentDirections.toMatchList(5))
            return
        }
        val context = context ?: return
        val dialog = ChatInputDialog(context, ::replyMoment)
        XPopupBuilder(context).apply {
            isDestroyOnDismiss(true)
            hasShadowBg(true)
            dismissOnTouchOutside(true)
            asCustom(dialog)
        }
        // The shown popup is stored so onDestroyView can dismiss it.
        inputDialog = dialog.show()
    }

    private fun updateTitle() {
        // For example, position 2 of 4 items shows "3/4"; before an adapter exists the total reads
        // 0.
        dataBinding.navTitleBarMoment.titleTextView.text =
            "${currentPosition + 1}/${dataBinding.vp2Moment.adapter?.itemCount ?: 0}"
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnInput -> showTextInputDialog()
            R.id.btnLikeMoment -> moment?.let {
                // Sends the opposite of the current like state for this moment's id.
                viewModel.likeDiscover(!it.islike, it.discoverId)
            }
            R.id.btnComment -> moment?.let {
                // Opens the comment screen for this moment's id.
                safeNavigation(R.id.fragment_moment_detail, CommentDirections.toComment(it.discoverId))
            }
        }
    }
}
