/*
 * Builds and holds the app's object graph. One root container is created from the application
 * context. It lazily creates shared services (the network client chain, repositories, state
 * managers and a persistent cache) and hands them to the Application, activities, fragments, view
 * models and background workers. Child containers for retained activity state, activities,
 * fragments, views, view models and services are made on demand through builder classes, and each
 * keeps references to its parents so it can reach their shared instances. Every container creates
 * objects through a SwitchingProvider whose integer id picks one constructor call in a switch;
 * most root-level providers are wrapped in DoubleCheck, so the first get() builds the object and
 * later calls return that same object.
 */
package watch.horseraces;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavController;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import coil.ImageLoaderFactory;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.squareup.moshi.Moshi;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;

import watch.horseraces.activities.ATRMainActivity;
import watch.horseraces.activities.ATRMainActivity_MembersInjector;
import watch.horseraces.activities.ATRWebAuthActivity;
import watch.horseraces.activities.AccountManagerActivity;
import watch.horseraces.activities.ApiLoginActivity;
import watch.horseraces.activities.Bet365DepositActivity;
import watch.horseraces.activities.Bet365LoginActivity;
import watch.horseraces.activities.BetBuilderActivity;
import watch.horseraces.activities.BetHistoryActivity;
import watch.horseraces.activities.BookmakerSelectorActivity;
import watch.horseraces.activities.ContactAndPoliciesActivity;
import watch.horseraces.activities.FullResultsActivity;
import watch.horseraces.activities.HorseFormActivity;
import watch.horseraces.activities.HorseFormActivity_MembersInjector;
import watch.horseraces.activities.HorseSearchFormActivity;
import watch.horseraces.activities.LoginActivity;
import watch.horseraces.activities.LoginActivityV2;
import watch.horseraces.activities.PlayerActivity;
import watch.horseraces.activities.RacecardTabsActivity;
import watch.horseraces.activities.RacecardTabsActivity_MembersInjector;
import watch.horseraces.activities.ReplaysActivity;
import watch.horseraces.activities.SearchResultsActivity;
import watch.horseraces.activities.TutorialActivity;
import watch.horseraces.activities.UpdateAppActivity;
import watch.horseraces.activities.WHLoginActivity;
import watch.horseraces.activities.WebActivity;
import watch.horseraces.auth.AccountAuthenticatorActivity;
import watch.horseraces.core.utils.ErrorMappingCallWrapper;
import watch.horseraces.core.utils.di.CoreUtilsSingletonModule;
import watch.horseraces.core.utils.di.CoreUtilsSingletonModule_StaticModule_ProvideGlobalScopeFactory;
import watch.horseraces.core.utils.di.HiltWrapper_CoreUtilsSingletonModule;
import watch.horseraces.fragment.AntepostRacecardListFragment;
import watch.horseraces.fragment.AntepostRacecardListFragment_MembersInjector;
import watch.horseraces.fragment.BlogDetailFragment;
import watch.horseraces.fragment.BlogDetailFragment_MembersInjector;
import watch.horseraces.fragment.BookmakerSelectorFragment;
import watch.horseraces.fragment.BookmakerSelectorFragment_MembersInjector;
import watch.horseraces.fragment.FixtureResultsListFragment;
import watch.horseraces.fragment.FixtureResultsListFragment_MembersInjector;
import watch.horseraces.fragment.FullResultFragment;
import watch.horseraces.fragment.FullResultFragment_MembersInjector;
import watch.horseraces.fragment.HomeFragment;
import watch.horseraces.fragment.HomeFragment_MembersInjector;
import watch.horseraces.fragment.HorseFormFragment;
import watch.horseraces.fragment.HorseFormFragment_MembersInjector;
import watch.horseraces.fragment.NewsListFragment;
import watch.horseraces.fragment.NewsListFragment_MembersInjector;
import watch.horseraces.fragment.RaceMarketMoversFragment;
import watch.horseraces.fragment.ResultsFixturePagerFragment;
import watch.horseraces.fragment.ResultsFixturePagerFragment_MembersInjector;
import watch.horseraces.fragment.ResultsFragment;
import watch.horseraces.fragment.ResultsFragment_MembersInjector;
import watch.horseraces.fragment.ResultsListFragment;
import watch.horseraces.fragment.ResultsListFragment_MembersInjector;
import watch.horseraces.fragment.TipArticleDetailFragment;
import watch.horseraces.fragment.TipArticleDetailFragment_MembersInjector;
import watch.horseraces.fragment.TipsAndBlogsFragment;
import watch.horseraces.fragment.TipsAndBlogsFragment_MembersInjector;
import watch.horseraces.fragment.VideoItemFragment;
import watch.horseraces.fragment.WatchFragment;
import watch.horseraces.fragment.WatchFragment_MembersInjector;
import watch.horseraces.fragment.account_manager_fragments.BaseBookmakerFragment;
import watch.horseraces.fragment.account_manager_fragments.BaseBookmakerFragment_MembersInjector;
import watch.horseraces.fragment.racecard.OtherMarketsFragment;
import watch.horseraces.fragment.racecard.RacecardFragment;
import watch.horseraces.fragment.racecard.RacecardListFragment;
import watch.horseraces.fragment.racecard.RacecardListFragment_MembersInjector;
import watch.horseraces.fragment.racecard.RacecardMarketsFragment;
import watch.horseraces.fragment.racecard.RacecardPagerFragment;
import watch.horseraces.fragment.racecard.RacecardPagerFragment_MembersInjector;
import watch.horseraces.fragment.racecard.RacecardPredictorFragment;
import watch.horseraces.fragment.racecard.RacecardTabsFragment;
import watch.horseraces.fragment.racecard.RacecardTabsFragment_MembersInjector;
import watch.horseraces.fragment.racecard.RacecardTipsFragment;
import watch.horseraces.fragment.smartstats.SmartStatsFragment;
import watch.horseraces.fragment.smartstats.TopTrackJockeysFragment;
import watch.horseraces.fragment.smartstats.TopTrackTrainersFragment;
import watch.horseraces.logic.DefaultPersistentCache;
import watch.horseraces.logic.data.di.DataModule;
import watch.horseraces.logic.data.di.DataModule_StaticModule_ProvideDataStoreFactory;
import watch.horseraces.logic.data.di.DataModule_StaticModule_ProvideGsonFactory;
import watch.horseraces.logic.data.di.DataModule_StaticModule_ProvideMoshiFactory;
import watch.horseraces.logic.data.di.HiltWrapper_DataModule;
import watch.horseraces.logic.data.remote.marketmovers.MarketMoversSummaryRemoteDataSource;
import watch.horseraces.logic.data.remote.marketmovers.MeetingMarketMoversRemoteDataSource;
import watch.horseraces.logic.data.remote.myatr.DailyRunnersRemoteDataSource;
import watch.horseraces.logic.data.remote.tracker.TrackerRemoteDataSource;
import watch.horseraces.logic.data.repository.DefaultFixturesRepository;
import watch.horseraces.logic.data.repository.DefaultVideosRepository;
import watch.horseraces.logic.data.repository.horse.DefaultHorseRepository;
import watch.horseraces.logic.data.repository.marketmovers.DefaultMarketMoversSummaryRepository;
import watch.horseraces.logic.data.repository.marketmovers.DefaultMeetingMarketMoversRepository;
import watch.horseraces.logic.data.repository.myatr.DefaultDailyRunnersRepository;
import watch.horseraces.logic.data.repository.smartads.DefaultSmartAdsRepository;
import watch.horseraces.logic.data.repository.tracker.DefaultTrackerRepository;
import watch.horseraces.logic.network.api.AtrV3Api;
import watch.horseraces.logic.network.datasource.ATRClientDailyRunnersRemoteDataSource;
import watch.horseraces.logic.network.datasource.marketmovers.DefaultMarketMoversSummaryRemoteDataSource;
import watch.horseraces.logic.network.datasource.marketmovers.DefaultMeetingMarketMoversRemoteDataSource;
import watch.horseraces.logic.network.datasource.tracker.DefaultTrackerRemoteDataSource;
import watch.horseraces.logic.network.di.HiltWrapper_NetworkModule;
import watch.horseraces.logic.network.di.NetworkModule;
import watch.horseraces.logic.network.di.NetworkModule_StaticModule_ProvideAtrImagesHeaderInterceptorFactory;
import watch.horseraces.logic.network.di.NetworkModule_StaticModule_ProvideAtrWebApiOkHttpClientFactory;
import watch.horseraces.logic.network.di.NetworkModule_StaticModule_ProvideAtrWebApiRetrofitFactory;
import watch.horseraces.logic.network.di.NetworkModule_StaticModule_ProvideBaseOkhttpClientFactory;
import watch.horseraces.logic.network.di.NetworkModule_StaticModule_ProvideConverterFactoryFactory;
import watch.horseraces.logic.network.di.NetworkModule_StaticModule_ProvideHttpLoggingInterceptorFactory;
import watch.horseraces.logic.network.di.NetworkModule_StaticModule_ProvideImageLoaderFactoryFactory;
import watch.horseraces.logic.network.di.NetworkModule_StaticModule_ProvideRetrofitBuilderFactory;
import watch.horseraces.logic.network.di.NetworkModule_StaticModule_ProvideWebApiAuthHeaderInterceptorFactory;
import watch.horseraces.logic.network.di.NetworkModule_StaticModule_ProvideWebApiFactory;
import watch.horseraces.logic.network.utils.AtrImagesHeaderInterceptor;
import watch.horseraces.logic.network.utils.WebApiAuthHeaderInterceptor;
import watch.horseraces.logic.repository.BookmakerRepository;
import watch.horseraces.logic.repository.BookmakerRepositoryImpl;
import watch.horseraces.logic.repository.DefaultArticlesRepository;
import watch.horseraces.logic.repository.FixturesRepository;
import watch.horseraces.logic.repository.RaceCardRepository;
import watch.horseraces.logic.repository.RaceCardRepositoryImpl;
import watch.horseraces.logic.repository.VideosRepository;
import watch.horseraces.logic.repository.horse.HorseRepository;
import watch.horseraces.logic.repository.marketmovers.MarketMoversSummaryRepository;
import watch.horseraces.logic.repository.marketmovers.MeetingMarketMoversRepository;
import watch.horseraces.logic.repository.myatr.DailyRunnersRepository;
import watch.horseraces.logic.repository.smartads.SmartAdsRepository;
import watch.horseraces.logic.repository.tracker.TrackerRepository;
import watch.horseraces.logic.usecase.DefaultGetMeetingDateForRaceIdUseCase;
import watch.horseraces.logic.usecase.DefaultGetUpcomingFixturesUseCase;
import watch.horseraces.logic.usecase.horse.GetHorseDetailsUseCase;
import watch.horseraces.logic.usecase.marketmovers.GetMarketMoversSummaryUseCase;
import watch.horseraces.logic.usecase.marketmovers.GetMeetingDateForRaceIdUseCase;
import watch.horseraces.logic.usecase.marketmovers.GetMeetingMarketMoversUseCase;
import watch.horseraces.logic.usecase.myatr.GetDailyRunnersUseCase;
import watch.horseraces.logic.usecase.smartads.GetConfigForSmartAdsUseCase;
import watch.horseraces.logic.usecase.tracker.DeleteTrackedHorseUseCase;
import watch.horseraces.logic.usecase.tracker.GetRaceCardDataModelUseCase;
import watch.horseraces.logic.usecase.tracker.GetTrackedHorsesUseCase;
import watch.horseraces.logic.usecase.tracker.SetRaceCardDataModelUseCase;
import watch.horseraces.logic.usecase.tracker.ShouldUpdateRaceCardDataUseCase;
import watch.horseraces.logic.usecase.tracker.TrackHorseUseCase;
import watch.horseraces.logic.usecase.tracker.UpdateTrackedHorseUseCase;
import watch.horseraces.marketmovers.meeting.MeetingMarketMoversFragment;
import watch.horseraces.marketmovers.meeting.MeetingMarketMoversViewModel;
import watch.horseraces.marketmovers.meeting.MeetingMarketMoversViewModel_HiltModules_KeyModule_ProvideFactory;
import watch.horseraces.marketmovers.summary.countryselector.MarketMoversCountrySelectorFragment;
import watch.horseraces.marketmovers.summary.countryselector.MarketMoversCountrySelectorFragment_MembersInjector;
import watch.horseraces.marketmovers.summary.countryselector.MarketMoversCountrySelectorViewModel;
import watch.horseraces.marketmovers.summary.countryselector.MarketMoversCountrySelectorViewModel_HiltModules_KeyModule_ProvideFactory;
import watch.horseraces.marketmovers.summary.summary.MarketMoversSummaryFragment;
import watch.horseraces.marketmovers.summary.summary.MarketMoversSummaryFragment_MembersInjector;
import watch.horseraces.marketmovers.summary.summary.MarketMoversSummaryViewModel;
import watch.horseraces.marketmovers.summary.summary.MarketMoversSummaryViewModel_HiltModules_KeyModule_ProvideFactory;
import watch.horseraces.myatr.atr.MyAtrFragment;
import watch.horseraces.myatr.atr.MyAtrFragment_MembersInjector;
import watch.horseraces.myatr.atr.MyAtrViewModel;
import watch.horseraces.myatr.atr.MyAtrViewModel_HiltModules_KeyModule_ProvideFactory;
import watch.horseraces.myatr.dailyrunners.DailyRunnersFragment;
import watch.horseraces.myatr.dailyrunners.DailyRunnersFragment_MembersInjector;
import watch.horseraces.myatr.dailyrunners.DailyRunnersViewModel;
import watch.horseraces.myatr.dailyrunners.DailyRunnersViewModel_HiltModules_KeyModule_ProvideFactory;
import watch.horseraces.myatr.tracker.TrackerFragment;
import watch.horseraces.myatr.tracker.TrackerFragment_MembersInjector;
import watch.horseraces.myatr.tracker.TrackerViewModel;
import watch.horseraces.myatr.tracker.TrackerViewModel_HiltModules_KeyModule_ProvideFactory;
import watch.horseraces.navigator.DefaultDailyRunnersNavigator;
import watch.horseraces.navigator.DefaultMarketMoversCountrySelectorNavigator;
import watch.horseraces.navigator.DefaultMarketMoversSummaryNavigator;
import watch.horseraces.navigator.DefaultMarketMoversTopListNavigator;
import watch.horseraces.navigator.DefaultMyAtrNavigator;
import watch.horseraces.navigator.DefaultTrackerNavigator;
import watch.horseraces.observable.myatr.DailyRunnersDataStateManager;
import watch.horseraces.observable.myatr.DefaultDailyRunnersDataStateManager;
import watch.horseraces.ui.utils.DefaultRacecardHeaderRaceIdStateManager;
import watch.horseraces.ui.utils.RacecardHeaderRaceIdStateManager;
import watch.horseraces.ui.utils.SmartAdsManager;
import watch.horseraces.ui.utils.di.HiltWrapper_UiUtilsSingletonModule;
import watch.horseraces.ui.utils.di.UiUtilsFragmentModule_ProvideNavControllerFactory;
import watch.horseraces.ui.utils.marketmovers.DefaultMarketMoversTopListsDataStateManager;
import watch.horseraces.ui.utils.marketmovers.MarketMoversTopListsDataStateManager;
import watch.horseraces.ui.utils.work.CachingWorkerService;
import watch.horseraces.ui.utils.work.CachingWorkerService_AssistedFactory;
import watch.horseraces.ui.views.marketmovers.MarketMoversTopListFragment;
import watch.horseraces.ui.views.marketmovers.MarketMoversTopListFragment_MembersInjector;
import watch.horseraces.ui.views.marketmovers.MarketMoversTopListViewModel;
import watch.horseraces.ui.views.marketmovers.MarketMoversTopListViewModel_HiltModules_KeyModule_ProvideFactory;
import watch.horseraces.ui.views.tracker.TrackerDialogFragment;
import watch.horseraces.ui.views.tracker.TrackerDialogViewModel;
import watch.horseraces.ui.views.tracker.TrackerDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import watch.horseraces.viewmodel.ATRMainViewModel;
import watch.horseraces.viewmodel.ATRMainViewModel_HiltModules_KeyModule_ProvideFactory;
import watch.horseraces.viewmodel.BlogDetailViewModel;
import watch.horseraces.viewmodel.BlogDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import watch.horseraces.viewmodel.BookmakerSelectorViewModel;
import watch.horseraces.viewmodel.BookmakerSelectorViewModel_HiltModules_KeyModule_ProvideFactory;
import watch.horseraces.viewmodel.BoyleSportsDepositViewModel;
import watch.horseraces.viewmodel.BoyleSportsDepositViewModel_HiltModules_KeyModule_ProvideFactory;
import watch.horseraces.viewmodel.BoyleSportsHistoryViewModel;
import watch.horseraces.viewmodel.BoyleSportsHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import watch.horseraces.viewmodel.FullResultsViewModel;
import watch.horseraces.viewmodel.FullResultsViewModel_HiltModules_KeyModule_ProvideFactory;
import watch.horseraces.viewmodel.HomeViewModel;
import watch.horseraces.viewmodel.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import watch.horseraces.viewmodel.HorseFormViewModel;
import watch.horseraces.viewmodel.HorseFormViewModel_HiltModules_KeyModule_ProvideFactory;
import watch.horseraces.viewmodel.LoginActivityV2ViewModel;
import watch.horseraces.viewmodel.LoginActivityV2ViewModel_HiltModules_KeyModule_ProvideFactory;
import watch.horseraces.viewmodel.NewsListViewModel;
import watch.horseraces.viewmodel.NewsListViewModel_HiltModules_KeyModule_ProvideFactory;
import watch.horseraces.viewmodel.OtherMarketsViewModel;
import watch.horseraces.viewmodel.OtherMarketsViewModel_HiltModules_KeyModule_ProvideFactory;
import watch.horseraces.viewmodel.RaceCardTabsViewModel;
import watch.horseraces.viewmodel.RaceCardTabsViewModel_HiltModules_KeyModule_ProvideFactory;
import watch.horseraces.viewmodel.RaceMarketMoversViewModel;
import watch.horseraces.viewmodel.RaceMarketMoversViewModel_HiltModules_KeyModule_ProvideFactory;
import watch.horseraces.viewmodel.RacecardPredictorViewModel;
import watch.horseraces.viewmodel.RacecardPredictorViewModel_HiltModules_KeyModule_ProvideFactory;
import watch.horseraces.viewmodel.RacecardTipsViewModel;
import watch.horseraces.viewmodel.RacecardTipsViewModel_HiltModules_KeyModule_ProvideFactory;
import watch.horseraces.viewmodel.RacecardViewModel;
import watch.horseraces.viewmodel.RacecardViewModel_HiltModules_KeyModule_ProvideFactory;
import watch.horseraces.viewmodel.ReplaysViewModel;
import watch.horseraces.viewmodel.ReplaysViewModel_HiltModules_KeyModule_ProvideFactory;
import watch.horseraces.viewmodel.ScheduleViewModel;
import watch.horseraces.viewmodel.ScheduleViewModel_HiltModules_KeyModule_ProvideFactory;
import watch.horseraces.viewmodel.SmartStatsViewModel;
import watch.horseraces.viewmodel.SmartStatsViewModel_HiltModules_KeyModule_ProvideFactory;
import watch.horseraces.viewmodel.TipArticleDetailsViewModel;
import watch.horseraces.viewmodel.TipArticleDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import watch.horseraces.viewmodel.TopTrackJockeysViewModel;
import watch.horseraces.viewmodel.TopTrackJockeysViewModel_HiltModules_KeyModule_ProvideFactory;
import watch.horseraces.viewmodel.TopTrackTrainersViewModel;
import watch.horseraces.viewmodel.TopTrackTrainersViewModel_HiltModules_KeyModule_ProvideFactory;
import watch.horseraces.viewmodel.UpcomingRaceViewModel;
import watch.horseraces.viewmodel.UpcomingRaceViewModel_HiltModules_KeyModule_ProvideFactory;
import watch.horseraces.viewmodel.VideoItemViewModel;
import watch.horseraces.viewmodel.VideoItemViewModel_HiltModules_KeyModule_ProvideFactory;
import watch.horseraces.viewmodel.WatchViewModel;
import watch.horseraces.viewmodel.WatchViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Root container; each Builder.build() call yields one, and every child container made from it
 * shares its cached instances. It extends the abstract SingletonC declared in
 * ATRApplication_HiltComponents, so its public methods are the ones that type requires, and the
 * nested classes below implement the child container types declared there.
 */
