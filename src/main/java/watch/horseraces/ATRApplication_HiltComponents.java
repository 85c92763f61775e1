/*
 * Sets up the app's dependency-injection graph as one Dagger root component with a tree of
 * subcomponents, each tied to an Android lifetime: application, retained activity, activity,
 * fragment, view, fragment-hosted view, service and ViewModel. A parent reaches a child only
 * through a builder module it installs. So a child can be built only from an existing parent, and
 * the root must exist before any activity, service or ViewModel graph. Components also implement
 * injector and entry-point interfaces, which is how Android classes get their fields and how
 * library managers fetch child builders. ViewModel classes are listed twice: key modules in the
 * retained-activity component and binding modules in the ViewModel component.
 */
package watch.horseraces;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import watch.horseraces.activities.ATRMainActivity_GeneratedInjector;
import watch.horseraces.activities.ATRWebAuthActivity_GeneratedInjector;
import watch.horseraces.activities.AccountManagerActivity_GeneratedInjector;
import watch.horseraces.activities.ApiLoginActivity_GeneratedInjector;
import watch.horseraces.activities.Bet365DepositActivity_GeneratedInjector;
import watch.horseraces.activities.Bet365LoginActivity_GeneratedInjector;
import watch.horseraces.activities.BetBuilderActivity_GeneratedInjector;
import watch.horseraces.activities.BetHistoryActivity_GeneratedInjector;
import watch.horseraces.activities.BookmakerSelectorActivity_GeneratedInjector;
import watch.horseraces.activities.ContactAndPoliciesActivity_GeneratedInjector;
import watch.horseraces.activities.FullResultsActivity_GeneratedInjector;
import watch.horseraces.activities.HorseFormActivity_GeneratedInjector;
import watch.horseraces.activities.HorseSearchFormActivity_GeneratedInjector;
import watch.horseraces.activities.LoginActivityV2_GeneratedInjector;
import watch.horseraces.activities.LoginActivity_GeneratedInjector;
import watch.horseraces.activities.PlayerActivity_GeneratedInjector;
import watch.horseraces.activities.RacecardTabsActivity_GeneratedInjector;
import watch.horseraces.activities.ReplaysActivity_GeneratedInjector;
import watch.horseraces.activities.SearchResultsActivity_GeneratedInjector;
import watch.horseraces.activities.TutorialActivity_GeneratedInjector;
import watch.horseraces.activities.UpdateAppActivity_GeneratedInjector;
import watch.horseraces.activities.WHLoginActivity_GeneratedInjector;
import watch.horseraces.activities.WebActivity_GeneratedInjector;
import watch.horseraces.auth.AccountAuthenticatorActivity_GeneratedInjector;
import watch.horseraces.core.utils.di.CoreUtilsSingletonModule;
import watch.horseraces.core.utils.di.HiltWrapper_CoreUtilsSingletonModule;
import watch.horseraces.di.HiltWrapper_FragmentNavigationModule;
import watch.horseraces.di.UseCaseModule;
import watch.horseraces.fragment.AntepostRacecardListFragment_GeneratedInjector;
import watch.horseraces.fragment.BlogDetailFragment_GeneratedInjector;
import watch.horseraces.fragment.BookmakerSelectorFragment_GeneratedInjector;
import watch.horseraces.fragment.FixtureResultsListFragment_GeneratedInjector;
import watch.horseraces.fragment.FullResultFragment_GeneratedInjector;
import watch.horseraces.fragment.HomeFragment_GeneratedInjector;
import watch.horseraces.fragment.HorseFormFragment_GeneratedInjector;
import watch.horseraces.fragment.NewsListFragment_GeneratedInjector;
import watch.horseraces.fragment.RaceMarketMoversFragment_GeneratedInjector;
import watch.horseraces.fragment.ResultsFixturePagerFragment_GeneratedInjector;
import watch.horseraces.fragment.ResultsFragment_GeneratedInjector;
import watch.horseraces.fragment.ResultsListFragment_GeneratedInjector;
import watch.horseraces.fragment.TipArticleDetailFragment_GeneratedInjector;
import watch.horseraces.fragment.TipsAndBlogsFragment_GeneratedInjector;
import watch.horseraces.fragment.VideoItemFragment_GeneratedInjector;
import watch.horseraces.fragment.WatchFragment_GeneratedInjector;
import watch.horseraces.fragment.account_manager_fragments.BaseBookmakerFragment_GeneratedInjector;
import watch.horseraces.fragment.racecard.OtherMarketsFragment_GeneratedInjector;
import watch.horseraces.fragment.racecard.RacecardFragment_GeneratedInjector;
import watch.horseraces.fragment.racecard.RacecardListFragment_GeneratedInjector;
import watch.horseraces.fragment.racecard.RacecardMarketsFragment_GeneratedInjector;
import watch.horseraces.fragment.racecard.RacecardPagerFragment_GeneratedInjector;
import watch.horseraces.fragment.racecard.RacecardPredictorFragment_GeneratedInjector;
import watch.horseraces.fragment.racecard.RacecardTabsFragment_GeneratedInjector;
import watch.horseraces.fragment.racecard.RacecardTipsFragment_GeneratedInjector;
import watch.horseraces.fragment.smartstats.SmartStatsFragment_GeneratedInjector;
import watch.horseraces.fragment.smartstats.TopTrackJockeysFragment_GeneratedInjector;
import watch.horseraces.fragment.smartstats.TopTrackTrainersFragment_GeneratedInjector;
import watch.horseraces.logic.data.di.DataModule;
import watch.horseraces.logic.data.di.HiltWrapper_DataModule;
import watch.horseraces.logic.network.di.HiltWrapper_NetworkModule;
import watch.horseraces.logic.network.di.NetworkModule;
import watch.horseraces.marketmovers.meeting.MeetingMarketMoversFragment_GeneratedInjector;
import watch.horseraces.marketmovers.meeting.MeetingMarketMoversViewModel_HiltModules;
import watch.horseraces.marketmovers.summary.countryselector.MarketMoversCountrySelectorFragment_GeneratedInjector;
import watch.horseraces.marketmovers.summary.countryselector.MarketMoversCountrySelectorViewModel_HiltModules;
import watch.horseraces.marketmovers.summary.summary.MarketMoversSummaryFragment_GeneratedInjector;
import watch.horseraces.marketmovers.summary.summary.MarketMoversSummaryViewModel_HiltModules;
import watch.horseraces.myatr.atr.MyAtrFragment_GeneratedInjector;
import watch.horseraces.myatr.atr.MyAtrViewModel_HiltModules;
import watch.horseraces.myatr.dailyrunners.DailyRunnersFragment_GeneratedInjector;
import watch.horseraces.myatr.dailyrunners.DailyRunnersViewModel_HiltModules;
import watch.horseraces.myatr.tracker.TrackerFragment_GeneratedInjector;
import watch.horseraces.myatr.tracker.TrackerViewModel_HiltModules;
import watch.horseraces.observable.di.ObservableModule;
import watch.horseraces.ui.utils.di.HiltWrapper_UiUtilsFragmentModule;
import watch.horseraces.ui.utils.di.HiltWrapper_UiUtilsSingletonModule;
import watch.horseraces.ui.utils.work.CachingWorkerService_HiltModule;
import watch.horseraces.ui.views.marketmovers.MarketMoversTopListFragment_GeneratedInjector;
import watch.horseraces.ui.views.marketmovers.MarketMoversTopListViewModel_HiltModules;
import watch.horseraces.ui.views.tracker.TrackerDialogFragment_GeneratedInjector;
import watch.horseraces.ui.views.tracker.TrackerDialogViewModel_HiltModules;
import watch.horseraces.viewmodel.ATRMainViewModel_HiltModules;
import watch.horseraces.viewmodel.BlogDetailViewModel_HiltModules;
import watch.horseraces.viewmodel.BookmakerSelectorViewModel_HiltModules;
import watch.horseraces.viewmodel.BoyleSportsDepositViewModel_HiltModules;
import watch.horseraces.viewmodel.BoyleSportsHistoryViewModel_HiltModules;
import watch.horseraces.viewmodel.FullResultsViewModel_HiltModules;
import watch.horseraces.viewmodel.HomeViewModel_HiltModules;
import watch.horseraces.viewmodel.HorseFormViewModel_HiltModules;
import watch.horseraces.viewmodel.LoginActivityV2ViewModel_HiltModules;
import watch.horseraces.viewmodel.NewsListViewModel_HiltModules;
import watch.horseraces.viewmodel.OtherMarketsViewModel_HiltModules;
import watch.horseraces.viewmodel.RaceCardTabsViewModel_HiltModules;
import watch.horseraces.viewmodel.RaceMarketMoversViewModel_HiltModules;
import watch.horseraces.viewmodel.RacecardPredictorViewModel_HiltModules;
import watch.horseraces.viewmodel.RacecardTipsViewModel_HiltModules;
import watch.horseraces.viewmodel.RacecardViewModel_HiltModules;
import watch.horseraces.viewmodel.ReplaysViewModel_HiltModules;
import watch.horseraces.viewmodel.ScheduleViewModel_HiltModules;
import watch.horseraces.viewmodel.SmartStatsViewModel_HiltModules;
import watch.horseraces.viewmodel.TipArticleDetailsViewModel_HiltModules;
import watch.horseraces.viewmodel.TopTrackJockeysViewModel_HiltModules;
import watch.horseraces.viewmodel.TopTrackTrainersViewModel_HiltModules;
import watch.horseraces.viewmodel.UpcomingRaceViewModel_HiltModules;
import watch.horseraces.viewmodel.VideoItemViewModel_HiltModules;
import watch.horseraces.viewmodel.WatchViewModel_HiltModules;

