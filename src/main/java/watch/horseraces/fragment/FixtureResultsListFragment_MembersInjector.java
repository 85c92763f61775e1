/*
 * Assigns the fixture results fragment's injected repository and ad manager fields from their
 * providers, repository first, calling each provider once per injectMembers call.
 */
package watch.horseraces.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import watch.horseraces.logic.repository.FixturesRepository;
import watch.horseraces.ui.utils.SmartAdsManager;

public final class FixtureResultsListFragment_MembersInjector implements MembersInjector<FixtureResultsListFragment> {
  private final Provider<FixturesRepository> fixturesRepositoryProvider;

  private final Provider<SmartAdsManager> smartAdsManagerProvider;

  /**
   * Providers are held, not resolved, so no dependency is created until injectMembers runs.
   */
  public FixtureResultsListFragment_MembersInjector(
      Provider<FixturesRepository> fixturesRepositoryProvider,
      Provider<SmartAdsManager> smartAdsManagerProvider) {
    this.fixturesRepositoryProvider = fixturesRepositoryProvider;
    this.smartAdsManagerProvider = smartAdsManagerProvider;
  }

  public static MembersInjector<FixtureResultsListFragment> create(
      Provider<FixturesRepository> fixturesRepositoryProvider,
      Provider<SmartAdsManager> smartAdsManagerProvider) {
    return new FixtureResultsListFragment_MembersInjector(fixturesRepositoryProvider, smartAdsManagerProvider);
  }

  /**
   * Each call to get may return a new or a shared instance, depending on how the provider is
   * bound.
   */
  @Override
  public void injectMembers(FixtureResultsListFragment instance) {
    injectFixturesRepository(instance, fixturesRepositoryProvider.get());
    injectSmartAdsManager(instance, smartAdsManagerProvider.get());
  }

  /**
   * Static setters assign package-visible fields directly, so the fragment's fields must not be
   * private.
   */
  public static void injectFixturesRepository(FixtureResultsListFragment instance,
      FixturesRepository fixturesRepository) {
    instance.fixturesRepository = fixturesRepository;
  }

  public static void injectSmartAdsManager(FixtureResultsListFragment instance,
      SmartAdsManager smartAdsManager) {
    instance.smartAdsManager = smartAdsManager;
  }
}
