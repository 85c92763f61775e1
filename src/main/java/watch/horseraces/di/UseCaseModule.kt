/*
 * Binds two use-case interfaces to their implementations. Both are marked @Singleton, so every
 * injection within the singleton component shares one instance, and this module must be installed
 * in a @Singleton-scoped component or Dagger reports a scope error.
 */
package watch.horseraces.di

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import watch.horseraces.logic.usecase.DefaultGetMeetingDateForRaceIdUseCase
import watch.horseraces.logic.usecase.marketmovers.GetMeetingDateForRaceIdUseCase
import watch.horseraces.logic.usecase.smartads.GetConfigForSmartAdsUseCase
import watch.horseraces.logic.usecase.smartads.IGetConfigForSmartAdsUseCase

@Suppress("unused")
@Module
abstract class UseCaseModule {

    @Binds
    @Singleton
    abstract fun bindGetConfigForSmartAdsUseCase(
        useCase: GetConfigForSmartAdsUseCase
    ): IGetConfigForSmartAdsUseCase

    @Binds
    @Singleton
    abstract fun bindGetMeetingDateForRaceIdUseCase(
        getMeetingDateForRaceIdUseCase: DefaultGetMeetingDateForRaceIdUseCase
    ): GetMeetingDateForRaceIdUseCase
}
