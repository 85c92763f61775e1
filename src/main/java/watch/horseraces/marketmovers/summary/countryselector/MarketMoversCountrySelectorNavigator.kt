package watch.horseraces.marketmovers.summary.countryselector

/**
 * Leaves the country selector: back, or on to the summary of the chosen country (its name, shown
 * as the summary's title).
 */
interface MarketMoversCountrySelectorNavigator {
    fun goBack()
    fun goToSummaryList(country: String)
}
