/*
 * Implements TabLayout.OnTabSelectedListener by forwarding each tab event to a lambda registered
 * through onSelected, onUnselected or onReselected. Registering again replaces the earlier lambda
 * for that event, and events with no registered lambda or a null tab are dropped.
 */
package app.ui

import com.google.android.material.tabs.TabLayout

class TabSelectionListener : TabLayout.OnTabSelectedListener {

    private var selectedListener : ((TabLayout.Tab) -> Unit)? = null

    private var unselectedListener: ((TabLayout.Tab) -> Unit)? = null

    private var reselectedListener: ((TabLayout.Tab) -> Unit)? = null

    override fun onTabReselected(tab: TabLayout.Tab?) {
        tab?.let { reselectedListener?.invoke(it) }
    }

    override fun onTabSelected(tab : TabLayout.Tab?) {
        tab?.let { selectedListener?.invoke(it) }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.let { unselectedListener?.invoke(it) }
    }

    fun onReselected(method: (TabLayout.Tab) -> Unit) {
        reselectedListener = method
    }

    fun onSelected(method: (TabLayout.Tab) -> Unit) {
        selectedListener = method
    }

    fun onUnselected(method: (TabLayout.Tab) -> Unit) {
        unselectedListener = method
    }
}
