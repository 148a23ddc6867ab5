/*
 * Shows the home screen: a three-page ViewPager2 with a tab strip, plus a header that shows the
 * selected country tab. onCreate asks HomeViewModel for the tab config. The observer set up in
 * initAction picks the current tab, or the first one, and hands it to updateTabInfo. updateTabInfo
 * redraws the header flag and title and passes the tab on to the anchors page. Tapping the header
 * opens the select-country dialog, whose picks also go through updateTabInfo. The tab mediator is
 * attached in initView and detached in onDestroyView.
 */
package com.altalix.whom.ui.main.home

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.shared.core.ui.nav.NavActions
import app.ui.main.language.flagResIds
import app.live.gift.ResourceUtils
import app.ui.addStatusBarMargin
import app.ui.setPagerTouchSlop
import com.altalix.whom.R
import com.altalix.whom.base.BaseFragment
import com.altalix.whom.data.model.config.TabInfo
import com.altalix.whom.databinding.FragmentHomeBinding
import com.altalix.whom.ui.dialog.SelectCountryDialog
import com.altalix.whom.ui.main.home.discover.AnchorCategoryFragment
import com.altalix.whom.util.extensions.addOnTabSelectedStyle
import com.altalix.whom.util.extensions.getCurrentBaseFragment
import com.altalix.whom.util.extensions.showSelectCountryDialog
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar

class HomeFragment : BaseFragment<FragmentHomeBinding>(R.layout.fragment_home) {
    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    /**
     * Scoped to this fragment rather than its view, so the fetched list is kept when the view is
     * destroyed and rebuilt.
     */
    val viewModel: HomeViewModel by viewModels()
    private var tableLayoutMediator: TabLayoutMediator? = null
    /**
     * Lives on the fragment, not the view, so a rebuilt view keeps the user's pick instead of
     * falling back to the first tab.
     */
    internal var currentTab: TabInfo? = null
        private set

    // FragmentStateAdapter tags its pages "f" + item id; the anchors page sits at position 0
    private fun getAnchorsFragment(): AnchorCategoryFragment? {
        return childFragmentManager.findFragmentByTag("f0") as? AnchorCategoryFragment
    }

    private fun initAction() {
        // LiveData re-delivers its last list to each new viewLifecycleOwner. For example, with
        // tabs [A, B] and B picked, a rebuilt view redraws the header with B.
        viewModel.tabLiveData.observe(viewLifecycleOwner) { list ->
            if(list == null) return@observe
            // An empty list with no tab chosen yet leaves the header as it is.
            val tab = currentTab ?: list.firstOrNull() ?: return@observe
            updateTabInfo(tab)
        }
    }

    private fun initView() {
        dataBinding.clCountryContainer.addStatusBarMargin()

        dataBinding.vp2Home.setPagerTouchSlop()
        dataBinding.vp2Home.adapter = HomePagerAdapter(this)
        // A limit of 3 covers all three pages, so every page is created and kept rather than
        // dropped while swiping.
        dataBinding.vp2Home.offscreenPageLimit = 3
        val recommend = ResourceUtils.getString(R.string.recommend)
        val following = ResourceUtils.getString(R.string.following)
        val live = ResourceUtils.getString(R.string.live)
        // If any of the three drawables is missing, the rest of initView is skipped: no selected
        // style, no tab mediator and no header click listener.
        val recommendDrawable = ResourceUtils.getDrawable(R.drawable.home_hot) ?: return
        // setCompoundDrawables draws nothing without bounds, so each icon is sized to its minimum
        // size.
        recommendDrawable.setBounds(0, 0, recommendDrawable.minimumWidth, recommendDrawable.minimumHeight)
        val followingDrawable = ResourceUtils.getDrawable(R.drawable.home_following) ?: return
        followingDrawable.setBounds(0, 0, followingDrawable.minimumWidth, followingDrawable.minimumHeight)
        val liveDrawable = ResourceUtils.getDrawable(R.drawable.home_live) ?: return
        liveDrawable.setBounds(0, 0, liveDrawable.minimumWidth, liveDrawable.minimumHeight)
        dataBinding.tabLayoutHome.addOnTabSelectedStyle ({ it: TextView->
            val drawable = when(it.text) {
                recommend-> recommendDrawable
                following-> followingDrawable
                live-> liveDrawable
                else-> null
            }
            it.setCompoundDrawables(drawable, null, null, null)
        }, { it: TextView->
            it.setCompoundDrawables(null, null, null, null)
        })
        //TabLayoutMediator 绑定tabLayout 的时机要晚于 viewpager.setAdapter 的时机
        tableLayoutMediator = TabLayoutMediator(dataBinding.tabLayoutHome, dataBinding.vp2Home) { tab, i ->
            tab.setCustomView(R.layout.item_tab)
            val customView = tab.customView
            val textView = customView?.findViewById<TextView>(R.id.tvCountry)
            if (textView != null) {
                // This order must match HomePagerAdapter: 0 is the anchors page, 1 is live and 2
                // is following.
                textView.text = when(i) {
                    0-> recommend
                    1-> live
                    2-> following
                    else-> ""
                }
            }
        }.apply {
            attach()
        }
        dataBinding.clCountryContainer.setOnClickListener {
            onClickSelectTab()
        }
    }

    private fun onClickSelectTab() {
        // A tap before any tab has arrived does nothing.
        val tab = currentTab ?: return
        // The lifecycle passed is that of the view of the main activity's current base fragment.
        // It is null when there is no main activity or no current fragment.
        showSelectCountryDialog(this, tab, getMainActivity()?.getCurrentBaseFragment()?.viewLifecycleOwner?.lifecycle, object : SelectCountryDialog.SelectListener{
            override fun onItemSelect(item: TabInfo) {
                updateTabInfo(item)
            }

            override fun onSearch() {
                val args = NavActions.searchArgs()
                // Search leaves this screen and navigates to R.id.moment_fragment with the search
                // arguments.
                safeNavigation(R.id.moment_fragment, args)
            }
        })
    }

    /**
     * This is the only place currentTab is set. Both the list observer and the dialog's selection
     * go through it.
     */
    private fun updateTabInfo(tabInfo: TabInfo) {
        this.currentTab = tabInfo
        // Keys without a flag resource show no flag.
        val imgRes = flagResIds[tabInfo.key]
        if(imgRes != null) {
            dataBinding.ivCountry.setImageResource(imgRes)
        } else {
            dataBinding.ivCountry.setImageDrawable(null)
        }
        dataBinding.tvCountry.text = tabInfo.title
        // Null if the anchors page has not been created yet: the page takes the tab once it is.
        getAnchorsFragment()?.updateTabInfo(tabInfo)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, not in onViewCreated, so a rebuilt view reuses the loaded list
        // instead of fetching again.
        viewModel.fetchTab()
    }

    override fun onDestroyView() {
        // The mediator holds the old tab layout and pager. Detaching it releases them, and
        // initView builds a fresh one for the next view.
        tableLayoutMediator?.detach()
        tableLayoutMediator = null
        super.onDestroyView()
    }

    override fun updateStatusBar(immersionBar: ImmersionBar) {
        // Hands the tab layout to ImmersionBar as the title bar, so it is placed below the status
        // bar.
        immersionBar.titleBar(dataBinding.tabLayoutHome)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initAction()
    }
}
