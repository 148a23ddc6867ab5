/*
 * Provides a ViewPager2 with two fixed pages, an action fragment at 0 and an empty fragment at 1.
 * The pages are managed through the host fragment's child fragment manager and its view lifecycle.
 */
package com.altalix.whom.ui.livestream

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.altalix.whom.ui.livestream.action.LiveActionFragment
import com.altalix.whom.ui.livestream.empty.LiveEmptyFragment

class LivePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                LiveActionFragment.newInstance()
            }
            1 -> {
                LiveEmptyFragment.newInstance()
            }
            else -> {
                // Because getItemCount returns 2, ViewPager2 only requests positions 0 and 1; any
                // other position throws.
                throw IllegalArgumentException("no such position = $position Fragment")
            }
        }
    }

}
