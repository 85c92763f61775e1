/*
 * Replaces whatever fragment sits in a container with the given one, tags it with its class's
 * simple name, and commits without waiting.
 */
package watch.horseraces.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

fun FragmentManager.replaceFragment(
    fragment: Fragment,
    containerId: Int
) {
    beginTransaction()
            .replace(containerId, fragment, fragment::class.simpleName)
            .commit()
}
