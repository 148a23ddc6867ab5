/*
 * Supplies the three home pages, created on demand. Positions match the tab labels set in
 * HomeFragment and its "f0" lookup of the anchors page. It uses the fragment's viewLifecycleOwner,
 * so it can only be built once the view exists.
 */
package com.altalix.whom.ui.main.home

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.altalix.whom.ui.main.home.discover.AnchorCategoryFragment
import com.altalix.whom.ui.main.home.following.FollowingFragment
import com.altalix.whom.ui.main.home.live.LiveFragment

class HomePagerAdapter(fragment : Fragment): FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {
    override fun createFragment(position: Int): Fragment {
        return when(position) {
            0-> AnchorCategoryFragment.newInstance()
            1-> LiveFragment.newInstance()
            2-> FollowingFragment.newInstance()
            else->throw IllegalArgumentException("No such position $position fragment")
        }
    }

    override fun getItemCount(): Int {
       // Fixed at three; createFragment throws for any other position.
       return 3
    }
}
