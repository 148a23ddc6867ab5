/*
 * Shows an anchor's profile screen. onCreate asks the view model to load details for the id in the
 * arguments. Observers set up in initAction then bind the result into the layout, rebuild the
 * tabbed pager and a wrapping chip list, and restyle the follow button from the follow state. As
 * the app bar collapses, the title bar fades in, and it shows the name once the header name has
 * scrolled past. The call buttons switch between free and paid variants on each resume, and clicks
 * route through onClick to the view model or to navigation helpers.
 */
package com.altalix.whom.ui.anchor

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.altalix.whom.R
import com.altalix.whom.ads.TopOnSdk
import com.altalix.whom.base.BaseFragment
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.databinding.FragmentAnchorDetailBinding
import com.altalix.whom.util.extensions.callAnchor
import com.altalix.whom.util.extensions.navigateOrPopBack
import com.altalix.whom.util.extensions.showMoreDialog
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.live.gift.ResourceUtils
import app.live.gift.UserSession
import app.ui.getLanguageNames
import app.ui.getZodiacIconRes
import app.ui.getZodiacName
import app.ui.hasBackStackEntry
import app.ui.setPagerTouchSlop
import app.ui.strikeThrough
import app.ui.chat.nav.DetailInfo
import app.ui.chat.nav.DiscoverDirections
import app.live.gift.ResourceUtils as DpUtils
import kotlin.math.abs

class AnchorDetailFragment : BaseFragment<FragmentAnchorDetailBinding>(R.layout.fragment_anchor_detail) {
    