/**
 * Acts only as a namespace. Dagger reads the nested annotated types, and no instance of this outer
 * class is needed for any of them to work.
 */
public final class ATRApplication_HiltComponents {
  /**
   * Private so no code can create this holder; every member is a static nested type.
   */
  private ATRApplication_HiltComponents() {
  }

  /**
   * The root SingletonC installs this module, which makes ActivityRetainedC its child. The
   * retained component therefore inherits every singleton binding and can only be created from the
   * root graph.
   */
  @dagger.Module(
      subcomponents = ATRApplication_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Exposes the concrete builder under the library's ActivityRetainedComponentBuilder type. The
     * retained-component manager asks the root for that interface through the entry point
     * SingletonC implements. Without this binding the request has no provider, and Dagger reports
     * a missing binding when it processes the graph.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * ActivityRetainedC installs this module, not the root. That places ActivityC below the retained
   * component, so an activity graph sees retained and singleton bindings and must be built from a
   * retained component.
   */
  @dagger.Module(
      subcomponents = ATRApplication_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Lets the activity component manager get this builder through the entry point
     * ActivityRetainedC implements. It works with the generic ActivityComponentBuilder type and
     * does not need the concrete nested class.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * ActivityC installs this module, so each fragment graph is a child of an activity graph. A
   * fragment can inject anything the activity, retained and singleton levels provide.
   */
  @dagger.Module(
      subcomponents = ATRApplication_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Backs the FragmentComponentBuilderEntryPoint that ActivityC implements; the fragment
     * component manager reaches this builder only through that generic type.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * ActivityC also installs this module, which makes ViewC a sibling of FragmentC rather than its
   * child. Views built from ViewC therefore cannot see bindings that exist only at fragment level.
   */
  @dagger.Module(
      subcomponents = ATRApplication_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Serves the ViewComponentBuilderEntryPoint that ActivityC implements, so the view component
     * manager can create ViewC through the generic builder type.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * FragmentC installs this module, so ViewWithFragmentC sits below a fragment. Unlike ViewC, it
   * can resolve fragment-level bindings, such as those from the fragment navigation and fragment
   * UI-utility modules installed there.
   */
  @dagger.Module(
      subcomponents = ATRApplication_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Matches the ViewWithFragmentComponentBuilderEntryPoint that FragmentC implements. The view
     * component manager uses it to build this component from a fragment's graph.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * ActivityRetainedC installs this module rather than ActivityC. ViewModel graphs therefore hang
   * off the retained component, and a ViewModel can never be handed an object bound only in an
   * activity, fragment or view graph.
   */
  @dagger.Module(
      subcomponents = ATRApplication_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Lets HiltViewModelFactory get the ViewModelC builder under the library's
     * ViewModelComponentBuilder type. The factory builds a ViewModelC from it when it creates a
     * ViewModel.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * The root SingletonC installs this module, so service graphs sit directly under the application
   * graph with no retained-activity or activity parent between them.
   */
  @dagger.Module(
      subcomponents = ATRApplication_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Backs the ServiceComponentBuilderEntryPoint that SingletonC implements; the service
     * component manager requests this generic builder from the root graph.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * A component whose lifetime is the life of the application.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          ATRApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          ATRApplication_HiltComponents.ServiceCBuilderModule.class,
          CachingWorkerService_HiltModule.class,
          CoreUtilsSingletonModule.StaticModule.class,
          DataModule.StaticModule.class,
          HiltWrapper_CoreUtilsSingletonModule.class,
          HiltWrapper_DataModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_NetworkModule.class,
          HiltWrapper_UiUtilsSingletonModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          NetworkModule.StaticModule.class,
          ObservableModule.class,
          UseCaseModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements ATRApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * A component whose lifetime is the life of the activity retained.
   */
  @Subcomponent(
      modules = {
          ATRApplication_HiltComponents.ActivityCBuilderModule.class,
          ATRApplication_HiltComponents.ViewModelCBuilderModule.class,
          ATRMainViewModel_HiltModules.KeyModule.class,
          BlogDetailViewModel_HiltModules.KeyModule.class,
          BookmakerSelectorViewModel_HiltModules.KeyModule.class,
          BoyleSportsDepositViewModel_HiltModules.KeyModule.class,
          BoyleSportsHistoryViewModel_HiltModules.KeyModule.class,
          DailyRunnersViewModel_HiltModules.KeyModule.class,
          FullResultsViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          HorseFormViewModel_HiltModules.KeyModule.class,
          LoginActivityV2ViewModel_HiltModules.KeyModule.class,
          MarketMoversCountrySelectorViewModel_HiltModules.KeyModule.class,
          MarketMoversSummaryViewModel_HiltModules.KeyModule.class,
          MarketMoversTopListViewModel_HiltModules.KeyModule.class,
          MeetingMarketMoversViewModel_HiltModules.KeyModule.class,
          MyAtrViewModel_HiltModules.KeyModule.class,
          NewsListViewModel_HiltModules.KeyModule.class,
          OtherMarketsViewModel_HiltModules.KeyModule.class,
          RaceCardTabsViewModel_HiltModules.KeyModule.class,
          RaceMarketMoversViewModel_HiltModules.KeyModule.class,
          RacecardPredictorViewModel_HiltModules.KeyModule.class,
          RacecardTipsViewModel_HiltModules.KeyModule.class,
          RacecardViewModel_HiltModules.KeyModule.class,
          ReplaysViewModel_HiltModules.KeyModule.class,
          ScheduleViewModel_HiltModules.KeyModule.class,
          SmartStatsViewModel_HiltModules.KeyModule.class,
          TipArticleDetailsViewModel_HiltModules.KeyModule.class,
          TopTrackJockeysViewModel_HiltModules.KeyModule.class,
          TopTrackTrainersViewModel_HiltModules.KeyModule.class,
          TrackerDialogViewModel_HiltModules.KeyModule.class,
          TrackerViewModel_HiltModules.KeyModule.class,
          UpcomingRaceViewModel_HiltModules.KeyModule.class,
          VideoItemViewModel_HiltModules.KeyModule.class,
          WatchViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Declares nothing of its own, so the retained graph takes its inputs through the library
    // builder type and its bindings from the root. Each ViewModel listed with a KeyModule above
    // also has a BindsModule in ViewModelC. A new ViewModel needs both entries, one in each list,
    // to be built by the Hilt factory.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the service.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Installs no modules of its own, so a service graph resolves only singleton bindings plus
     * whatever the library's ServiceComponentBuilder binds when the component is built.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the activity.
   */
  @Subcomponent(
      modules = {
          ATRApplication_HiltComponents.FragmentCBuilderModule.class,
          ATRApplication_HiltComponents.ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      ATRMainActivity_GeneratedInjector,
      ATRWebAuthActivity_GeneratedInjector,
      AccountManagerActivity_GeneratedInjector,
      ApiLoginActivity_GeneratedInjector,
      Bet365DepositActivity_GeneratedInjector,
      Bet365LoginActivity_GeneratedInjector,
      BetBuilderActivity_GeneratedInjector,
      BetHistoryActivity_GeneratedInjector,
      BookmakerSelectorActivity_GeneratedInjector,
      ContactAndPoliciesActivity_GeneratedInjector,
      FullResultsActivity_GeneratedInjector,
      HorseFormActivity_GeneratedInjector,
      HorseSearchFormActivity_GeneratedInjector,
      LoginActivityV2_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      PlayerActivity_GeneratedInjector,
      RacecardTabsActivity_GeneratedInjector,
      ReplaysActivity_GeneratedInjector,
      SearchResultsActivity_GeneratedInjector,
      TutorialActivity_GeneratedInjector,
      UpdateAppActivity_GeneratedInjector,
      WHLoginActivity_GeneratedInjector,
      WebActivity_GeneratedInjector,
      AccountAuthenticatorActivity_GeneratedInjector {
    // ActivityC extends every activity injector listed above, so each of those activities receives
    // its fields from this graph. The builder adds nothing and takes the activity instance through
    // the library builder type. The DefaultViewModelFactories and HiltViewModelFactory entry
    // points let activities get the ViewModel factory from this graph.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the fragment.
   */
  @Subcomponent(
      modules = {
          ATRApplication_HiltComponents.ViewWithFragmentCBuilderModule.class,
          HiltWrapper_FragmentNavigationModule.class,
          HiltWrapper_UiUtilsFragmentModule.class
      }
  )
  public abstract static class FragmentC implements AntepostRacecardListFragment_GeneratedInjector,
      BlogDetailFragment_GeneratedInjector,
      BookmakerSelectorFragment_GeneratedInjector,
      FixtureResultsListFragment_GeneratedInjector,
      FullResultFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      HorseFormFragment_GeneratedInjector,
      NewsListFragment_GeneratedInjector,
      RaceMarketMoversFragment_GeneratedInjector,
      ResultsFixturePagerFragment_GeneratedInjector,
      ResultsFragment_GeneratedInjector,
      ResultsListFragment_GeneratedInjector,
      TipArticleDetailFragment_GeneratedInjector,
      TipsAndBlogsFragment_GeneratedInjector,
      VideoItemFragment_GeneratedInjector,
      WatchFragment_GeneratedInjector,
      BaseBookmakerFragment_GeneratedInjector,
      OtherMarketsFragment_GeneratedInjector,
      RacecardFragment_GeneratedInjector,
      RacecardListFragment_GeneratedInjector,
      RacecardMarketsFragment_GeneratedInjector,
      RacecardPagerFragment_GeneratedInjector,
      RacecardPredictorFragment_GeneratedInjector,
      RacecardTabsFragment_GeneratedInjector,
      RacecardTipsFragment_GeneratedInjector,
      SmartStatsFragment_GeneratedInjector,
      TopTrackJockeysFragment_GeneratedInjector,
      TopTrackTrainersFragment_GeneratedInjector,
      MeetingMarketMoversFragment_GeneratedInjector,
      MarketMoversCountrySelectorFragment_GeneratedInjector,
      MarketMoversSummaryFragment_GeneratedInjector,
      MyAtrFragment_GeneratedInjector,
      DailyRunnersFragment_GeneratedInjector,
      TrackerFragment_GeneratedInjector,
      MarketMoversTopListFragment_GeneratedInjector,
      TrackerDialogFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Follows the same pattern one level down. FragmentC implements the injector of every listed
    // fragment, including those in the market movers, account and tracker packages. Its
    // DefaultViewModelFactories.FragmentEntryPoint gives fragments the ViewModel factory, and its
    // builder binds the fragment instance through the library type.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the fragment's view.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Adds no modules, so it resolves only bindings inherited from FragmentC, ActivityC,
     * ActivityRetainedC and the root.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the view.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Also has no modules and inherits from ActivityC. Because it is not under FragmentC, it
     * cannot resolve the fragment navigation or fragment UI-utility bindings.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the ViewModel.
   */
  @Subcomponent(
      modules = {
          ATRMainViewModel_HiltModules.BindsModule.class,
          BlogDetailViewModel_HiltModules.BindsModule.class,
          BookmakerSelectorViewModel_HiltModules.BindsModule.class,
          BoyleSportsDepositViewModel_HiltModules.BindsModule.class,
          BoyleSportsHistoryViewModel_HiltModules.BindsModule.class,
          DailyRunnersViewModel_HiltModules.BindsModule.class,
          FullResultsViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          HorseFormViewModel_HiltModules.BindsModule.class,
          LoginActivityV2ViewModel_HiltModules.BindsModule.class,
          MarketMoversCountrySelectorViewModel_HiltModules.BindsModule.class,
          MarketMoversSummaryViewModel_HiltModules.BindsModule.class,
          MarketMoversTopListViewModel_HiltModules.BindsModule.class,
          MeetingMarketMoversViewModel_HiltModules.BindsModule.class,
          MyAtrViewModel_HiltModules.BindsModule.class,
          NewsListViewModel_HiltModules.BindsModule.class,
          OtherMarketsViewModel_HiltModules.BindsModule.class,
          RaceCardTabsViewModel_HiltModules.BindsModule.class,
          RaceMarketMoversViewModel_HiltModules.BindsModule.class,
          RacecardPredictorViewModel_HiltModules.BindsModule.class,
          RacecardTipsViewModel_HiltModules.BindsModule.class,
          RacecardViewModel_HiltModules.BindsModule.class,
          ReplaysViewModel_HiltModules.BindsModule.class,
          ScheduleViewModel_HiltModules.BindsModule.class,
          SmartStatsViewModel_HiltModules.BindsModule.class,
          TipArticleDetailsViewModel_HiltModules.BindsModule.class,
          TopTrackJockeysViewModel_HiltModules.BindsModule.class,
          TopTrackTrainersViewModel_HiltModules.BindsModule.class,
          TrackerDialogViewModel_HiltModules.BindsModule.class,
          TrackerViewModel_HiltModules.BindsModule.class,
          UpcomingRaceViewModel_HiltModules.BindsModule.class,
          VideoItemViewModel_HiltModules.BindsModule.class,
          WatchViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Each BindsModule adds one ViewModel's provider to what HiltViewModelFactory reads through
    // ViewModelFactoriesEntryPoint. The ViewModel is then built inside this component, which also
    // holds the SavedStateHandle passed in through the library builder. Keep this list in step
    // with the key modules of ActivityRetainedC.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }
}
