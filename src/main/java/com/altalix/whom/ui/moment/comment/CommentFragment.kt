/*
 * Shows one post followed by its paged comments in a single list, and lets the user reply, like,
 * delete, report or open the post's media. onCreate reads the discoverId argument and passes it to
 * the view model. onViewCreated wires the title bar and the combined adapter, then observes the
 * view model's live data. The moment observer caches the post and its author's uid, which later
 * clicks (reply, menu, like button, report) read. Replies go through a popup input dialog that
 * only VIP members can open, and the comment list is refreshed once the view model reports the
 * reply done.
 */
package com.altalix.whom.ui.moment.comment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.paging.PagingData
import androidx.recyclerview.widget.ConcatAdapter
import com.altalix.whom.R
import com.altalix.whom.base.BaseFragment
import com.altalix.whom.data.model.discover.Comment
import com.altalix.whom.data.model.discover.DiscoverModel
import com.altalix.whom.data.model.discover.Topic
import com.altalix.whom.data.model.discover.toMediaInfoList
import com.altalix.whom.data.model.discover.toUserInfo
import com.altalix.whom.databinding.FragmentCommentBinding
import com.altalix.whom.ui.adapter.MomentAdapter
import com.altalix.whom.ui.dialog.ChatInputDialog
import com.altalix.whom.util.extensions.callAnchorById
import com.altalix.whom.util.extensions.showDeletePostDialog
import com.altalix.whom.util.extensions.showMoreDialog
import com.google.gson.Gson
import com.live.message.util.keyboard.hideKeyboard
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import app.live.gift.DisplayHelper
import app.live.gift.ResourceUtils
import app.live.gift.UserSession
import app.nav.discover.home.HomeDirections
import app.ui.displayNameWithAge
import app.ui.showFragmentToast

class CommentFragment : BaseFragment<FragmentCommentBinding>(R.layout.fragment_comment) {

    private val viewModel: CommentViewModel by viewModels()

    /**
     * Stays empty if the fragment has no arguments, and is still handed to the view model in that
     * case.
     */
    private var discoverId: String = ""

    /**
     * Uid of the loaded post's author; the report callbacks compare against it to leave the screen
     * when the reported user wrote the post.
     */
    private var anchorId: String = ""
    /**
     * Null until momentLiveData first delivers a post; the menu and like button do nothing while
     * it is null, and commitComment passes it through as is.
     */
    private var discover: DiscoverModel? = null
    private var inputDialog: BasePopupView? = null

