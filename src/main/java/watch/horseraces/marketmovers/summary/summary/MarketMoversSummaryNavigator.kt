/*
 * Lets the summary screen leave without knowing how navigation is done; the fragment calls goBack
 * on back press.
 */
package watch.horseraces.marketmovers.summary.summary

interface MarketMoversSummaryNavigator {
    fun goBack()
}
