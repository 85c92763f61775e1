/*
 * Builds the navigation action from the country selector to the summary, carrying the country as a
 * bundle argument.
 */
package watch.horseraces.marketmovers.summary.countryselector

import android.os.Bundle
import androidx.navigation.NavDirections
import kotlin.Int
import kotlin.String
import watch.horseraces.marketmovers.summary.R

/**
 * The actions of the country selector in market_movers_summary_graph; "country" is the required,
 * non-null argument that MarketMoversSummaryFragmentArgs reads.
 */
class MarketMoversCountrySelectorFragmentDirections private constructor() {
    /**
     * Being a data class, two actions with the same country compare equal; callers reach it only
     * through the factory below.
     */
    private data class FromCountrySelectorToSummary(
        val country: String,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.fromCountrySelectorToSummary

        /**
         * Each call builds a new Bundle under the key "country".
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("country", this.country)
            return result
        }
    }

    companion object {
        fun fromCountrySelectorToSummary(country: String): NavDirections =
            FromCountrySelectorToSummary(country)
    }
}