    private val discoverAdapter = MomentAdapter(true)
    private val commentAdapter = CommentPagingAdapter()
    private val concatAdapter = ConcatAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            discoverId = CommentFragmentArgs.fromBundle(it).discoverId
        }

        // Must happen before the view is created, because initAction asks the view model for
        // comments by this same id.
        viewModel.setDiscoverId(discoverId)
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView so the binding's root view is still available to hide
        // the keyboard.
        dataBinding.root.hideKeyboard()

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.listener = this
        initView()
        initAction()
    }

    /**
     * The comment being replied to. It is set by tapping a comment, cleared by iv_close, and
     * passed unchanged to replyComment, so it is null when no comment is selected.
     */
    private var replayComment: Comment? = null

    private fun commitComment(content: String) {
        showLoading(true)
        dataBinding.tvComment.hideKeyboard()
        // The completion callback hides the loading state and refreshes the paging adapter, which
        // reloads the comment pages so the new reply can appear.
        viewModel.replyComment(discover, replayComment, UserSession.instance.user.userId, content){
            showLoading(false)
            commentAdapter.refresh()
        }
    }

    private fun gotoMediaPager(value: DiscoverModel, page: Int) {
        // The media list is serialized to JSON for the navigation argument, and page becomes the
        // starting position in the pager.
        val detailMediaList = value.toMediaInfoList()
        val user = value.discoverUserinfo.toUserInfo()
        // 跳转到详情播放器
        safeNavigation(
            R.id.comment_fragment,
            HomeDirections.toProfile(
                position = page,
                list = Gson().toJson(detailMediaList),
                user = user,
            )
        )
    }

    private fun initAction() {
        commentAdapter.onClickListener = object : CommentPagingAdapter.OnCommentClickListener {

            override fun onItemClick(comment: Comment) {
                // Tapping a comment makes it the reply target and shows the "reply to" banner
                // before the input dialog opens.
                replayComment = comment
                dataBinding.tvReplyTo.text = ResourceUtils.stringWithValue(
                    R.string.reply_to,
                    comment.userInfo?.username.orEmpty(),
                )
                DisplayHelper.instance.setVisibilityAnimated(dataBinding.clReplayContainer, View.VISIBLE)

                // 显示文本输入框
                showTextInputDialog()
            }

            override fun onReportClick(comment: Comment) {
                // Comments without user info are ignored, so no dialog is shown for them.
                val userInfo = comment.userInfo?.toUserInfo() ?: return
                showMoreDialog(
                    moreUser = userInfo,
                    onVersedClick = {
                        if (anchorId == userInfo.userId) {
                            navigateUp(R.id.comment_fragment)
                        }
                    },
                    onMostViewsClick = {
                        if (anchorId == userInfo.userId) {
                            navigateUp(R.id.comment_fragment)
                        }
                    })
            }

        }

        discoverAdapter.setOnItemClickListener(object : MomentAdapter.OnItemClickListener2 {
            // Clicking the user in the post header does nothing here.
            override fun onUserClick(discoverId: String, discoverUserId: String) {
            }

            override fun onTopicClick(topic: Topic) {
                safeNavigation(R.id.comment_fragment, HomeDirections.toTopic(topic))
            }

            override fun onVideoClick(type: String, uid: String) {
                val selfUserId = UserSession.instance.user.userId
                // Tapping your own video does not navigate.
                if (uid == selfUserId) return
                safeNavigation(R.id.comment_fragment, HomeDirections.toAnchor(uid))
            }

            override fun onMediaClick(userId: String) {
                callAnchorById(userId, R.id.comment_fragment)
            }

            override fun onDiscoverLikeClick(discoverModel: DiscoverModel) {
                showMoreDialog(discoverModel.discoverUserinfo.toUserInfo())
            }

            override fun onDiscoverDetailClick(discover: DiscoverModel) {
                // The loading state stays on until the delete-success or error observer hides it.
                showDeletePostDialog(
                    onConfirm = {
                        showLoading(true)
                        viewModel.deleteDiscover(discover)
                    }
                )
            }

            override fun onDiscoverClick(discoverModel: DiscoverModel) {
                // 显示文本输入框
                showTextInputDialog()
            }

            override fun onShareClick(userId: String) {
                viewModel.follow(userId)
            }

            override fun onCommentClick(discover: DiscoverModel, pos: Int) {
                gotoMediaPager(discover, pos)
            }

            override fun onFollowClick(isLike: Boolean, discoverId: String) {
                viewModel.likeDiscover(isLike, discoverId)
            }

        })

        viewModel.momentLiveData.observe(viewLifecycleOwner) {
            // Null emissions are skipped, so the last post shown stays in place.
            if (it == null) return@observe
            discover = it
            anchorId = it.discoverUserinfo.uid
            // The single post is wrapped in PagingData because MomentAdapter is a paging adapter,
            // and it always fills row 0 of the combined list.
            val pagingData = PagingData.from(listOf(it))
            discoverAdapter.submitData(lifecycle, pagingData)
            discoverAdapter.notifyItemChanged(0)

            dataBinding.navTitleBar.setTitle(it.discoverUserinfo.toUserInfo().displayNameWithAge)
            // The more menu is hidden on your own posts.
            dataBinding.navTitleBar.menuImageView.visibility = if (isMyPost()) View.GONE else View.VISIBLE
        }

        viewModel.getDiscoverCommentsLiveDataById(discoverId).observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // Submitting against the view lifecycle stops the paging collection when the view is
            // destroyed.
            commentAdapter.submitData(viewLifecycleOwner.lifecycle, it)
        }

        viewModel.getErrorLiveData().observe(viewLifecycleOwner) {
            // The loading state is cleared on every emission, including null ones, before the
            // toast check.
            showLoading(false)
            if (it == null) return@observe
            showFragmentToast(it)
        }

        viewModel.getDeleteSuccessLiveData().observe(viewLifecycleOwner) {
            // Any emission clears the loading state, but only true navigates back.
            showLoading(false)
            if (it == true) {
                navigateUp(R.id.comment_fragment)
            }
        }
    }

    private fun initView() {
        // On first creation discover is still null here, so the title stays empty until
        // momentLiveData sets it. On a recreated view, the cached post fills the title right away.
        dataBinding.navTitleBar.titleTextView.text = this.discover?.discoverUserinfo?.toUserInfo()?.displayNameWithAge
        dataBinding.navTitleBar.setOnBackClick {
            navigateUp(R.id.comment_fragment)
        }

        dataBinding.navTitleBar.setOnMenuClick {
            // The menu does nothing until a post has loaded.
            val moreUser = this.discover?.discoverUserinfo?.toUserInfo() ?: return@setOnMenuClick
            showMoreDialog(
                moreUser = moreUser,
                onVersedClick = {
                    navigateUp(R.id.comment_fragment)
                },
                onMostViewsClick = {
                    navigateUp(R.id.comment_fragment)
                })
        }

        // The order of these calls fixes the post above the comments.
        concatAdapter.addAdapter(discoverAdapter)
        concatAdapter.addAdapter(commentAdapter)

        dataBinding.rvDiscoverDetail.adapter = concatAdapter
    }

    private fun showTextInputDialog() {
        // Non-members are sent to the match list instead, and no dialog is created.
        if (!UserSession.instance.isVipMember()) {
            safeNavigation(R.id.comment_fragment, HomeDirections.toMatchList(5))
            return
        }

        val context = context ?: return
        // The run block's last expression is the ChatInputDialog itself, already registered with
        // the builder's settings by asCustom. show() is called on it and the result is kept in
        // inputDialog.
        inputDialog = XPopup.Builder(context).run {
            hasShadowBg(true)
            dismissOnTouchOutside(true)
            moveUpToKeyboard(true)

            val chatInputDialog = ChatInputDialog(context) { inputStr ->
                commitComment(inputStr)
            }
            asCustom(chatInputDialog)
            chatInputDialog
        }.show()
    }

    private fun isMyPost(): Boolean {
        return discover?.discoverUserinfo?.uid == UserSession.instance.user.userId
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_comment -> {
                // 显示文本输入框
                showTextInputDialog()
            }

            R.id.btn_follow -> {
                discover?.let {
                    // Toggles the like by sending the inverse of the cached islike value, so the
                    // result depends on the post as last delivered.
                    viewModel.likeDiscover(!it.islike, it.discoverId)
                }
            }

            R.id.iv_close -> {
                // Clearing the target means the next commitComment passes null as the comment
                // being replied to.
                replayComment = null
                DisplayHelper.instance.setVisibilityAnimated(dataBinding.clReplayContainer, View.GONE)
            }
        }
    }
}