public final class DaggerATRApplication_HiltComponents_SingletonC extends ATRApplication_HiltComponents.SingletonC {
  /**
   * Kept after construction because several bindings need the application Context or Application
   * and fetch it from this module on each call instead of caching it: the image loader factory,
   * the DataStore, DefaultMyAtrNavigator and the view model factory.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Self reference handed to every SwitchingProvider and child container so their code can read
   * this container's provider fields through one named field.
   */
  private final DaggerATRApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Cached. The first get() builds GetConfigForSmartAdsUseCase over the smart-ads repository
   * chain; after that the Application, the HorseFormActivity and every fragment that asks receive
   * this same manager object.
   */
  private Provider<SmartAdsManager> smartAdsManagerProvider;

  private Provider<ImageLoaderFactory> provideImageLoaderFactoryProvider;

  /**
   * Yields the Retrofit-backed API interface at the end of the cached network chain; the
   * Application and the tracker and market movers remote data sources all receive the same object.
   */
  private Provider<AtrV3Api> provideWebApiProvider;

  private Provider<ATRClientDailyRunnersRemoteDataSource> aTRClientDailyRunnersRemoteDataSourceProvider;

  /**
   * Interface-typed fields named bind* wrap the raw provider of their implementation (the default*
   * or *Impl field) in DoubleCheck. Callers should always read the bind* field, because the raw
   * field builds a new implementation object on every get() and so would break the sharing the
   * wrapper provides.
   */
  private Provider<BookmakerRepository> bindBookmakerRepositoryProvider;

  /**
   * One DailyRunnersDataStateManager shared by ATRMainViewModel, DailyRunnersViewModel,
   * MyAtrViewModel and TrackerViewModel. All four receive the same object, so any state it holds
   * is common to those screens for as long as this root container lives.
   */
  private Provider<DailyRunnersDataStateManager> bindDailyRunnersDataStateManagerProvider;

  private Provider<DailyRunnersRemoteDataSource> bindDailyRunnersRemoteDataSourceProvider;

  private Provider<DailyRunnersRepository> bindDailyRunnersRepositoryProvider;

  /**
   * The fixtures repository is read by DefaultGetUpcomingFixturesUseCase,
   * DefaultMarketMoversSummaryRepository, two activities and several fragments; all of them get
   * the one cached DefaultFixturesRepository.
   */
  private Provider<FixturesRepository> bindFixturesRepositoryProvider;

  private Provider<GetMeetingDateForRaceIdUseCase> bindGetMeetingDateForRaceIdUseCaseProvider;

  private Provider<HorseRepository> bindHorseRepositoryProvider;

  private Provider<MarketMoversSummaryRemoteDataSource> bindMarketMoversSummaryRemoteDataSourceProvider;

  private Provider<MarketMoversSummaryRepository> bindMarketMoversSummaryRepositoryProvider;

  /**
   * One MarketMoversTopListsDataStateManager shared by MarketMoversSummaryViewModel,
   * MarketMoversTopListViewModel and MeetingMarketMoversViewModel, so those three view models work
   * on a single state object.
   */
  private Provider<MarketMoversTopListsDataStateManager> bindMarketMoversTopListsDataStateManagerProvider;

  private Provider<MeetingMarketMoversRemoteDataSource> bindMeetingMarketMoversRemoteDataSourceProvider;

  private Provider<MeetingMarketMoversRepository> bindMeetingMarketMoversRepositoryProvider;

  /**
   * Despite its name this yields the RaceCardRepository built by RaceCardRepositoryImpl. The one
   * cached instance is shared by DefaultGetUpcomingFixturesUseCase and by every get, set and
   * should-update race card use case, so all of them operate on the same repository object.
   */
  private Provider<RaceCardRepository> bindRaceCardTabStateRepositoryProvider;

  /**
   * One RacecardHeaderRaceIdStateManager shared by RaceCardTabsViewModel and
   * RaceMarketMoversViewModel; both constructors receive the same object.
   */
  private Provider<RacecardHeaderRaceIdStateManager> bindRacecardHeaderRaceIdStateManagerProvider;

  /**
   * Interface view of DefaultSmartAdsRepository; GetConfigForSmartAdsUseCase is its only reader,
   * through getConfigForSmartAdsUseCase().
   */
  private Provider<SmartAdsRepository> bindSmartAdsConfigRepositoryProvider;

