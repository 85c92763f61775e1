/*
 * Small navigation helpers: one takes the short class name of a fragment destination, and one runs
 * controller calls inside tryLogging.
 */
package watch.horseraces.ui.utils.extensions

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.FragmentNavigator
import watch.horseraces.core.utils.tryLogging

val NavDestination.fragmentSimpleClassName: String
    get() {
        // The cast throws for any destination that is not a fragment destination. The loop scans
        // back to the last dot, so "a.b.HomeFragment" gives "HomeFragment", and a name with no dot
        // comes back whole.
        val fragmentClassName = (this as FragmentNavigator.Destination).className
        for (i in fragmentClassName.lastIndex downTo 0) {
            if (fragmentClassName[i] == '.') {
                return fragmentClassName.substring(i + 1)
            }
        }
        return fragmentClassName
    }

/**
 * Runs block on this controller inside tryLogging.
 */
fun NavController.safeAccess(block: NavController.() -> Unit) {
    tryLogging { block() }
}
