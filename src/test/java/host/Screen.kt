package host

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment

/**
 * Whether [activity] shows the screen of destination [id] as a user sees it: the destination, and its fragment resumed.
 * navigate() changes the destination at once; the fragment comes with a transaction that the main thread runs later
 * (after the next frame while a layout is pending), so until then the screen before is still the one shown.
 */
fun shows(activity: FragmentActivity, @IdRes id: Int): Boolean {
    val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
    val destination = host.navController.currentDestination as? FragmentNavigator.Destination ?: return false
    val screen = host.childFragmentManager.primaryNavigationFragment ?: return false
    return destination.id == id && screen.javaClass.name == destination.className && screen.isResumed
}