  private Provider<TrackerRemoteDataSource> bindTrackerRemoteDataSourceProvider;

  private Provider<TrackerRepository> bindTrackerRepositoryProvider;

  private Provider<VideosRepository> bindVideosRepositoryProvider;

  private Provider<BookmakerRepositoryImpl> bookmakerRepositoryImplProvider;

  /**
   * Uses SingleCheck, not DoubleCheck: the factory is cached after the first get() but without
   * locking, so concurrent first calls could each build one. The factory built in case 7 has no
   * fields of its own beyond its route back to this container, so any copy behaves the same.
   */
  private Provider<CachingWorkerService_AssistedFactory> cachingWorkerService_AssistedFactoryProvider;

  private Provider<DefaultArticlesRepository> defaultArticlesRepositoryProvider;

  private Provider<DefaultDailyRunnersDataStateManager> defaultDailyRunnersDataStateManagerProvider;

  private Provider<DefaultDailyRunnersRepository> defaultDailyRunnersRepositoryProvider;

  private Provider<DefaultFixturesRepository> defaultFixturesRepositoryProvider;

  private Provider<DefaultGetMeetingDateForRaceIdUseCase> defaultGetMeetingDateForRaceIdUseCaseProvider;

  /**
   * Cached directly, with no interface wrapper; the same use case object goes to every
   * CachingWorkerService the worker factory creates and to HomeViewModel.
   */
  private Provider<DefaultGetUpcomingFixturesUseCase> defaultGetUpcomingFixturesUseCaseProvider;

  private Provider<DefaultHorseRepository> defaultHorseRepositoryProvider;

  private Provider<DefaultMarketMoversSummaryRemoteDataSource> defaultMarketMoversSummaryRemoteDataSourceProvider;

  private Provider<DefaultMarketMoversSummaryRepository> defaultMarketMoversSummaryRepositoryProvider;

  private Provider<DefaultMarketMoversTopListsDataStateManager> defaultMarketMoversTopListsDataStateManagerProvider;

  private Provider<DefaultMeetingMarketMoversRemoteDataSource> defaultMeetingMarketMoversRemoteDataSourceProvider;

  private Provider<DefaultMeetingMarketMoversRepository> defaultMeetingMarketMoversRepositoryProvider;

  /**
   * Cached persistent cache built from the DataStore, the Gson instance and the shared
   * CoroutineScope; DefaultGetUpcomingFixturesUseCase is its only consumer here.
   */
  private Provider<DefaultPersistentCache> defaultPersistentCacheProvider;

  private Provider<DefaultRacecardHeaderRaceIdStateManager> defaultRacecardHeaderRaceIdStateManagerProvider;

  private Provider<DefaultSmartAdsRepository> defaultSmartAdsRepositoryProvider;

  private Provider<DefaultTrackerRemoteDataSource> defaultTrackerRemoteDataSourceProvider;

  private Provider<DefaultTrackerRepository> defaultTrackerRepositoryProvider;

  private Provider<DefaultVideosRepository> defaultVideosRepositoryProvider;

  /**
   * One ErrorMappingCallWrapper shared by every repository here that takes one: smart ads,
   * fixtures, daily runners, tracker, market movers summary, meeting market movers, articles,
   * horse and videos. BookmakerRepositoryImpl and RaceCardRepositoryImpl are built without it.
   */
  private Provider<ErrorMappingCallWrapper> errorMappingCallWrapperProvider;

  private Provider<AtrImagesHeaderInterceptor> provideAtrImagesHeaderInterceptorProvider;

  /**
   * Second OkHttpClient binding, told apart from the base one only by field, not by type. It is
   * built from the base client plus the auth header interceptor and feeds Retrofit. Swapping these
   * two fields changes which client Retrofit and the image loader receive.
   */
  private Provider<OkHttpClient> provideAtrWebApiOkHttpClientProvider;

  private Provider<Retrofit> provideAtrWebApiRetrofitProvider;

  /**
   * Plain base client, built from the logging interceptor. It is passed both to the image loader
   * factory and to the web API client provider, so both receive this one object.
   */
  private Provider<OkHttpClient> provideBaseOkhttpClientProvider;

  private Provider<Converter.Factory> provideConverterFactoryProvider;

  /**
   * Cached, so DefaultPersistentCache, its only consumer here, always uses the same DataStore
   * object.
   */
  private Provider<DataStore<Preferences>> provideDataStoreProvider;

  /**
   * Process-wide CoroutineScope, built once and handed to the fixtures repository, the persistent
   * cache, the upcoming-fixtures use case and the articles repository.
   */
  private Provider<CoroutineScope> provideGlobalScopeProvider;

  /**
   * Gson serves only DefaultPersistentCache. API responses go through Moshi instead, via the
   * converter factory, so the two JSON paths are configured separately.
   */
  private Provider<Gson> provideGsonProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  /**
   * Moshi feeds only the Retrofit converter factory (id 18).
   */
  private Provider<Moshi> provideMoshiProvider;

  /**
   * Cached builder shared by Retrofit creation; it already holds the Moshi-based converter factory
   * when the Retrofit provider receives it.
   */
  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  private Provider<WebApiAuthHeaderInterceptor> provideWebApiAuthHeaderInterceptorProvider;

