/*
 * Supplies the five pages of the main screen's ViewPager2 by position, using the host fragment's
 * child fragment manager and view lifecycle. The host's view must already exist when this adapter
 * is built, because viewLifecycleOwner is read in the constructor.
 */
package com.altalix.whom.ui.main

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.altalix.whom.ui.main.bottle.BottleFragment
import com.altalix.whom.ui.main.home.HomeFragment
import com.altalix.whom.ui.main.message.MessageFragment
import com.altalix.whom.ui.main.mine.MineFragment
import com.altalix.whom.ui.main.moment.MomentFragment

/**
 * @Description
 * 主页ViewPager2适配器
 *
 */
class MainPagerV2Adapter(fragment: Fragment) : FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {

    /**
     * Must stay equal to the number of cases in createFragment, since positions 0 to count minus 1
     * are requested.
     */
    override fun getItemCount(): Int {
        return 5
    }

    /**
     * Called lazily by FragmentStateAdapter for each position; any position beyond 4 throws.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> HomeFragment.newInstance()
            1 -> MomentFragment.newInstance()
            2 -> BottleFragment.newInstance()
            3 -> MessageFragment.create()
            4 -> MineFragment.create()
            else -> throw IllegalArgumentException("No such position: $position Fragment")
        }
    }
}
