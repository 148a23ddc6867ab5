/*
 * Supplies a two-page ViewPager2, and both pages are built from the same AnchorInfo. Position 0
 * shows media info and position 1 shows moments, and the pages are managed by the host fragment's
 * child fragment manager.
 */
package com.altalix.whom.ui.anchor

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.ui.anchor.meidainfo.MediaInfoFragment
import com.altalix.whom.ui.anchor.moment.AnchorMomentFragment

/**
 * Build this only while the host fragment has a view, because the constructor reads
 * viewLifecycleOwner.
 */
class AnchorDetailPagerAdapter(fragment: Fragment, private val anchorInfo: AnchorInfo) :
  FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {

  override fun getItemCount(): Int {
    return 2
  }

  /**
   * Keep this in step with the count of 2 from getItemCount, since any other position throws.
   */
  override fun createFragment(position: Int): Fragment {
    return when (position) {
      0 -> MediaInfoFragment.newInstance(anchorInfo)
      1 -> AnchorMomentFragment.newInstance(anchorInfo)
      else -> throw IllegalArgumentException("No such position = $position Fragment")
    }
  }
}
