/*
 * Gives the market movers summary screen its single navigation step: popping the injected
 * NavController's back stack through the safeAccess extension, the same way the country selector
 * navigator goes back.
 */
package watch.horseraces.navigator

import androidx.navigation.NavController
import javax.inject.Inject
import watch.horseraces.marketmovers.summary.summary.MarketMoversSummaryNavigator
import watch.horseraces.ui.utils.extensions.safeAccess

class DefaultMarketMoversSummaryNavigator @Inject constructor(
    private val navController: NavController,
) : MarketMoversSummaryNavigator {

    override fun goBack() {
        navController.safeAccess { popBackStack() }
    }
}
