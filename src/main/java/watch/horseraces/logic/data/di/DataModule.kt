/*
 * Wires the data layer into Hilt's application-wide singleton component. The abstract class maps
 * each repository, cache and use-case interface to one concrete class through @Binds, so anything
 * that injects the interface receives that class. The @Singleton scope on these bindings means all
 * of them share one instance per application component. The nested StaticModule supplies the
 * objects that need construction code: Moshi, a lenient Gson and the Preferences DataStore. Dagger
 * checks the graph at compile time, so each bound class needs a constructor Hilt can call.
 */
package watch.horseraces.logic.data.di

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.Preferences

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.squareup.moshi.Moshi

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import watch.horseraces.logic.DefaultPersistentCache
import watch.horseraces.logic.PersistentCache
import watch.horseraces.logic.data.repository.DefaultFixturesRepository
import watch.horseraces.logic.data.repository.DefaultVideosRepository
import watch.horseraces.logic.data.repository.horse.DefaultHorseRepository
import watch.horseraces.logic.data.repository.marketmovers.DefaultMarketMoversSummaryRepository
import watch.horseraces.logic.data.repository.marketmovers.DefaultMeetingMarketMoversRepository
import watch.horseraces.logic.data.repository.marketmovers.DefaultRaceMarketMoversRepository
import watch.horseraces.logic.data.repository.myatr.DefaultDailyRunnersRepository
import watch.horseraces.logic.data.repository.smartads.DefaultSmartAdsRepository
import watch.horseraces.logic.data.repository.tracker.DefaultTrackerRepository
import watch.horseraces.logic.repository.ArticlesRepository
import watch.horseraces.logic.repository.BookmakerRepository
import watch.horseraces.logic.repository.BookmakerRepositoryImpl
import watch.horseraces.logic.repository.DefaultArticlesRepository
import watch.horseraces.logic.repository.FixturesRepository
import watch.horseraces.logic.repository.RaceCardRepository
import watch.horseraces.logic.repository.RaceCardRepositoryImpl
import watch.horseraces.logic.repository.VideosRepository
import watch.horseraces.logic.repository.horse.HorseRepository
import watch.horseraces.logic.repository.marketmovers.MarketMoversSummaryRepository
import watch.horseraces.logic.repository.marketmovers.MeetingMarketMoversRepository
import watch.horseraces.logic.repository.marketmovers.RaceMarketMoversRepository
import watch.horseraces.logic.repository.myatr.DailyRunnersRepository
import watch.horseraces.logic.repository.smartads.SmartAdsRepository
import watch.horseraces.logic.repository.tracker.TrackerRepository
import watch.horseraces.logic.usecase.DefaultGetUpcomingFixturesUseCase
import watch.horseraces.logic.usecase.GetUpcomingFixturesUseCase

@Module
@InstallIn(SingletonComponent::class)
abstract class DataModule {

    @Singleton
    @Binds
    abstract fun bindVideosRepository(repository: DefaultVideosRepository): VideosRepository

    @Singleton
    @Binds
    abstract fun bindArticlesRepository(repository: DefaultArticlesRepository): ArticlesRepository

    @Singleton
    @Binds
    abstract fun providePersistentCache(cache: DefaultPersistentCache): PersistentCache

    @Singleton
    @Binds
    abstract fun bindFixturesRepository(fixturesRepository: DefaultFixturesRepository): FixturesRepository

    @Singleton
    @Binds
    abstract fun bindTrackerRepository(trackerRepository: DefaultTrackerRepository): TrackerRepository

    @Singleton
    @Binds
    abstract fun bindMarketMoversSummaryRepository(
        marketMoversSummaryRepository: DefaultMarketMoversSummaryRepository,
    ): MarketMoversSummaryRepository

    @Singleton
    @Binds
    abstract fun bindHorseRepository(horseRepository: DefaultHorseRepository): HorseRepository

    @Singleton
    @Binds
    abstract fun bindMeetingMarketMoversRepository(
        meetingMarketMoversRepository: DefaultMeetingMarketMoversRepository,
    ): MeetingMarketMoversRepository

    @Singleton
    @Binds
    abstract fun bindRaceMarketMoversRepository(
        raceMarketMoversRepository: DefaultRaceMarketMoversRepository,
    ): RaceMarketMoversRepository

    @Singleton
    @Binds
    abstract fun bindDailyRunnersRepository(
        dailyRunnersRepository: DefaultDailyRunnersRepository,
    ): DailyRunnersRepository

    @Singleton
    @Binds
    abstract fun bindBookmakerRepository(repository: BookmakerRepositoryImpl): BookmakerRepository

    /**
     * Only one binding per interface may exist in this component, or Dagger fails the build with a
     * duplicate binding error.
     */
    @Singleton
    @Binds
    abstract fun bindRaceCardTabStateRepository(repository: RaceCardRepositoryImpl): RaceCardRepository

    @Singleton
    @Binds
    abstract fun bindGetUpcomingFixturesUseCase(
        getUpcomingFixturesUseCase: DefaultGetUpcomingFixturesUseCase,
    ): GetUpcomingFixturesUseCase

    @Singleton
    @Binds
    abstract fun bindSmartAdsConfigRepository(
        repository: DefaultSmartAdsRepository,
    ): SmartAdsRepository

    @Module
    @InstallIn(SingletonComponent::class)
    object StaticModule {
        /**
         * The delegate backs one DataStore file under this name, and renaming it points to a new,
         * empty file that does not hold earlier preferences. Keeping a single delegate matters
         * because two DataStores on the same file in one process raise an error.
         */
        private val Context.dataStore by preferencesDataStore("vmwsp2r")

        /**
         * No custom adapters or factories are registered, so consumers get only Moshi's default
         * support.
         */
        @Provides
        @Singleton
        fun provideMoshi(): Moshi = Moshi
            .Builder()
            .build()

        /**
         * Lenient mode accepts JSON that strict parsing rejects, such as unquoted names or
         * single-quoted strings.
         */
        @Provides
        @Singleton
        fun provideGson(): Gson = GsonBuilder()
            .setLenient()
            .create()

        /**
         * The application context keeps the DataStore independent of any activity's lifetime.
         */
        @Provides
        @Singleton
        fun provideDataStore(@ApplicationContext context: Context): DataStore<Preferences> =
            context.dataStore
    }
}
