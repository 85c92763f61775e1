/*
 * Dagger module that maps each navigator interface to its Default implementation, so a screen that
 * injects the interface receives that class. The @Binds methods are abstract and have no bodies;
 * Dagger takes the parameter type as the concrete binding, so each Default class must itself be
 * injectable. No scope is set here, so each binding keeps whatever scope its Default class
 * declares.
 */
package watch.horseraces.di

import dagger.Binds
import dagger.Module
import watch.horseraces.marketmovers.summary.countryselector.MarketMoversCountrySelectorNavigator
import watch.horseraces.marketmovers.summary.summary.MarketMoversSummaryNavigator
import watch.horseraces.myatr.atr.MyAtrNavigator
import watch.horseraces.myatr.dailyrunners.DailyRunnersNavigator
import watch.horseraces.myatr.tracker.TrackerNavigator
import watch.horseraces.navigator.DefaultDailyRunnersNavigator
import watch.horseraces.navigator.DefaultMarketMoversCountrySelectorNavigator
import watch.horseraces.navigator.DefaultMarketMoversSummaryNavigator
import watch.horseraces.navigator.DefaultMarketMoversTopListNavigator
import watch.horseraces.navigator.DefaultMyAtrNavigator
import watch.horseraces.navigator.DefaultTrackerNavigator
import watch.horseraces.ui.views.marketmovers.MarketMoversTopListNavigator

@Suppress("unused")
@Module
abstract class FragmentNavigationModule {

    @Binds
    abstract fun bindMarketMoversCountrySelectorNavigator(
        navigator: DefaultMarketMoversCountrySelectorNavigator
    ): MarketMoversCountrySelectorNavigator

    @Binds
    abstract fun bindMarketMoversSummaryNavigator(
        navigator: DefaultMarketMoversSummaryNavigator
    ): MarketMoversSummaryNavigator

    /**
     * Only the parameter and return types matter to Dagger; the method name has no effect on the
     * binding.
     */
    @Binds
    abstract fun bindTrackNavigator(
        navigator: DefaultTrackerNavigator
    ): TrackerNavigator

    @Binds
    abstract fun bindMyATRNavigator(
        navigator: DefaultMyAtrNavigator
    ): MyAtrNavigator

    @Binds
    abstract fun bindDailyRunnersNavigator(
        navigator: DefaultDailyRunnersNavigator
    ): DailyRunnersNavigator

    @Binds
    abstract fun bindMarketMoversTopListNavigator(
        navigator: DefaultMarketMoversTopListNavigator
    ): MarketMoversTopListNavigator

}
