/*
 * Pages a fixed list of media details through ViewPager2. Each position gets a photo fragment for
 * photo entries and a video fragment otherwise, and the fragments are kept under the host
 * fragment's child fragment manager and view lifecycle.
 */
package com.altalix.whom.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.altalix.whom.ui.anchor.DetailMediaInfo
import com.altalix.whom.ui.media.item.PhotoDetailFragment
import com.altalix.whom.ui.media.item.VideoDetailFragment

/**
 * viewLifecycleOwner throws if the host has no view, so construct this only while the host
 * fragment's view exists.
 */
class MediaPagerAdapter(
    fragment: Fragment,
    private val detailMediaList: List<DetailMediaInfo>
) : FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {

    /**
     * The page count follows the list size, and an empty list shows no pages.
     */
    override fun getItemCount(): Int {
        return detailMediaList.size
    }

    override fun createFragment(position: Int): Fragment {
        val detailMediaInfo = detailMediaList[position]
        return when {
            // Any entry with isPhoto false is treated as a video.
            detailMediaInfo.isPhoto -> PhotoDetailFragment.newInstance(detailMediaInfo)
            else -> VideoDetailFragment.newInstance(detailMediaInfo)
        }
    }

}
