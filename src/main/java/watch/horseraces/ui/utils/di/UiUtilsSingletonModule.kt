/*
 * Dagger module that binds the racecard header race id and market movers top lists state manager
 * interfaces to their Default implementations.
 */
package watch.horseraces.ui.utils.di

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import watch.horseraces.ui.utils.DefaultRacecardHeaderRaceIdStateManager
import watch.horseraces.ui.utils.RacecardHeaderRaceIdStateManager
import watch.horseraces.ui.utils.marketmovers.DefaultMarketMoversTopListsDataStateManager
import watch.horseraces.ui.utils.marketmovers.MarketMoversTopListsDataStateManager

@Module
abstract class UiUtilsSingletonModule {

    @Binds
    @Singleton
    abstract fun bindRacecardHeaderRaceIdStateManager(manager: DefaultRacecardHeaderRaceIdStateManager): RacecardHeaderRaceIdStateManager

    @Binds
    @Singleton
    abstract fun bindMarketMoversTopListsDataStateManager(manager: DefaultMarketMoversTopListsDataStateManager): MarketMoversTopListsDataStateManager
}
