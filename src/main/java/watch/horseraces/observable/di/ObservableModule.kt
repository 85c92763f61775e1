/*
 * Hilt module installed in the singleton component that binds DailyRunnersDataStateManager to
 * DefaultDailyRunnersDataStateManager. Every injection point therefore receives one shared
 * instance and sees the same runner list and flag values.
 */
package watch.horseraces.observable.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import watch.horseraces.observable.myatr.DailyRunnersDataStateManager
import watch.horseraces.observable.myatr.DefaultDailyRunnersDataStateManager

@Module
@InstallIn(SingletonComponent::class)
abstract class ObservableModule {

    @Binds
    @Singleton
    abstract fun bindDailyRunnersDataStateManager(
        dailyRunnersDataStateManager: DefaultDailyRunnersDataStateManager,
    ): DailyRunnersDataStateManager
}