    private val viewModel: AnchorDetailViewModel by viewModels()
    /**
     * Kept so the previous mediator can be detached before a new one is attached, and again when
     * the pager detaches or the view is destroyed.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    
    /**
     * The fetch runs in onCreate, which runs once per fragment instance, so a view recreated from
     * the back stack reuses the loaded data. Missing arguments mean nothing is fetched.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments?.let { AnchorDetailFragmentArgs.fromBundle(it) }
        args?.anchorId?.let {viewModel.fetchAnchorDetails(it)}
    }
    
    override fun onDestroyView() {
        tabLayoutMediator?.detach()
        super.onDestroyView()
    }
    
    override fun onResume() {
        super.onResume()
        // Re-evaluated on every resume, so a change in UserSession's bottle state made on another
        // screen is reflected when the user comes back.
        updateCallButton()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes this fragment the binding's listener; its onClick handles the call, follow and
        // avatar ids.
        dataBinding.listener = this
        initView()
        initAction()
        // Without an activity only the native ad is skipped, because the views and observers are
        // already set up.
        val activity = lifecycleActivity ?: return
        // The ad container is made visible only once an ad view is delivered.
        TopOnSdk.getInstance().loadNativeAd(activity, lifecycle) { adView ->
            dataBinding.flAdContainer.addView(adView)
            dataBinding.flAdContainer.visibility = View.VISIBLE
        }
    }
    
    private fun initAction() {
        // Scoped to viewLifecycleOwner so the observers go away with the view. A null anchor is
        // still assigned to the binding, but setupAnchorInfo ignores it.
        viewModel.anchorDetailLiveData.observe(viewLifecycleOwner) { anchor ->
            dataBinding.anchorInfo = anchor
            setupAnchorInfo(anchor)
        }
        viewModel.isFollowedLiveData.observe(viewLifecycleOwner) { isFollowed ->
            if (isFollowed == null) return@observe
            // Followed shows a gray fill with a 1dp white stroke. Not followed shows the primary
            // fill with no stroke. Both use a 56dp corner radius.
            if (isFollowed) {
                dataBinding.btnFollowDetail.setIconResource(R.drawable.ic_follow)
                dataBinding.btnFollowDetail.setIconTintResource(R.color.white)
                dataBinding.btnFollowDetail.setStrokeColorResource(R.color.white)
                dataBinding.btnFollowDetail.strokeWidth = DpUtils.dpToPx(1f)
                dataBinding.btnFollowDetail.cornerRadius = DpUtils.dpToPx(56f)
                dataBinding.btnFollowDetail.backgroundTintList = ColorStateList.valueOf(ResourceUtils.getColor(R.color.bgGray))
            } else {
                dataBinding.btnFollowDetail.setIconResource(R.drawable.ic_follow_add)
                dataBinding.btnFollowDetail.setIconTintResource(R.color.white)
                dataBinding.btnFollowDetail.setStrokeColorResource(R.color.bgGray)
                dataBinding.btnFollowDetail.strokeWidth = 0
                dataBinding.btnFollowDetail.cornerRadius = DpUtils.dpToPx(56f)
                dataBinding.btnFollowDetail.backgroundTintList = ColorStateList.valueOf(ResourceUtils.getColor(R.color.primaryMain))
            }
        }
    }
    
    private fun initView() {
        dataBinding.navTitleBarDetail.setViewBackgroundColor(R.color.bgTitleBar)
        dataBinding.navTitleBarDetail.setBackgroundAlpha(0f)
        // Fades the title bar in while the header scrolls away and shows the name once it is hidden
        dataBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val startPos = appBarLayout.totalScrollRange - 20
            val abs = abs(verticalOffset)
            dataBinding.navTitleBarDetail.setBackgroundAlpha(abs.toFloat() / startPos)
            // Compares the scroll distance with the name view's top. The title stays empty if
            // details have not loaded.
            if (abs > dataBinding.tvNameDetail.top) {
                val info = viewModel.anchorDetail
                dataBinding.navTitleBarDetail.setTitle(info?.userName.orEmpty())
            } else {
                dataBinding.navTitleBarDetail.setTitle("")
            }
        })
        // Posted so the title bar has been measured. The top spacer then grows by the bar's
        // height.
        dataBinding.navTitleBarDetail.post {
            val lp = dataBinding.viewTopDetail.layoutParams
            lp.height += dataBinding.navTitleBarDetail.height
            dataBinding.viewTopDetail.layoutParams = lp
        }
        dataBinding.navTitleBarDetail.setOnBackClick {
            navigateUp(R.id.anchorDetailFragment)
        }
        dataBinding.navTitleBarDetail.setOnMenuClick {
            // The menu does nothing until details are loaded. Both the dismissBack callback and
            // the trailing lambda lead to onReportAction.
            val anchorDetail = viewModel.anchorDetail ?: return@setOnMenuClick
            showMoreDialog(this, anchorDetail, dismissBack = { onReportAction() }) {
                onReportAction()
            }
        }

        dataBinding.tvPriceDetailFree.strikeThrough()
        
        // When the pager leaves the window, this listener removes itself, detaches the mediator
        // and clears the adapter, so the pager drops its page adapter.
        dataBinding.vp2Detail.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                dataBinding.vp2Detail.removeOnAttachStateChangeListener(this)
                tabLayoutMediator?.detach()
                dataBinding.vp2Detail.adapter = null
            }
        })
    }
    
    // Pops back to the first of the known screens found in the back stack
    fun onReportAction() {
        // The destinations are checked in a fixed order, and the first one found wins. If none
        // match, it still pops to callListFragment. Nothing happens without a controller.
        val controller = controller ?: return
        if (controller.hasBackStackEntry(R.id.discoverHomeFragment)) {
            controller.popBackStack(R.id.discoverHomeFragment, inclusive = false)
        } else if (controller.hasBackStackEntry(R.id.liveListFragment)) {
            controller.popBackStack(R.id.liveListFragment, inclusive = false)
        } else if (controller.hasBackStackEntry(R.id.mainMessageFragment)) {
            controller.popBackStack(R.id.mainMessageFragment, inclusive = false)
        } else if (controller.hasBackStackEntry(R.id.matchCertifiedFragment)) {
            controller.popBackStack(R.id.matchCertifiedFragment, inclusive = false)
        } else {
            controller.popBackStack(R.id.callListFragment, inclusive = false)
        }
    }
    
    private fun setupAnchorInfo(anchor: AnchorInfo?) {
        anchor ?: return
        dataBinding.vp2Detail.setPagerTouchSlop()
        // Each new anchor value replaces the adapter and mediator, so the old mediator must be
        // detached before a new one is attached.
        tabLayoutMediator?.detach()
        dataBinding.vp2Detail.adapter = AnchorDetailPagerAdapter(this, anchor)
        // Only positions 0 and 1 get a label and icon. Any other position is left unlabeled.
        tabLayoutMediator = TabLayoutMediator(dataBinding.tabLayoutDetail, dataBinding.vp2Detail) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = ResourceUtils.getString(R.string.txt_anchor_detail_bio)
                    tab.setIcon(R.drawable.ic_anchor_detail_bio)
                }
                
                1 -> {
                    tab.text = ResourceUtils.getString(R.string.txt_anchor_detail_availability)
                    tab.setIcon(R.drawable.ic_anchor_detail_availability)
                }
            }
        }.apply { attach() }
        
        // A fresh adapter per anchor, so chips from an earlier value are not carried over.
        val adapter = InfoAdapter()
        dataBinding.rvItemDetail.layoutManager = FlexboxLayoutManager(requireContext()).apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            alignItems = AlignItems.STRETCH
            justifyContent = JustifyContent.FLEX_START
        }
        dataBinding.rvItemDetail.adapter = adapter
        
        // Chips are added in order: country, then zodiac, then one chip per language, all sharing
        // a single drawable.
        if (!anchor.country.isNullOrBlank()) {
            adapter.addData(DetailInfo(ResourceUtils.getDrawable(R.drawable.ic_location), anchor.country ?: ""))
        }
        val showZodiac = anchor.getZodiacIconRes()
        // A zodiac icon of -1 means no zodiac chip is added.
        if (showZodiac != -1) {
            adapter.addData(DetailInfo(ResourceUtils.getDrawable(showZodiac), anchor.getZodiacName()))
        }
        val showLanguages = anchor.getLanguageNames()
        if (showLanguages.isNotEmpty()) {
            val languageDrawable = ResourceUtils.getDrawable(R.drawable.ic_language)
            showLanguages.forEach {
                adapter.addData(DetailInfo(languageDrawable, it))
            }
        }
    }
    
    private fun updateCallButton() {
        // Exactly one container is visible. When canAffordBottle is true, the free container and
        // the voice_free animation are shown. Otherwise the paid container and the voice animation
        // are shown.
        dataBinding.clCallContainerDetail.isVisible = !UserSession.canAffordBottle()
        dataBinding.clFreeCallContainerDetail.isVisible = UserSession.canAffordBottle()
        val anim = if (UserSession.canAffordBottle()) R.raw.voice_free else R.raw.voice
        dataBinding.lottieCallDetail.setAnimation(anim)
        dataBinding.lottieCallDetail.playAnimation()
        // The animation loops without end while this screen is shown.
        dataBinding.lottieCallDetail.repeatCount = ValueAnimator.INFINITE
    }
    
    override fun onClick(v: View?) {
        when (v?.id) {
            // Both containers start the same call, passing this fragment's destination id. Nothing
            // happens before details load.
            R.id.clCallContainerDetail,
            R.id.clFreeCallContainerDetail -> {
                viewModel.anchorDetail?.let {
                    callAnchor(this, it, R.id.anchorDetailFragment)
                }
            }
 
            R.id.btnFollowDetail -> {
                // The button is restyled only through the isFollowedLiveData observer, not here.
                viewModel.followAnchor()
            }
            
            R.id.civAvatarDetail -> {
                // Returns early if details or their userId are missing.
                val userId = viewModel.anchorDetail?.userId ?: return
                navigateOrPopBack(this, R.id.userDetailFragment, R.id.anchorDetailFragment, DiscoverDirections.toUserDetail(userId))
            }
        }
    }
}
