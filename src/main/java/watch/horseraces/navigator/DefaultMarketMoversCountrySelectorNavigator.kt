/*
 * Moves between Navigation component destinations for the market movers country selector by
 * driving the injected NavController. Going back pops the back stack, and choosing a country
 * follows the generated fromCountrySelectorToSummary action with that country as its argument.
 */
package watch.horseraces.navigator

import androidx.navigation.NavController
import javax.inject.Inject
import watch.horseraces.marketmovers.summary.countryselector.MarketMoversCountrySelectorFragmentDirections
import watch.horseraces.marketmovers.summary.countryselector.MarketMoversCountrySelectorNavigator
import watch.horseraces.ui.utils.extensions.safeAccess

class DefaultMarketMoversCountrySelectorNavigator @Inject constructor(
    private val navController: NavController,
) : MarketMoversCountrySelectorNavigator {

    override fun goBack() {
        navController.safeAccess { popBackStack() }
    }

    override fun goToSummaryList(country: String) {
        // Like goBack, the navigate call runs inside safeAccess instead of calling the controller
        // directly.
        navController.safeAccess {
            navigate(
                MarketMoversCountrySelectorFragmentDirections.fromCountrySelectorToSummary(
                    country = country,
                ),
            )
        }
    }
}
