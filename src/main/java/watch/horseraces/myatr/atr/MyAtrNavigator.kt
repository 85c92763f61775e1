/*
 * Declares the two destinations that the fragment's profile and tracker rows open.
 */
package watch.horseraces.myatr.atr

import watch.horseraces.ui.utils.navigation.Navigator

interface MyAtrNavigator : Navigator {

    fun goToUpdateAccount()
    fun goToTracker()
}
