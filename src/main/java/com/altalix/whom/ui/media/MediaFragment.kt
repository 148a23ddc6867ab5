/*
 * Shows a swipeable pager of media items for one user, with a position counter in the title bar
 * and a report menu. onCreate decodes the navigation arguments: the start position, the user, and
 * a JSON list of DetailMediaInfo that Gson parses into detailInfoList. initView hands that list to
 * MediaPagerAdapter and jumps to the start position. It also keeps currentPosition and the title
 * in step as pages change.
 */
package com.altalix.whom.ui.media

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import app.live.gift.UserSession
import com.altalix.whom.R
import com.altalix.whom.base.BaseFragment
import com.altalix.whom.data.model.user.User
import com.altalix.whom.databinding.FragmentMediaBinding
import com.altalix.whom.ui.adapter.MediaPagerAdapter
import com.altalix.whom.ui.anchor.DetailMediaInfo
import com.altalix.whom.util.extensions.showReportDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MediaFragment : BaseFragment<FragmentMediaBinding>(R.layout.fragment_media) {
    private val detailInfoList: ArrayList<DetailMediaInfo> = arrayListOf()
    private var currentPosition: Int = 0

    private var userInfo: User? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments onCreate stops here, leaving an empty list and position 0, so the
        // title reads "1/0".
        val safeArgs: MediaFragmentArgs = arguments?.let { MediaFragmentArgs.fromBundle(it) } ?: return
        userInfo = safeArgs.userInfo
        currentPosition = safeArgs.position
        // The TypeToken keeps the generic element type at runtime, so Gson builds DetailMediaInfo
        // objects instead of maps.
        val type = object : TypeToken<List<DetailMediaInfo>>() {}.type
        // A null dataJson makes Gson return null, which the let below skips.
        val list = Gson().fromJson<List<DetailMediaInfo>>(safeArgs.dataJson, type)
        list?.let { detailInfoList.addAll(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        dataBinding.vp2Media.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position
                updateTitle()
            }
        })
        dataBinding.vp2Media.adapter = MediaPagerAdapter(this, detailInfoList)
        // Passing false jumps straight to the start page without a scroll animation.
        dataBinding.vp2Media.setCurrentItem(currentPosition, false)

        dataBinding.navTitleBarMedia.setOnBackClick {
            navigateUp(R.id.mediaFragment)
        }

        dataBinding.navTitleBarMedia.setOnMenuClick {
            userInfo?.let {
                showReportDialog(it) {
                    // After a report, pops back to anchorInfoFragment and keeps that entry on the
                    // stack.
                    controller?.popBackStack(R.id.anchorInfoFragment, false)
                }
            }
        }
        // The menu shows whenever the user's id differs from the session user's, which includes
        // the case where userInfo is null and the session id is not.
        dataBinding.navTitleBarMedia.menuImageView.isVisible = (userInfo?.userId != UserSession.user.userId)

        // Called here so the counter is set even before any page change.
        updateTitle()
    }

    private fun updateTitle() {
        // Positions are zero-based, so position 2 of 5 items reads "3/5".
        dataBinding.navTitleBarMedia.titleTextView.text = "${currentPosition + 1}/${detailInfoList.size}"
    }

}
