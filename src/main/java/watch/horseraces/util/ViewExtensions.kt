/*
 * TabLayout helpers for building tabs keyed by country code. setupCountriesTab clears the layout,
 * adds the known codes in a fixed order, then adds any other requested codes. It builds each tab
 * through getTabForCountryCode, which tags the tab with its code and gives it a dedicated layout,
 * a supplied view or a text label.
 */
package watch.horseraces.util

import android.content.Context
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import watch.horseraces.R
import watch.horseraces.ui.utils.LiveVideoTabs

fun TabLayout.onTabSelected(onTabSelected: (TabLayout.Tab) -> Unit) {
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // Null tabs are dropped, so the callback always gets a tab; reselection and
            // unselection do nothing.
            if (tab != null)
                onTabSelected.invoke(tab)
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }
    })
}

fun TabLayout.currentTab(): TabLayout.Tab? {
    // Gives null when no tab is selected, since the position is then -1.
    return getTabAt(selectedTabPosition)
}

fun TabLayout.getTabForCountryCode(code: String, customView: View? = null): TabLayout.Tab {
    return when {
        // The Sky Sports Racing code always gets its own layout, even when a customView is passed.
        // Other codes use the custom view if one is given, else the country name resource, else
        // the raw code.
        code == LiveVideoTabs.SkySportsRacing.countryCode -> newTab().setTag(code)
            .setCustomView(R.layout.sky_sports_tab)
        customView != null -> newTab().setTag(code).setCustomView(customView)
        else -> newTab().setTag(code)
            .setText(
                LiveVideoTabs.getCountryNameResIdByCountryCode(code)?.let { context.getString(it) }
                    ?: code)
    }
}

fun TabLayout.setupCountriesTab(
    countriesList: List<String>,
    withCustomView: Boolean = false,
    selectedTab: String? = null
) {
    // Clearing first means repeated calls rebuild the tabs instead of appending duplicates.
    removeAllTabs()

    val countries =
        listOf(
            LiveVideoTabs.SkySportsRacing,
            LiveVideoTabs.GreatBritain,
            LiveVideoTabs.SouthAfrica,
            LiveVideoTabs.USA,
            LiveVideoTabs.HongKong
        ).map { it.countryCode }

    // Create tabs in the same order as in the countries list
    for (country in countries) {
        // Known codes missing from countriesList are skipped, and their order comes from the list
        // above, not from the caller.
        if (countriesList.contains(country)) {
            val customView = if (withCustomView) getCountriesTabCustomView(context, country) else null
            val tab = getTabForCountryCode(country, customView)
            addTab(tab)
            // Selecting here overrides TabLayout's default selection of the first tab added.
            if (country == selectedTab) {
                tab.select()
            }
        }
    }

    // Create the rest of the tabs
    for (country in
        countriesList.subtract(
            countries
        )) {
        // subtract returns a set that keeps countriesList order. For example, input [X,
        // GreatBritain's code, X] yields the GreatBritain tab, then one X tab.
        val customView = if (withCustomView) getCountriesTabCustomView(context, country) else null
        val tab = getTabForCountryCode(country, customView)
        addTab(tab)
        if (country == selectedTab) {
            tab.select()
        }
    }
}

/**
 * Inflated with no parent so that the tab can attach it; the label falls back to the raw code when
 * there is no name resource.
 */
private fun getCountriesTabCustomView(context: Context, country: String): View {
    val customView = View.inflate(context, R.layout.countries_tab, null)
    val nameTv = customView.findViewById<TextView>(R.id.countryNameTextView)
    nameTv.text =
        LiveVideoTabs.getCountryNameResIdByCountryCode(country)?.let { customView.context.getString(
            it
        ) }
            ?: country
    return customView
}