  private Provider<RaceCardRepositoryImpl> raceCardRepositoryImplProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already ensured the module is
   * set. initialize must run here, before any provider field is read.
   */
  private DaggerATRApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    initialize(applicationContextModuleParam);

  }

  /**
   * Entry point for creating the root container; the Builder returned must be given
   * applicationContextModule before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new use case on each call, but its only caller is SwitchingProvider case 0, which is
   * cached by DoubleCheck. In practice one use case exists, and it holds the cached smart-ads
   * repository.
   */
  private GetConfigForSmartAdsUseCase getConfigForSmartAdsUseCase() {
    return new GetConfigForSmartAdsUseCase(bindSmartAdsConfigRepositoryProvider.get());
  }

  /**
   * Maps a worker class name to the provider of its assisted factory. HiltWorkerFactory finds
   * worker factories by this string, so the key must equal the fully qualified name of
   * CachingWorkerService exactly. The raw Provider cast only bridges the generic wildcard; the
   * value stored is the SingleCheck provider itself.
   */
  private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
      ) {
    return ImmutableMap.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("watch.horseraces.ui.utils.work.CachingWorkerService", ((Provider) cachingWorkerService_AssistedFactoryProvider));
  }

  /**
   * Builds a new HiltWorkerFactory over a new map on each call. Its only caller is
   * injectATRApplication2, so the Application holds the single worker factory in use.
   */
  private HiltWorkerFactory hiltWorkerFactory() {
    return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
  }

  /**
   * Assigns every root provider field. Order matters only where a field is wrapped by value: each
   * bind* assignment reads its default* or *Impl field at that moment, so the raw provider must be
   * assigned first. For example, placing the bindSmartAdsConfigRepositoryProvider assignment above
   * defaultSmartAdsRepositoryProvider would hand null to DoubleCheck.provider. Other fields are
   * read only inside SwitchingProvider.get(), after initialize has returned, so their relative
   * order is free.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    // DoubleCheck caches the first result behind a lock, so each wrapped id below is constructed
    // at most once per root container, even when several threads ask at once.
    this.errorMappingCallWrapperProvider = DoubleCheck.provider(new SwitchingProvider<ErrorMappingCallWrapper>(singletonC, 2));
    // Left unwrapped: every get() on this raw provider builds a new repository, so it is reached
    // only through the bind* wrapper assigned next.
    this.defaultSmartAdsRepositoryProvider = new SwitchingProvider<>(singletonC, 1);
    // The raw Provider cast lets a provider of the implementation type stand as a provider of the
    // interface type.
    this.bindSmartAdsConfigRepositoryProvider = DoubleCheck.provider((Provider) defaultSmartAdsRepositoryProvider);
    this.smartAdsManagerProvider = DoubleCheck.provider(new SwitchingProvider<SmartAdsManager>(singletonC, 0));
    this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonC, 5));
    // The base client's logging interceptor is its own cached binding (id 5), so exactly one
    // interceptor object ends up in the base client.
    this.provideBaseOkhttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonC, 4));
    this.provideAtrImagesHeaderInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<AtrImagesHeaderInterceptor>(singletonC, 6));
    // The image loader factory takes the base client and the images header interceptor. It is
    // never given the auth header interceptor, which goes only into the web API client.
    this.provideImageLoaderFactoryProvider = DoubleCheck.provider(new SwitchingProvider<ImageLoaderFactory>(singletonC, 3));
    this.provideGlobalScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonC, 10));
    this.defaultFixturesRepositoryProvider = new SwitchingProvider<>(singletonC, 9);
    // From here on, fixtures repository lookups anywhere in the graph return one
    // DefaultFixturesRepository.
    this.bindFixturesRepositoryProvider = DoubleCheck.provider((Provider) defaultFixturesRepositoryProvider);
    this.raceCardRepositoryImplProvider = new SwitchingProvider<>(singletonC, 11);
    // The wrapper makes RaceCardRepositoryImpl a single shared object; without it each use case
    // would get its own repository.
    this.bindRaceCardTabStateRepositoryProvider = DoubleCheck.provider((Provider) raceCardRepositoryImplProvider);
    this.provideDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<Preferences>>(singletonC, 13));
    this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonC, 14));
    this.defaultPersistentCacheProvider = DoubleCheck.provider(new SwitchingProvider<DefaultPersistentCache>(singletonC, 12));
    // Cached directly on its implementation type. Its four dependencies are read lazily, on the
    // first get(), from providers assigned above.
    this.defaultGetUpcomingFixturesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<DefaultGetUpcomingFixturesUseCase>(singletonC, 8));
    // The worker factory's providers are assigned before the network chain, which is fine because
    // SwitchingProvider reads fields only when get() runs.
    this.cachingWorkerService_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<CachingWorkerService_AssistedFactory>(singletonC, 7));
    this.provideMoshiProvider = DoubleCheck.provider(new SwitchingProvider<Moshi>(singletonC, 19));
    this.provideConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<Converter.Factory>(singletonC, 18));
    this.provideRetrofitBuilderProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit.Builder>(singletonC, 17));
    this.provideWebApiAuthHeaderInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<WebApiAuthHeaderInterceptor>(singletonC, 21));
    this.provideAtrWebApiOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonC, 20));
    this.provideAtrWebApiRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 16));
    // AtrV3Api ends a chain of cached bindings. Moshi (19) feeds the Converter.Factory (18), which
    // feeds the Retrofit.Builder (17). The logging interceptor (5) feeds the base client (4),
    // which with the auth interceptor (21) feeds the web API client (20). The builder and that
    // client join in Retrofit (16), which yields AtrV3Api (15). The first get() builds whatever
    // part of the chain is not yet cached.
    this.provideWebApiProvider = DoubleCheck.provider(new SwitchingProvider<AtrV3Api>(singletonC, 15));
    this.bookmakerRepositoryImplProvider = new SwitchingProvider<>(singletonC, 22);
    // BookmakerRepositoryImpl takes no dependencies; the wrapper still makes it a single object,
    // so every BaseBookmakerFragment gets the same repository.
    this.bindBookmakerRepositoryProvider = DoubleCheck.provider((Provider) bookmakerRepositoryImplProvider);
    this.aTRClientDailyRunnersRemoteDataSourceProvider = new SwitchingProvider<>(singletonC, 24);
    // The daily runners data source is wrapped first because the repository built by id 23 reads
    // this bind* field when it is constructed.
    this.bindDailyRunnersRemoteDataSourceProvider = DoubleCheck.provider((Provider) aTRClientDailyRunnersRemoteDataSourceProvider);
    this.defaultDailyRunnersRepositoryProvider = new SwitchingProvider<>(singletonC, 23);
    this.bindDailyRunnersRepositoryProvider = DoubleCheck.provider((Provider) defaultDailyRunnersRepositoryProvider);
    this.defaultDailyRunnersDataStateManagerProvider = new SwitchingProvider<>(singletonC, 25);
    this.bindDailyRunnersDataStateManagerProvider = DoubleCheck.provider((Provider) defaultDailyRunnersDataStateManagerProvider);
    this.defaultTrackerRemoteDataSourceProvider = new SwitchingProvider<>(singletonC, 27);
    this.bindTrackerRemoteDataSourceProvider = DoubleCheck.provider((Provider) defaultTrackerRemoteDataSourceProvider);
    this.defaultTrackerRepositoryProvider = new SwitchingProvider<>(singletonC, 26);
    this.bindTrackerRepositoryProvider = DoubleCheck.provider((Provider) defaultTrackerRepositoryProvider);
    this.defaultMarketMoversSummaryRemoteDataSourceProvider = new SwitchingProvider<>(singletonC, 29);
    this.bindMarketMoversSummaryRemoteDataSourceProvider = DoubleCheck.provider((Provider) defaultMarketMoversSummaryRemoteDataSourceProvider);
    this.defaultMarketMoversSummaryRepositoryProvider = new SwitchingProvider<>(singletonC, 28);
    this.bindMarketMoversSummaryRepositoryProvider = DoubleCheck.provider((Provider) defaultMarketMoversSummaryRepositoryProvider);
    this.defaultGetMeetingDateForRaceIdUseCaseProvider = new SwitchingProvider<>(singletonC, 30);
    this.bindGetMeetingDateForRaceIdUseCaseProvider = DoubleCheck.provider((Provider) defaultGetMeetingDateForRaceIdUseCaseProvider);
    // DefaultArticlesRepository has no interface binding, so it is cached directly, not through a
    // bind* wrapper; HomeViewModel and NewsListViewModel receive the same instance.
    this.defaultArticlesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DefaultArticlesRepository>(singletonC, 31));
    this.defaultHorseRepositoryProvider = new SwitchingProvider<>(singletonC, 32);
    this.bindHorseRepositoryProvider = DoubleCheck.provider((Provider) defaultHorseRepositoryProvider);
    this.defaultMarketMoversTopListsDataStateManagerProvider = new SwitchingProvider<>(singletonC, 33);
    this.bindMarketMoversTopListsDataStateManagerProvider = DoubleCheck.provider((Provider) defaultMarketMoversTopListsDataStateManagerProvider);
    this.defaultMeetingMarketMoversRemoteDataSourceProvider = new SwitchingProvider<>(singletonC, 35);
    this.bindMeetingMarketMoversRemoteDataSourceProvider = DoubleCheck.provider((Provider) defaultMeetingMarketMoversRemoteDataSourceProvider);
    this.defaultMeetingMarketMoversRepositoryProvider = new SwitchingProvider<>(singletonC, 34);
    this.bindMeetingMarketMoversRepositoryProvider = DoubleCheck.provider((Provider) defaultMeetingMarketMoversRepositoryProvider);
    this.defaultRacecardHeaderRaceIdStateManagerProvider = new SwitchingProvider<>(singletonC, 36);
    this.bindRacecardHeaderRaceIdStateManagerProvider = DoubleCheck.provider((Provider) defaultRacecardHeaderRaceIdStateManagerProvider);
    this.defaultVideosRepositoryProvider = new SwitchingProvider<>(singletonC, 37);
    this.bindVideosRepositoryProvider = DoubleCheck.provider((Provider) defaultVideosRepositoryProvider);
  }

  /**
   * Returns an empty set, meaning nothing in this graph contributes a value for this flag, so the
   * library's default handling of Fragment.getContext applies.
   */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return ImmutableSet.<Boolean>of();
  }

  /**
   * Returns a new builder on each call. It needs no input, so every build() gives a fresh
   * ActivityRetainedCImpl with its own lifecycle but the same root singletons.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  /**
   * Each call returns a new builder, which must be given the Service before build().
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * Public entry point required by the parent type; it forwards to the private helper, which also
   * returns the instance.
   */
  @Override
  public void injectATRApplication(ATRApplication aTRApplication) {
    injectATRApplication2(aTRApplication);
  }

  /**
   * Sets the Application's four injected members in this order. The image loader factory is read
   * first, which builds and caches the base client. Reading provideWebApiProvider then builds the
   * rest of the network chain (ids 15 to 21) while reusing that base client. Any failure in those
   * constructors, or in the smart-ads chain, therefore shows up when the Application is injected.
   */
  private ATRApplication injectATRApplication2(ATRApplication instance) {
    ATRApplication_MembersInjector.injectSmartAdsManager(instance, smartAdsManagerProvider.get());
    ATRApplication_MembersInjector.injectImageLoaderFactory(instance, provideImageLoaderFactoryProvider.get());
    // hiltWorkerFactory() is called once here, so the Application gets the only worker factory
    // that holds the CachingWorkerService entry.
    ATRApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
    ATRApplication_MembersInjector.injectAtrV3Api(instance, provideWebApiProvider.get());
    return instance;
  }

  /**
   * Collects the one required module. The other setters only null-check and discard their
   * argument, because those modules' bindings are reached through static factory calls and no
   * instance is ever kept.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Null is rejected here with a NullPointerException, instead of at build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Deprecated no-op: after the null check the argument is dropped, so calling it or not has no
     * effect on the container built. The same holds for each deprecated setter below.
     */
    @Deprecated
    public Builder staticModule(CoreUtilsSingletonModule.StaticModule staticModule) {
      Preconditions.checkNotNull(staticModule);
      return this;
    }

    @Deprecated
    public Builder staticModule(DataModule.StaticModule staticModule) {
      Preconditions.checkNotNull(staticModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_CoreUtilsSingletonModule(
        HiltWrapper_CoreUtilsSingletonModule hiltWrapper_CoreUtilsSingletonModule) {
      Preconditions.checkNotNull(hiltWrapper_CoreUtilsSingletonModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_DataModule(HiltWrapper_DataModule hiltWrapper_DataModule) {
      Preconditions.checkNotNull(hiltWrapper_DataModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_NetworkModule(HiltWrapper_NetworkModule hiltWrapper_NetworkModule) {
      Preconditions.checkNotNull(hiltWrapper_NetworkModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_UiUtilsSingletonModule(
        HiltWrapper_UiUtilsSingletonModule hiltWrapper_UiUtilsSingletonModule) {
      Preconditions.checkNotNull(hiltWrapper_UiUtilsSingletonModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(
        HiltWrapper_WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      Preconditions.checkNotNull(hiltWrapper_WorkerFactoryModule);
      return this;
    }

    @Deprecated
    public Builder staticModule(NetworkModule.StaticModule staticModule) {
      Preconditions.checkNotNull(staticModule);
      return this;
    }

    /**
     * Produces the root container; each call builds a new one with its own cached instances, so
     * two calls mean two separate graphs.
     */
    public ATRApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException naming ApplicationContextModule if applicationContextModule
      // was never set.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerATRApplication_HiltComponents_SingletonC(applicationContextModule);
    }
  }

  /**
   * One class stands in for every root binding. The id chosen in initialize selects a branch in
   * get(), and each branch reads its dependencies from singletonC only when it runs, so
   * construction waits until first use and dependency order sorts itself out at that time.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerATRApplication_HiltComponents_SingletonC singletonC;

    /**
     * The id must name the branch whose result type equals T. The unchecked cast in get() does no
     * check, so a wrong id shows up only as a ClassCastException where the caller uses the value.
     */
    private final int id;

    SwitchingProvider(DaggerATRApplication_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    /**
     * Builds a new object on every call. Caching comes only from the DoubleCheck or SingleCheck
     * wrappers around these providers, never from this method.
     */
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // watch.horseraces.ui.utils.SmartAdsManager 
        // Not cached here; the DoubleCheck wrapper around id 0 is what makes SmartAdsManager a
        // single object.
        return (T) new SmartAdsManager(singletonC.getConfigForSmartAdsUseCase());

        case 1: // watch.horseraces.logic.data.repository.smartads.DefaultSmartAdsRepository 
        // The repository is built from the shared error-mapping wrapper; it is the raw provider
        // that bindSmartAdsConfigRepositoryProvider wraps.
        return (T) new DefaultSmartAdsRepository(singletonC.errorMappingCallWrapperProvider.get());

        case 2: // watch.horseraces.core.utils.ErrorMappingCallWrapper 
        return (T) new ErrorMappingCallWrapper();

        case 3: // coil.ImageLoaderFactory 
        // The Context is fetched from the module on each call. The two network pieces come from
        // cached providers, so the image loader factory receives the same base client object that
        // id 20 is built from.
        return (T) NetworkModule_StaticModule_ProvideImageLoaderFactoryFactory.provideImageLoaderFactory(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideBaseOkhttpClientProvider.get(), singletonC.provideAtrImagesHeaderInterceptorProvider.get());

        case 4: // okhttp3.OkHttpClient 
        // The base client is built from the cached logging interceptor, so each call with the same
        // interceptor object would pass the same input; in practice DoubleCheck limits this to one
        // call.
        return (T) NetworkModule_StaticModule_ProvideBaseOkhttpClientFactory.provideBaseOkhttpClient(singletonC.provideHttpLoggingInterceptorProvider.get());

        case 5: // okhttp3.logging.HttpLoggingInterceptor 
        return (T) NetworkModule_StaticModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor();

        case 6: // watch.horseraces.logic.network.utils.AtrImagesHeaderInterceptor 
        return (T) NetworkModule_StaticModule_ProvideAtrImagesHeaderInterceptorFactory.provideAtrImagesHeaderInterceptor();

        case 7: // watch.horseraces.ui.utils.work.CachingWorkerService_AssistedFactory 
        // Each create() builds a new CachingWorkerService from the context and WorkerParameters
        // passed in for that run. The upcoming-fixtures use case is read from its cached provider
        // each time, so every worker and HomeViewModel get the same object.
        return (T) new CachingWorkerService_AssistedFactory() {
          @Override
          public CachingWorkerService create(Context context, WorkerParameters workerParams) {
            return new CachingWorkerService(context, workerParams, SwitchingProvider.this.singletonC.defaultGetUpcomingFixturesUseCaseProvider.get());
          }
        };

        case 8: // watch.horseraces.logic.usecase.DefaultGetUpcomingFixturesUseCase 
        // All four dependencies are root singletons, so the race card repository held by this use
        // case is the same object the view models' race card use cases use.
        return (T) new DefaultGetUpcomingFixturesUseCase(singletonC.bindFixturesRepositoryProvider.get(), singletonC.bindRaceCardTabStateRepositoryProvider.get(), singletonC.defaultPersistentCacheProvider.get(), singletonC.provideGlobalScopeProvider.get());

        case 9: // watch.horseraces.logic.data.repository.DefaultFixturesRepository 
        // Built on the shared error wrapper and the global scope; reached only through
        // bindFixturesRepositoryProvider.
        return (T) new DefaultFixturesRepository(singletonC.errorMappingCallWrapperProvider.get(), singletonC.provideGlobalScopeProvider.get());

        case 10: // kotlinx.coroutines.CoroutineScope 
        return (T) CoreUtilsSingletonModule_StaticModule_ProvideGlobalScopeFactory.provideGlobalScope();

        case 11: // watch.horseraces.logic.repository.RaceCardRepositoryImpl 
        // Takes no arguments; reached only through the bind* wrapper, which keeps it a single
        // object.
        return (T) new RaceCardRepositoryImpl();

        case 12: // watch.horseraces.logic.DefaultPersistentCache 
        // Needs the DataStore, Gson and the scope. The first get() on id 12 builds ids 13 and 14
        // if they are not cached yet.
        return (T) new DefaultPersistentCache(singletonC.provideDataStoreProvider.get(), singletonC.provideGsonProvider.get(), singletonC.provideGlobalScopeProvider.get());

        case 13: // androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences> 
        // The DataStore is created from the application Context; the DoubleCheck around id 13
        // keeps it to one object per root container.
        return (T) DataModule_StaticModule_ProvideDataStoreFactory.provideDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 14: // com.google.gson.Gson 
        return (T) DataModule_StaticModule_ProvideGsonFactory.provideGson();

        case 15: // watch.horseraces.logic.network.api.AtrV3Api 
        // AtrV3Api is obtained from the cached Retrofit, so asking for it cascades through ids 16
        // to 21 on the first call.
        return (T) NetworkModule_StaticModule_ProvideWebApiFactory.provideWebApi(singletonC.provideAtrWebApiRetrofitProvider.get());

        case 16: // retrofit2.Retrofit 
        // Joins the shared builder, which already holds the converter factory, with the web API
        // client (id 20), not with the base client.
        return (T) NetworkModule_StaticModule_ProvideAtrWebApiRetrofitFactory.provideAtrWebApiRetrofit(singletonC.provideRetrofitBuilderProvider.get(), singletonC.provideAtrWebApiOkHttpClientProvider.get());

        case 17: // retrofit2.Retrofit.Builder 
        // The builder is made from the converter factory, so Retrofit's JSON handling comes from
        // Moshi.
        return (T) NetworkModule_StaticModule_ProvideRetrofitBuilderFactory.provideRetrofitBuilder(singletonC.provideConverterFactoryProvider.get());

        case 18: // retrofit2.Converter.Factory 
        return (T) NetworkModule_StaticModule_ProvideConverterFactoryFactory.provideConverterFactory(singletonC.provideMoshiProvider.get());

        case 19: // com.squareup.moshi.Moshi 
        return (T) DataModule_StaticModule_ProvideMoshiFactory.provideMoshi();

        case 20: // okhttp3.OkHttpClient 
        // Receives both the cached base client (id 4) and the auth header interceptor (id 21); the
        // Retrofit instance for API calls uses this client.
        return (T) NetworkModule_StaticModule_ProvideAtrWebApiOkHttpClientFactory.provideAtrWebApiOkHttpClient(singletonC.provideBaseOkhttpClientProvider.get(), singletonC.provideWebApiAuthHeaderInterceptorProvider.get());

        case 21: // watch.horseraces.logic.network.utils.WebApiAuthHeaderInterceptor 
        return (T) NetworkModule_StaticModule_ProvideWebApiAuthHeaderInterceptorFactory.provideWebApiAuthHeaderInterceptor();

        case 22: // watch.horseraces.logic.repository.BookmakerRepositoryImpl 
        return (T) new BookmakerRepositoryImpl();

        case 23: // watch.horseraces.logic.data.repository.myatr.DefaultDailyRunnersRepository 
        // The daily runners repository takes the shared error wrapper and the data source bound by
        // id 24 through its bind* wrapper.
        return (T) new DefaultDailyRunnersRepository(singletonC.errorMappingCallWrapperProvider.get(), singletonC.bindDailyRunnersRemoteDataSourceProvider.get());

        case 24: // watch.horseraces.logic.data.remote.myatr.DailyRunnersRemoteDataSource 
        // Takes no constructor arguments, unlike the tracker and market movers data sources, which
        // are built on AtrV3Api.
        return (T) new ATRClientDailyRunnersRemoteDataSource();

        case 25: // watch.horseraces.observable.myatr.DailyRunnersDataStateManager 
        return (T) new DefaultDailyRunnersDataStateManager();

        case 26: // watch.horseraces.logic.data.repository.tracker.DefaultTrackerRepository 
        // The tracker repository reads the tracker data source through its bind* wrapper; the
        // first call builds id 27 and with it AtrV3Api, if that is not cached yet.
        return (T) new DefaultTrackerRepository(singletonC.errorMappingCallWrapperProvider.get(), singletonC.bindTrackerRemoteDataSourceProvider.get());

        case 27: // watch.horseraces.logic.data.remote.tracker.TrackerRemoteDataSource 
        return (T) new DefaultTrackerRemoteDataSource(singletonC.provideWebApiProvider.get());

        case 28: // watch.horseraces.logic.data.repository.marketmovers.DefaultMarketMoversSummaryRepository 
        // Unlike the other repositories, this one also takes the fixtures repository, the same
        // cached object the fragments receive.
        return (T) new DefaultMarketMoversSummaryRepository(singletonC.errorMappingCallWrapperProvider.get(), singletonC.bindMarketMoversSummaryRemoteDataSourceProvider.get(), singletonC.bindFixturesRepositoryProvider.get());

        case 29: // watch.horseraces.logic.data.remote.marketmovers.MarketMoversSummaryRemoteDataSource 
        return (T) new DefaultMarketMoversSummaryRemoteDataSource(singletonC.provideWebApiProvider.get());

        case 30: // watch.horseraces.logic.usecase.marketmovers.GetMeetingDateForRaceIdUseCase 
        // No dependencies; the bind* wrapper keeps it a single object for HomeViewModel and
        // MarketMoversTopListViewModel.
        return (T) new DefaultGetMeetingDateForRaceIdUseCase();

        case 31: // watch.horseraces.logic.repository.DefaultArticlesRepository 
        // Arguments come in scope-then-wrapper order here, the reverse of
        // DefaultFixturesRepository; the order follows each constructor's parameter order.
        return (T) new DefaultArticlesRepository(singletonC.provideGlobalScopeProvider.get(), singletonC.errorMappingCallWrapperProvider.get());

        case 32: // watch.horseraces.logic.data.repository.horse.DefaultHorseRepository 
        return (T) new DefaultHorseRepository(singletonC.errorMappingCallWrapperProvider.get());

        case 33: // watch.horseraces.ui.utils.marketmovers.MarketMoversTopListsDataStateManager 
        return (T) new DefaultMarketMoversTopListsDataStateManager();

        case 34: // watch.horseraces.logic.data.repository.marketmovers.DefaultMeetingMarketMoversRepository 
        return (T) new DefaultMeetingMarketMoversRepository(singletonC.errorMappingCallWrapperProvider.get(), singletonC.bindMeetingMarketMoversRemoteDataSourceProvider.get());

        case 35: // watch.horseraces.logic.data.remote.marketmovers.MeetingMarketMoversRemoteDataSource 
        return (T) new DefaultMeetingMarketMoversRemoteDataSource(singletonC.provideWebApiProvider.get());

        case 36: // watch.horseraces.ui.utils.RacecardHeaderRaceIdStateManager 
        return (T) new DefaultRacecardHeaderRaceIdStateManager();

        case 37: // watch.horseraces.logic.data.repository.DefaultVideosRepository 
        return (T) new DefaultVideosRepository(singletonC.errorMappingCallWrapperProvider.get());

        // Reached only if an id outside 0 to 37 was passed in. initialize uses exactly these ids,
        // so adding a binding means adding both a case here and the field assignment that uses its
        // id.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Builder for the retained container. It holds only the root, since that container needs nothing
   * else to be built.
   */
  private static final class ActivityRetainedCBuilder implements ATRApplication_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerATRApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerATRApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ATRApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Builder for a service container; the Service must be set before build().
   */
  private static final class ServiceCBuilder implements ATRApplication_HiltComponents.ServiceC.Builder {
    private final DaggerATRApplication_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerATRApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Null is rejected when set. A builder whose service() was never called fails in build()
      // instead.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ATRApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException naming Service if service() was not called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Carries the full chain of parent containers so the view container it builds can reach
   * fragment, activity, retained and root bindings.
   */
  private static final class ViewWithFragmentCBuilder implements ATRApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerATRApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerATRApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Rejects null at once; build() then only has to handle a view that was never set.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ATRApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException naming View if view() was not called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builder for a view attached directly to an activity; it carries the activity and retained
   * containers but no fragment container.
   */
  private static final class ViewCBuilder implements ATRApplication_HiltComponents.ViewC.Builder {
    private final DaggerATRApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerATRApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ATRApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builder for a view model container. It carries the retained container, so view models of one
   * activity share that parent, and needs a SavedStateHandle.
   */
  private static final class ViewModelCBuilder implements ATRApplication_HiltComponents.ViewModelC.Builder {
    private final DaggerATRApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerATRApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Each view model container gets its own SavedStateHandle through this setter; null is
      // rejected here.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ATRApplication_HiltComponents.ViewModelC build() {
      // Throws IllegalStateException naming SavedStateHandle if savedStateHandle() was not called.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Builder for a fragment container, created by an activity container with that activity as
   * parent.
   */
  private static final class FragmentCBuilder implements ATRApplication_HiltComponents.FragmentC.Builder {
    private final DaggerATRApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerATRApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public ATRApplication_HiltComponents.FragmentC build() {
      // Throws IllegalStateException naming Fragment if fragment() was not called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * View container holding parent references only. It has no view-level bindings, so the View
   * passed in is not stored.
   */
  private static final class ViewCImpl extends ATRApplication_HiltComponents.ViewC {
    private final DaggerATRApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerATRApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Fragment-level container. It keeps the Fragment for the navigation helpers and sets injected
   * fields on each supported fragment class. The navigators and NavController are not cached:
   * every injection creates new ones tied to that fragment.
   */
  private static final class FragmentCImpl extends ATRApplication_HiltComponents.FragmentC {
    private final DaggerATRApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private final Fragment fragment;

    private FragmentCImpl(DaggerATRApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragment = fragmentParam;

    }

    /**
     * Looked up from the stored fragment on every call, so each navigator below gets its own
     * lookup result for this fragment.
     */
    private NavController navController() {
      return UiUtilsFragmentModule_ProvideNavControllerFactory.provideNavController(fragment);
    }

    private DefaultMarketMoversCountrySelectorNavigator defaultMarketMoversCountrySelectorNavigator(
        ) {
      // A new navigator per call, built on a fresh NavController lookup; two fragments never share
      // one.
      return new DefaultMarketMoversCountrySelectorNavigator(navController());
    }

    private DefaultMarketMoversSummaryNavigator defaultMarketMoversSummaryNavigator() {
      return new DefaultMarketMoversSummaryNavigator(navController());
    }

    /**
     * The only navigator given both the application Context, fetched from the root module, and the
     * fragment itself.
     */
    private DefaultMyAtrNavigator defaultMyAtrNavigator() {
      return new DefaultMyAtrNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), fragment);
    }

    /**
     * Built on the fragment alone, without a NavController lookup.
     */
    private DefaultTrackerNavigator defaultTrackerNavigator() {
      return new DefaultTrackerNavigator(fragment);
    }

    /**
     * Each public inject method only forwards to a private helper that sets the fields and returns
     * the instance; the void override is what the parent type declares.
     */
    @Override
    public void injectAntepostRacecardListFragment(AntepostRacecardListFragment antepostRacecardListFragment) {
      injectAntepostRacecardListFragment2(antepostRacecardListFragment);
    }

    @Override
    public void injectBlogDetailFragment(BlogDetailFragment blogDetailFragment) {
      injectBlogDetailFragment2(blogDetailFragment);
    }

    @Override
    public void injectBookmakerSelectorFragment(BookmakerSelectorFragment bookmakerSelectorFragment) {
      injectBookmakerSelectorFragment2(bookmakerSelectorFragment);
    }

    @Override
    public void injectFixtureResultsListFragment(FixtureResultsListFragment fixtureResultsListFragment) {
      injectFixtureResultsListFragment2(fixtureResultsListFragment);
    }

    @Override
    public void injectFullResultFragment(FullResultFragment fullResultFragment) {
      injectFullResultFragment2(fullResultFragment);
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      injectHomeFragment2(homeFragment);
    }

    @Override
    public void injectHorseFormFragment(HorseFormFragment horseFormFragment) {
      injectHorseFormFragment2(horseFormFragment);
    }

    @Override
    public void injectNewsListFragment(NewsListFragment newsListFragment) {
      injectNewsListFragment2(newsListFragment);
    }

    @Override
    public void injectResultsFixturePagerFragment(
        ResultsFixturePagerFragment resultsFixturePagerFragment) {
      injectResultsFixturePagerFragment2(resultsFixturePagerFragment);
    }

    @Override
    public void injectResultsFragment(ResultsFragment resultsFragment) {
      injectResultsFragment2(resultsFragment);
    }

    @Override
    public void injectResultsListFragment(ResultsListFragment resultsListFragment) {
      injectResultsListFragment2(resultsListFragment);
    }

    @Override
    public void injectTipArticleDetailFragment(TipArticleDetailFragment tipArticleDetailFragment) {
      injectTipArticleDetailFragment2(tipArticleDetailFragment);
    }

    @Override
    public void injectTipsAndBlogsFragment(TipsAndBlogsFragment tipsAndBlogsFragment) {
      injectTipsAndBlogsFragment2(tipsAndBlogsFragment);
    }

    @Override
    public void injectWatchFragment(WatchFragment watchFragment) {
      injectWatchFragment2(watchFragment);
    }

    @Override
    public void injectBaseBookmakerFragment(BaseBookmakerFragment baseBookmakerFragment) {
      injectBaseBookmakerFragment2(baseBookmakerFragment);
    }

    /**
     * Empty body: calling it sets no fields on this fragment. It exists so this fragment type
     * still has an inject method on this container. The same holds for every other empty inject
     * method here.
     */
    @Override
    public void injectMeetingMarketMoversFragment(
        MeetingMarketMoversFragment meetingMarketMoversFragment) {
    }

    @Override
    public void injectOtherMarketsFragment(OtherMarketsFragment otherMarketsFragment) {
    }

    @Override
    public void injectRaceMarketMoversFragment(RaceMarketMoversFragment raceMarketMoversFragment) {
    }

    @Override
    public void injectRacecardFragment(RacecardFragment racecardFragment) {
    }

    @Override
    public void injectRacecardListFragment(RacecardListFragment racecardListFragment) {
      injectRacecardListFragment2(racecardListFragment);
    }

    @Override
    public void injectRacecardMarketsFragment(RacecardMarketsFragment racecardMarketsFragment) {
    }

    @Override
    public void injectRacecardPagerFragment(RacecardPagerFragment racecardPagerFragment) {
      injectRacecardPagerFragment2(racecardPagerFragment);
    }

    @Override
    public void injectRacecardPredictorFragment(RacecardPredictorFragment racecardPredictorFragment) {
    }

    @Override
    public void injectRacecardTabsFragment(RacecardTabsFragment racecardTabsFragment) {
      injectRacecardTabsFragment2(racecardTabsFragment);
    }

    @Override
    public void injectRacecardTipsFragment(RacecardTipsFragment racecardTipsFragment) {
    }

    @Override
    public void injectMarketMoversCountrySelectorFragment(
        MarketMoversCountrySelectorFragment marketMoversCountrySelectorFragment) {
      injectMarketMoversCountrySelectorFragment2(marketMoversCountrySelectorFragment);
    }

    @Override
    public void injectMarketMoversSummaryFragment(
        MarketMoversSummaryFragment marketMoversSummaryFragment) {
      injectMarketMoversSummaryFragment2(marketMoversSummaryFragment);
    }

    @Override
    public void injectMyAtrFragment(MyAtrFragment myAtrFragment) {
      injectMyAtrFragment2(myAtrFragment);
    }

    @Override
    public void injectDailyRunnersFragment(DailyRunnersFragment dailyRunnersFragment) {
      injectDailyRunnersFragment2(dailyRunnersFragment);
    }

    @Override
    public void injectTrackerFragment(TrackerFragment trackerFragment) {
      injectTrackerFragment2(trackerFragment);
    }

    @Override
    public void injectMarketMoversTopListFragment(
        MarketMoversTopListFragment marketMoversTopListFragment) {
      injectMarketMoversTopListFragment2(marketMoversTopListFragment);
    }

    @Override
    public void injectSmartStatsFragment(SmartStatsFragment smartStatsFragment) {
    }

    @Override
    public void injectTopTrackJockeysFragment(TopTrackJockeysFragment topTrackJockeysFragment) {
    }

    @Override
    public void injectTopTrackTrainersFragment(TopTrackTrainersFragment topTrackTrainersFragment) {
    }

    @Override
    public void injectTrackerDialogFragment(TrackerDialogFragment trackerDialogFragment) {
    }

    @Override
    public void injectVideoItemFragment(VideoItemFragment videoItemFragment) {
    }

    /**
     * Delegates to the activity container, so a fragment's view models are created from the same
     * key set and through a ViewModelCBuilder tied to the same retained container as the
     * activity's.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes this fragment container along so views inside the fragment can reach its bindings and
     * those of its parents.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    private AntepostRacecardListFragment injectAntepostRacecardListFragment2(
        AntepostRacecardListFragment instance) {
      // The value comes from the root's cached provider, so every fragment of this kind receives
      // the one SmartAdsManager.
      AntepostRacecardListFragment_MembersInjector.injectMSmartAdsManager(instance, singletonC.smartAdsManagerProvider.get());
      return instance;
    }

    private BlogDetailFragment injectBlogDetailFragment2(BlogDetailFragment instance) {
      BlogDetailFragment_MembersInjector.injectSmartAdsManager(instance, singletonC.smartAdsManagerProvider.get());
      return instance;
    }

    private BookmakerSelectorFragment injectBookmakerSelectorFragment2(
        BookmakerSelectorFragment instance) {
      BookmakerSelectorFragment_MembersInjector.injectSmartAdsManager(instance, singletonC.smartAdsManagerProvider.get());
      return instance;
    }

    private FixtureResultsListFragment injectFixtureResultsListFragment2(
        FixtureResultsListFragment instance) {
      // Both values are root singletons, and neither setter reads the other, so the order of these
      // two calls does not matter.
      FixtureResultsListFragment_MembersInjector.injectFixturesRepository(instance, singletonC.bindFixturesRepositoryProvider.get());
      FixtureResultsListFragment_MembersInjector.injectSmartAdsManager(instance, singletonC.smartAdsManagerProvider.get());
      return instance;
    }

    private FullResultFragment injectFullResultFragment2(FullResultFragment instance) {
      FullResultFragment_MembersInjector.injectFixturesRepository(instance, singletonC.bindFixturesRepositoryProvider.get());
      FullResultFragment_MembersInjector.injectSmartAdsManager(instance, singletonC.smartAdsManagerProvider.get());
      return instance;
    }

    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      HomeFragment_MembersInjector.injectSmartAdsManager(instance, singletonC.smartAdsManagerProvider.get());
      // A new DefaultMarketMoversTopListNavigator on each injection, built with no arguments,
      // unlike the navigators that need a NavController or the fragment.
      HomeFragment_MembersInjector.injectMarketMoversTopListNavigator(instance, new DefaultMarketMoversTopListNavigator());
      return instance;
    }

    private HorseFormFragment injectHorseFormFragment2(HorseFormFragment instance) {
      // Only the fixtures repository is set here; the HorseFormActivity, by contrast, receives the
      // SmartAdsManager.
      HorseFormFragment_MembersInjector.injectFixturesRepository(instance, singletonC.bindFixturesRepositoryProvider.get());
      return instance;
    }

    private NewsListFragment injectNewsListFragment2(NewsListFragment instance) {
      NewsListFragment_MembersInjector.injectSmartAdsManager(instance, singletonC.smartAdsManagerProvider.get());
      return instance;
    }

    private ResultsFixturePagerFragment injectResultsFixturePagerFragment2(
        ResultsFixturePagerFragment instance) {
      ResultsFixturePagerFragment_MembersInjector.injectFixturesRepository(instance, singletonC.bindFixturesRepositoryProvider.get());
      return instance;
    }

    private ResultsFragment injectResultsFragment2(ResultsFragment instance) {
      ResultsFragment_MembersInjector.injectSmartAdsManager(instance, singletonC.smartAdsManagerProvider.get());
      return instance;
    }

    private ResultsListFragment injectResultsListFragment2(ResultsListFragment instance) {
      ResultsListFragment_MembersInjector.injectFixturesRepository(instance, singletonC.bindFixturesRepositoryProvider.get());
      ResultsListFragment_MembersInjector.injectSmartAdsManager(instance, singletonC.smartAdsManagerProvider.get());
      return instance;
    }

    private TipArticleDetailFragment injectTipArticleDetailFragment2(
        TipArticleDetailFragment instance) {
      TipArticleDetailFragment_MembersInjector.injectSmartAdsManager(instance, singletonC.smartAdsManagerProvider.get());
      return instance;
    }

    private TipsAndBlogsFragment injectTipsAndBlogsFragment2(TipsAndBlogsFragment instance) {
      TipsAndBlogsFragment_MembersInjector.injectSmartAdsManager(instance, singletonC.smartAdsManagerProvider.get());
      return instance;
    }

    private WatchFragment injectWatchFragment2(WatchFragment instance) {
      WatchFragment_MembersInjector.injectSmartAdsManager(instance, singletonC.smartAdsManagerProvider.get());
      return instance;
    }

    private BaseBookmakerFragment injectBaseBookmakerFragment2(BaseBookmakerFragment instance) {
      // Every BaseBookmakerFragment, and every subclass injected through this method, receives the
      // one cached bookmaker repository.
      BaseBookmakerFragment_MembersInjector.injectBookmakerRepository(instance, singletonC.bindBookmakerRepositoryProvider.get());
      return instance;
    }

    private RacecardListFragment injectRacecardListFragment2(RacecardListFragment instance) {
      RacecardListFragment_MembersInjector.injectFixturesRepository(instance, singletonC.bindFixturesRepositoryProvider.get());
      RacecardListFragment_MembersInjector.injectSmartAdsManager(instance, singletonC.smartAdsManagerProvider.get());
      return instance;
    }

    private RacecardPagerFragment injectRacecardPagerFragment2(RacecardPagerFragment instance) {
      RacecardPagerFragment_MembersInjector.injectSmartAdsManager(instance, singletonC.smartAdsManagerProvider.get());
      return instance;
    }

    private RacecardTabsFragment injectRacecardTabsFragment2(RacecardTabsFragment instance) {
      RacecardTabsFragment_MembersInjector.injectSmartAdsManager(instance, singletonC.smartAdsManagerProvider.get());
      return instance;
    }

    private MarketMoversCountrySelectorFragment injectMarketMoversCountrySelectorFragment2(
        MarketMoversCountrySelectorFragment instance) {
      // Each injection makes a NavController lookup for this fragment and wraps it in a new
      // navigator.
      MarketMoversCountrySelectorFragment_MembersInjector.injectNavigator(instance, defaultMarketMoversCountrySelectorNavigator());
      return instance;
    }

    private MarketMoversSummaryFragment injectMarketMoversSummaryFragment2(
        MarketMoversSummaryFragment instance) {
      MarketMoversSummaryFragment_MembersInjector.injectNavigator(instance, defaultMarketMoversSummaryNavigator());
      return instance;
    }

    private MyAtrFragment injectMyAtrFragment2(MyAtrFragment instance) {
      // DefaultMyAtrNavigator is rebuilt per injection with the current fragment, so a recreated
      // fragment never keeps a navigator bound to its old instance.
      MyAtrFragment_MembersInjector.injectNavigator(instance, defaultMyAtrNavigator());
      return instance;
    }

    private DailyRunnersFragment injectDailyRunnersFragment2(DailyRunnersFragment instance) {
      // Built with no arguments; a new object for each injection.
      DailyRunnersFragment_MembersInjector.injectNavigator(instance, new DefaultDailyRunnersNavigator());
      return instance;
    }

    private TrackerFragment injectTrackerFragment2(TrackerFragment instance) {
      // The navigator wraps this fragment instance directly.
      TrackerFragment_MembersInjector.injectNavigator(instance, defaultTrackerNavigator());
      return instance;
    }

    private MarketMoversTopListFragment injectMarketMoversTopListFragment2(
        MarketMoversTopListFragment instance) {
      // Same no-argument navigator type that HomeFragment gets, but a separate object for each
      // injection.
      MarketMoversTopListFragment_MembersInjector.injectMarketMoversTopListNavigator(instance, new DefaultMarketMoversTopListNavigator());
      return instance;
    }
  }

  /**
   * Builder for an activity container, tied to the retained container that created it.
   */
  private static final class ActivityCBuilder implements ATRApplication_HiltComponents.ActivityC.Builder {
    private final DaggerATRApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerATRApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null is rejected here; build() then only has to handle an activity that was never set.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ATRApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException naming Activity if activity() was not called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  /**
   * Activity-level container. It sets fields on three activity types and supplies the view model
   * factory for the activity and its fragments. The Activity passed in is not stored.
   */
  private static final class ActivityCImpl extends ATRApplication_HiltComponents.ActivityC {
    private final DaggerATRApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerATRApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectATRMainActivity(ATRMainActivity aTRMainActivity) {
      injectATRMainActivity2(aTRMainActivity);
    }

    /**
     * Empty body: this activity gets no fields from this container. The same holds for the other
     * empty activity inject methods below.
     */
    @Override
    public void injectATRWebAuthActivity(ATRWebAuthActivity aTRWebAuthActivity) {
    }

    @Override
    public void injectAccountAuthenticatorActivity(
        AccountAuthenticatorActivity accountAuthenticatorActivity) {
    }

    @Override
    public void injectAccountManagerActivity(AccountManagerActivity accountManagerActivity) {
    }

    @Override
    public void injectApiLoginActivity(ApiLoginActivity apiLoginActivity) {
    }

    @Override
    public void injectBet365DepositActivity(Bet365DepositActivity bet365DepositActivity) {
    }

    @Override
    public void injectBet365LoginActivity(Bet365LoginActivity bet365LoginActivity) {
    }

    @Override
    public void injectBetBuilderActivity(BetBuilderActivity betBuilderActivity) {
    }

    @Override
    public void injectBetHistoryActivity(BetHistoryActivity betHistoryActivity) {
    }

    @Override
    public void injectBookmakerSelectorActivity(BookmakerSelectorActivity bookmakerSelectorActivity) {
    }

    @Override
    public void injectContactAndPoliciesActivity(
        ContactAndPoliciesActivity contactAndPoliciesActivity) {
    }

    @Override
    public void injectFullResultsActivity(FullResultsActivity fullResultsActivity) {
    }

    @Override
    public void injectHorseFormActivity(HorseFormActivity horseFormActivity) {
      injectHorseFormActivity2(horseFormActivity);
    }

    @Override
    public void injectHorseSearchFormActivity(HorseSearchFormActivity horseSearchFormActivity) {
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
    }

    @Override
    public void injectLoginActivityV2(LoginActivityV2 loginActivityV2) {
    }

    @Override
    public void injectPlayerActivity(PlayerActivity playerActivity) {
    }

    @Override
    public void injectRacecardTabsActivity(RacecardTabsActivity racecardTabsActivity) {
      injectRacecardTabsActivity2(racecardTabsActivity);
    }

    @Override
    public void injectReplaysActivity(ReplaysActivity replaysActivity) {
    }

    @Override
    public void injectSearchResultsActivity(SearchResultsActivity searchResultsActivity) {
    }

    @Override
    public void injectTutorialActivity(TutorialActivity tutorialActivity) {
    }

    @Override
    public void injectUpdateAppActivity(UpdateAppActivity updateAppActivity) {
    }

    @Override
    public void injectWHLoginActivity(WHLoginActivity whLoginActivity) {
    }

    @Override
    public void injectWebActivity(WebActivity webActivity) {
    }

    /**
     * Builds a new factory on each call from the Application, the allowed view model key set and a
     * fresh ViewModelCBuilder tied to this activity's retained container, so each view model
     * container is built with its own SavedStateHandle.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    /**
     * One key per view model class, 33 in all, matching the 33 names in
     * ViewModelCImpl.getHiltViewModelMap. A view model added to only one of the two cannot be
     * created through this factory.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return ImmutableSet.<String>of(ATRMainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BlogDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BookmakerSelectorViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BoyleSportsDepositViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BoyleSportsHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DailyRunnersViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FullResultsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HorseFormViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginActivityV2ViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MarketMoversCountrySelectorViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MarketMoversSummaryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MarketMoversTopListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MeetingMarketMoversViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyAtrViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NewsListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OtherMarketsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RaceCardTabsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RaceMarketMoversViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RacecardPredictorViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RacecardTipsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RacecardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReplaysViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ScheduleViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SmartStatsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TipArticleDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TopTrackJockeysViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TopTrackTrainersViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TrackerDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TrackerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UpcomingRaceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VideoItemViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WatchViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Builds a new builder on each call, with the same retained parent as the factory above.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * Fragment containers made here get this activity container as parent, which is how fragments
     * reach its view model factory.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Views attached straight to the activity get this container as parent; there is no fragment
      // container in their chain.
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    private ATRMainActivity injectATRMainActivity2(ATRMainActivity instance) {
      // ATRMainActivity receives the one cached fixtures repository from the root.
      ATRMainActivity_MembersInjector.injectFixturesRepository(instance, singletonC.bindFixturesRepositoryProvider.get());
      return instance;
    }

    private HorseFormActivity injectHorseFormActivity2(HorseFormActivity instance) {
      // The same cached SmartAdsManager that the Application and the fragments receive.
      HorseFormActivity_MembersInjector.injectSmartAdsManager(instance, singletonC.smartAdsManagerProvider.get());
      return instance;
    }

    private RacecardTabsActivity injectRacecardTabsActivity2(RacecardTabsActivity instance) {
      // Shares the fixtures repository with ATRMainActivity and the fragments that take one.
      RacecardTabsActivity_MembersInjector.injectFixturesRepository(instance, singletonC.bindFixturesRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Retained container that is parent to both activity containers and view model containers. Its
   * only binding of its own is the ActivityRetainedLifecycle; everything else it hands on comes
   * from the root.
   */
  private static final class ActivityRetainedCImpl extends ATRApplication_HiltComponents.ActivityRetainedC {
    private final DaggerATRApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerATRApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      initialize();

    }

    /**
     * Called from the constructor, so lifecycleProvider is set before any caller can read it.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Cached per retained container: each ActivityRetainedCImpl has its own lifecycle object,
      // and repeated getActivityRetainedLifecycle calls return that object.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    /**
     * Same id-switch scheme as the root SwitchingProvider, with one id for the lifecycle.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerATRApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerATRApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      /**
       * Builds a new lifecycle object per call; the DoubleCheck around id 0 keeps it to one per
       * retained container.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          // Any id other than 0 means the provider was created with an id this switch does not
          // know.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Container for view model creation, built with its own SavedStateHandle. It holds uncached
   * providers for 33 view model types and builds use cases on demand over root repositories and
   * state managers.
   */
  private static final class ViewModelCImpl extends ATRApplication_HiltComponents.ViewModelC {
    private final DaggerATRApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<ATRMainViewModel> aTRMainViewModelProvider;

    private Provider<BlogDetailViewModel> blogDetailViewModelProvider;

    private Provider<BookmakerSelectorViewModel> bookmakerSelectorViewModelProvider;

    private Provider<BoyleSportsDepositViewModel> boyleSportsDepositViewModelProvider;

    private Provider<BoyleSportsHistoryViewModel> boyleSportsHistoryViewModelProvider;

    private Provider<DailyRunnersViewModel> dailyRunnersViewModelProvider;

    private Provider<FullResultsViewModel> fullResultsViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<HorseFormViewModel> horseFormViewModelProvider;

    private Provider<LoginActivityV2ViewModel> loginActivityV2ViewModelProvider;

    private Provider<MarketMoversCountrySelectorViewModel> marketMoversCountrySelectorViewModelProvider;

    private Provider<MarketMoversSummaryViewModel> marketMoversSummaryViewModelProvider;

    private Provider<MarketMoversTopListViewModel> marketMoversTopListViewModelProvider;

    private Provider<MeetingMarketMoversViewModel> meetingMarketMoversViewModelProvider;

    private Provider<MyAtrViewModel> myAtrViewModelProvider;

    private Provider<NewsListViewModel> newsListViewModelProvider;

    private Provider<OtherMarketsViewModel> otherMarketsViewModelProvider;

    private Provider<RaceCardTabsViewModel> raceCardTabsViewModelProvider;

    private Provider<RaceMarketMoversViewModel> raceMarketMoversViewModelProvider;

    private Provider<RacecardPredictorViewModel> racecardPredictorViewModelProvider;

    private Provider<RacecardTipsViewModel> racecardTipsViewModelProvider;

    private Provider<RacecardViewModel> racecardViewModelProvider;

    private Provider<ReplaysViewModel> replaysViewModelProvider;

    private Provider<ScheduleViewModel> scheduleViewModelProvider;

    private Provider<SmartStatsViewModel> smartStatsViewModelProvider;

    private Provider<TipArticleDetailsViewModel> tipArticleDetailsViewModelProvider;

    private Provider<TopTrackJockeysViewModel> topTrackJockeysViewModelProvider;

    private Provider<TopTrackTrainersViewModel> topTrackTrainersViewModelProvider;

    private Provider<TrackerDialogViewModel> trackerDialogViewModelProvider;

    private Provider<TrackerViewModel> trackerViewModelProvider;

    private Provider<UpcomingRaceViewModel> upcomingRaceViewModelProvider;

    private Provider<VideoItemViewModel> videoItemViewModelProvider;

    private Provider<WatchViewModel> watchViewModelProvider;

    private ViewModelCImpl(DaggerATRApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam);

    }

    /**
     * Each use-case method here builds a new use case on each call over a cached root repository,
     * so two view models get different use case objects that share one repository.
     */
    private GetDailyRunnersUseCase getDailyRunnersUseCase() {
      return new GetDailyRunnersUseCase(singletonC.bindDailyRunnersRepositoryProvider.get());
    }

    /**
     * The tracked-horses, track, update and delete use cases below all wrap the same cached
     * tracker repository, so changes made through one are made on the repository the others read.
     */
    private GetTrackedHorsesUseCase getTrackedHorsesUseCase() {
      return new GetTrackedHorsesUseCase(singletonC.bindTrackerRepositoryProvider.get());
    }

    private GetMarketMoversSummaryUseCase getMarketMoversSummaryUseCase() {
      return new GetMarketMoversSummaryUseCase(singletonC.bindMarketMoversSummaryRepositoryProvider.get());
    }

    private GetHorseDetailsUseCase getHorseDetailsUseCase() {
      return new GetHorseDetailsUseCase(singletonC.bindHorseRepositoryProvider.get());
    }

    private GetMeetingMarketMoversUseCase getMeetingMarketMoversUseCase() {
      return new GetMeetingMarketMoversUseCase(singletonC.bindMeetingMarketMoversRepositoryProvider.get());
    }

    /**
     * The get, set and should-update race card use cases all wrap the one RaceCardRepositoryImpl,
     * the same object DefaultGetUpcomingFixturesUseCase holds.
     */
    private GetRaceCardDataModelUseCase getRaceCardDataModelUseCase() {
      return new GetRaceCardDataModelUseCase(singletonC.bindRaceCardTabStateRepositoryProvider.get());
    }

    private SetRaceCardDataModelUseCase setRaceCardDataModelUseCase() {
      return new SetRaceCardDataModelUseCase(singletonC.bindRaceCardTabStateRepositoryProvider.get());
    }

    private ShouldUpdateRaceCardDataUseCase shouldUpdateRaceCardDataUseCase() {
      return new ShouldUpdateRaceCardDataUseCase(singletonC.bindRaceCardTabStateRepositoryProvider.get());
    }

    private TrackHorseUseCase trackHorseUseCase() {
      return new TrackHorseUseCase(singletonC.bindTrackerRepositoryProvider.get());
    }

    private UpdateTrackedHorseUseCase updateTrackedHorseUseCase() {
      return new UpdateTrackedHorseUseCase(singletonC.bindTrackerRepositoryProvider.get());
    }

    private DeleteTrackedHorseUseCase deleteTrackedHorseUseCase() {
      return new DeleteTrackedHorseUseCase(singletonC.bindTrackerRepositoryProvider.get());
    }

    /**
     * Plain SwitchingProviders with no DoubleCheck: each get() builds a new view model, and this
     * container caches none of them.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.aTRMainViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.blogDetailViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.bookmakerSelectorViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.boyleSportsDepositViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.boyleSportsHistoryViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.dailyRunnersViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.fullResultsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.horseFormViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.loginActivityV2ViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.marketMoversCountrySelectorViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.marketMoversSummaryViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.marketMoversTopListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
      this.meetingMarketMoversViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
      this.myAtrViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
      this.newsListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
      this.otherMarketsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
      this.raceCardTabsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
      this.raceMarketMoversViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
      this.racecardPredictorViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 19);
      this.racecardTipsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 20);
      this.racecardViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 21);
      this.replaysViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 22);
      this.scheduleViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 23);
      this.smartStatsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 24);
      this.tipArticleDetailsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 25);
      this.topTrackJockeysViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 26);
      this.topTrackTrainersViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 27);
      this.trackerDialogViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 28);
      this.trackerViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 29);
      this.upcomingRaceViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 30);
      this.videoItemViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 31);
      this.watchViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 32);
    }

    /**
     * Keys are fully qualified class names, 33 entries, matching ActivityCImpl.getViewModelKeys
     * one for one. Lookup is by name, so a view model moved to another package or renamed needs
     * its key string changed here too. The raw Provider casts widen each typed provider to
     * Provider<ViewModel>.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(33).put("watch.horseraces.viewmodel.ATRMainViewModel", ((Provider) aTRMainViewModelProvider)).put("watch.horseraces.viewmodel.BlogDetailViewModel", ((Provider) blogDetailViewModelProvider)).put("watch.horseraces.viewmodel.BookmakerSelectorViewModel", ((Provider) bookmakerSelectorViewModelProvider)).put("watch.horseraces.viewmodel.BoyleSportsDepositViewModel", ((Provider) boyleSportsDepositViewModelProvider)).put("watch.horseraces.viewmodel.BoyleSportsHistoryViewModel", ((Provider) boyleSportsHistoryViewModelProvider)).put("watch.horseraces.myatr.dailyrunners.DailyRunnersViewModel", ((Provider) dailyRunnersViewModelProvider)).put("watch.horseraces.viewmodel.FullResultsViewModel", ((Provider) fullResultsViewModelProvider)).put("watch.horseraces.viewmodel.HomeViewModel", ((Provider) homeViewModelProvider)).put("watch.horseraces.viewmodel.HorseFormViewModel", ((Provider) horseFormViewModelProvider)).put("watch.horseraces.viewmodel.LoginActivityV2ViewModel", ((Provider) loginActivityV2ViewModelProvider)).put("watch.horseraces.marketmovers.summary.countryselector.MarketMoversCountrySelectorViewModel", ((Provider) marketMoversCountrySelectorViewModelProvider)).put("watch.horseraces.marketmovers.summary.summary.MarketMoversSummaryViewModel", ((Provider) marketMoversSummaryViewModelProvider)).put("watch.horseraces.ui.views.marketmovers.MarketMoversTopListViewModel", ((Provider) marketMoversTopListViewModelProvider)).put("watch.horseraces.marketmovers.meeting.MeetingMarketMoversViewModel", ((Provider) meetingMarketMoversViewModelProvider)).put("watch.horseraces.myatr.atr.MyAtrViewModel", ((Provider) myAtrViewModelProvider)).put("watch.horseraces.viewmodel.NewsListViewModel", ((Provider) newsListViewModelProvider)).put("watch.horseraces.viewmodel.OtherMarketsViewModel", ((Provider) otherMarketsViewModelProvider)).put("watch.horseraces.viewmodel.RaceCardTabsViewModel", ((Provider) raceCardTabsViewModelProvider)).put("watch.horseraces.viewmodel.RaceMarketMoversViewModel", ((Provider) raceMarketMoversViewModelProvider)).put("watch.horseraces.viewmodel.RacecardPredictorViewModel", ((Provider) racecardPredictorViewModelProvider)).put("watch.horseraces.viewmodel.RacecardTipsViewModel", ((Provider) racecardTipsViewModelProvider)).put("watch.horseraces.viewmodel.RacecardViewModel", ((Provider) racecardViewModelProvider)).put("watch.horseraces.viewmodel.ReplaysViewModel", ((Provider) replaysViewModelProvider)).put("watch.horseraces.viewmodel.ScheduleViewModel", ((Provider) scheduleViewModelProvider)).put("watch.horseraces.viewmodel.SmartStatsViewModel", ((Provider) smartStatsViewModelProvider)).put("watch.horseraces.viewmodel.TipArticleDetailsViewModel", ((Provider) tipArticleDetailsViewModelProvider)).put("watch.horseraces.viewmodel.TopTrackJockeysViewModel", ((Provider) topTrackJockeysViewModelProvider)).put("watch.horseraces.viewmodel.TopTrackTrainersViewModel", ((Provider) topTrackTrainersViewModelProvider)).put("watch.horseraces.ui.views.tracker.TrackerDialogViewModel", ((Provider) trackerDialogViewModelProvider)).put("watch.horseraces.myatr.tracker.TrackerViewModel", ((Provider) trackerViewModelProvider)).put("watch.horseraces.viewmodel.UpcomingRaceViewModel", ((Provider) upcomingRaceViewModelProvider)).put("watch.horseraces.viewmodel.VideoItemViewModel", ((Provider) videoItemViewModelProvider)).put("watch.horseraces.viewmodel.WatchViewModel", ((Provider) watchViewModelProvider)).build();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerATRApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerATRApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Builds a new view model on every call. Root-level dependencies come from cached
       * singletons; use cases come from this container's methods and are new each time.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // watch.horseraces.viewmodel.ATRMainViewModel 
          // Pairs a new GetDailyRunnersUseCase with the shared daily runners state manager that
          // the daily runners, MyAtr and tracker view models also receive.
          return (T) new ATRMainViewModel(viewModelCImpl.getDailyRunnersUseCase(), singletonC.bindDailyRunnersDataStateManagerProvider.get());

          case 1: // watch.horseraces.viewmodel.BlogDetailViewModel 
          // Gets its own GetTrackedHorsesUseCase, but over the shared tracker repository, as do
          // the other seven view models here that take one.
          return (T) new BlogDetailViewModel(viewModelCImpl.getTrackedHorsesUseCase());

          case 2: // watch.horseraces.viewmodel.BookmakerSelectorViewModel 
          return (T) new BookmakerSelectorViewModel();

          case 3: // watch.horseraces.viewmodel.BoyleSportsDepositViewModel 
          return (T) new BoyleSportsDepositViewModel();

          case 4: // watch.horseraces.viewmodel.BoyleSportsHistoryViewModel 
          return (T) new BoyleSportsHistoryViewModel();

          case 5: // watch.horseraces.myatr.dailyrunners.DailyRunnersViewModel 
          return (T) new DailyRunnersViewModel(singletonC.bindDailyRunnersDataStateManagerProvider.get());

          case 6: // watch.horseraces.viewmodel.FullResultsViewModel 
          return (T) new FullResultsViewModel(viewModelCImpl.getTrackedHorsesUseCase());

          case 7: // watch.horseraces.viewmodel.HomeViewModel 
          // The most connected view model: a new market movers summary use case, plus three root
          // singletons, the meeting-date use case, the upcoming-fixtures use case and the articles
          // repository.
          return (T) new HomeViewModel(viewModelCImpl.getMarketMoversSummaryUseCase(), singletonC.bindGetMeetingDateForRaceIdUseCaseProvider.get(), singletonC.defaultGetUpcomingFixturesUseCaseProvider.get(), singletonC.defaultArticlesRepositoryProvider.get());

          case 8: // watch.horseraces.viewmodel.HorseFormViewModel 
          return (T) new HorseFormViewModel(viewModelCImpl.getTrackedHorsesUseCase(), viewModelCImpl.getHorseDetailsUseCase());

          case 9: // watch.horseraces.viewmodel.LoginActivityV2ViewModel 
          return (T) new LoginActivityV2ViewModel();

          case 10: // watch.horseraces.marketmovers.summary.countryselector.MarketMoversCountrySelectorViewModel 
          return (T) new MarketMoversCountrySelectorViewModel();

          case 11: // watch.horseraces.marketmovers.summary.summary.MarketMoversSummaryViewModel 
          // Shares the top lists state manager with MarketMoversTopListViewModel and
          // MeetingMarketMoversViewModel.
          return (T) new MarketMoversSummaryViewModel(viewModelCImpl.getMarketMoversSummaryUseCase(), singletonC.bindMarketMoversTopListsDataStateManagerProvider.get());

          case 12: // watch.horseraces.ui.views.marketmovers.MarketMoversTopListViewModel 
          // Takes the shared state manager and the cached meeting-date use case, with no use case
          // of its own.
          return (T) new MarketMoversTopListViewModel(singletonC.bindMarketMoversTopListsDataStateManagerProvider.get(), singletonC.bindGetMeetingDateForRaceIdUseCaseProvider.get());

          case 13: // watch.horseraces.marketmovers.meeting.MeetingMarketMoversViewModel 
          // Builds a new meeting market movers use case over the cached meeting repository, which
          // in turn reaches AtrV3Api through its data source.
          return (T) new MeetingMarketMoversViewModel(viewModelCImpl.getMeetingMarketMoversUseCase(), singletonC.bindMarketMoversTopListsDataStateManagerProvider.get());

          case 14: // watch.horseraces.myatr.atr.MyAtrViewModel 
          return (T) new MyAtrViewModel(singletonC.bindDailyRunnersDataStateManagerProvider.get());

          case 15: // watch.horseraces.viewmodel.NewsListViewModel 
          return (T) new NewsListViewModel(singletonC.defaultArticlesRepositoryProvider.get());

          case 16: // watch.horseraces.viewmodel.OtherMarketsViewModel 
          // Reads the race card data model through a use case over the shared
          // RaceCardRepositoryImpl, the same repository RaceCardTabsViewModel writes through.
          return (T) new OtherMarketsViewModel(viewModelCImpl.getRaceCardDataModelUseCase());

          case 17: // watch.horseraces.viewmodel.RaceCardTabsViewModel 
          // The only view model given the set and should-update race card use cases, along with
          // the shared header race id state manager.
          return (T) new RaceCardTabsViewModel(viewModelCImpl.setRaceCardDataModelUseCase(), singletonC.bindRacecardHeaderRaceIdStateManagerProvider.get(), viewModelCImpl.shouldUpdateRaceCardDataUseCase());

          case 18: // watch.horseraces.viewmodel.RaceMarketMoversViewModel 
          // Takes the same header race id state manager as RaceCardTabsViewModel, plus
          // tracked-horse and race card readers.
          return (T) new RaceMarketMoversViewModel(viewModelCImpl.getTrackedHorsesUseCase(), singletonC.bindRacecardHeaderRaceIdStateManagerProvider.get(), viewModelCImpl.getRaceCardDataModelUseCase());

          case 19: // watch.horseraces.viewmodel.RacecardPredictorViewModel 
          return (T) new RacecardPredictorViewModel(viewModelCImpl.getRaceCardDataModelUseCase());

          case 20: // watch.horseraces.viewmodel.RacecardTipsViewModel 
          return (T) new RacecardTipsViewModel(viewModelCImpl.getTrackedHorsesUseCase(), viewModelCImpl.getRaceCardDataModelUseCase());

          case 21: // watch.horseraces.viewmodel.RacecardViewModel 
          return (T) new RacecardViewModel(viewModelCImpl.getTrackedHorsesUseCase(), viewModelCImpl.getRaceCardDataModelUseCase());

          case 22: // watch.horseraces.viewmodel.ReplaysViewModel 
          return (T) new ReplaysViewModel();

          case 23: // watch.horseraces.viewmodel.ScheduleViewModel 
          return (T) new ScheduleViewModel();

          case 24: // watch.horseraces.viewmodel.SmartStatsViewModel 
          return (T) new SmartStatsViewModel();

          case 25: // watch.horseraces.viewmodel.TipArticleDetailsViewModel 
          return (T) new TipArticleDetailsViewModel(viewModelCImpl.getTrackedHorsesUseCase());

          case 26: // watch.horseraces.viewmodel.TopTrackJockeysViewModel 
          return (T) new TopTrackJockeysViewModel();

          case 27: // watch.horseraces.viewmodel.TopTrackTrainersViewModel 
          return (T) new TopTrackTrainersViewModel();

          case 28: // watch.horseraces.ui.views.tracker.TrackerDialogViewModel 
          // Gets the track and update use cases; TrackerViewModel gets get and delete over the
          // same tracker repository.
          return (T) new TrackerDialogViewModel(viewModelCImpl.trackHorseUseCase(), viewModelCImpl.updateTrackedHorseUseCase());

          case 29: // watch.horseraces.myatr.tracker.TrackerViewModel 
          // Combines tracker reads and deletes with the shared daily runners state manager.
          return (T) new TrackerViewModel(viewModelCImpl.getTrackedHorsesUseCase(), viewModelCImpl.deleteTrackedHorseUseCase(), singletonC.bindDailyRunnersDataStateManagerProvider.get());

          case 30: // watch.horseraces.viewmodel.UpcomingRaceViewModel 
          return (T) new UpcomingRaceViewModel();

          case 31: // watch.horseraces.viewmodel.VideoItemViewModel 
          return (T) new VideoItemViewModel();

          case 32: // watch.horseraces.viewmodel.WatchViewModel 
          // Built on the videos repository, reached through its bind* wrapper.
          return (T) new WatchViewModel(singletonC.bindVideosRepositoryProvider.get());

          // Reached only for an id outside 0 to 32; initialize uses exactly those ids, so a new
          // view model needs a case here, a provider field, a map entry and a key.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * View-in-fragment container holding the whole parent chain. It has no bindings of its own, so
   * the View passed in is not stored.
   */
  private static final class ViewWithFragmentCImpl extends ATRApplication_HiltComponents.ViewWithFragmentC {
    private final DaggerATRApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerATRApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Service container with no service-level bindings; the Service is checked by its builder but
   * not kept here.
   */
  private static final class ServiceCImpl extends ATRApplication_HiltComponents.ServiceC {
    private final DaggerATRApplication_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerATRApplication_HiltComponents_SingletonC singletonC, Service serviceParam) {
      this.singletonC = singletonC;


    }
  }
}
