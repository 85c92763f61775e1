/*
 * A Dagger members injector that fills the two @Inject fields of ResultsListFragment, its
 * FixturesRepository and its SmartAdsManager, from the providers it was built with. create and the
 * constructor only store the providers; nothing is fetched until injectMembers runs.
 */
package watch.horseraces.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import watch.horseraces.logic.repository.FixturesRepository;
import watch.horseraces.ui.utils.SmartAdsManager;

public final class ResultsListFragment_MembersInjector implements MembersInjector<ResultsListFragment> {
  private final Provider<FixturesRepository> fixturesRepositoryProvider;

  private final Provider<SmartAdsManager> smartAdsManagerProvider;

  public ResultsListFragment_MembersInjector(
      Provider<FixturesRepository> fixturesRepositoryProvider,
      Provider<SmartAdsManager> smartAdsManagerProvider) {
    this.fixturesRepositoryProvider = fixturesRepositoryProvider;
    this.smartAdsManagerProvider = smartAdsManagerProvider;
  }

  public static MembersInjector<ResultsListFragment> create(
      Provider<FixturesRepository> fixturesRepositoryProvider,
      Provider<SmartAdsManager> smartAdsManagerProvider) {
    return new ResultsListFragment_MembersInjector(fixturesRepositoryProvider, smartAdsManagerProvider);
  }

  /**
   * Calls get on each provider once per injected fragment. Whether that returns a shared object or
   * a new one depends on how the provider is bound.
   */
  @Override
  public void injectMembers(ResultsListFragment instance) {
    injectFixturesRepository(instance, fixturesRepositoryProvider.get());
    injectSmartAdsManager(instance, smartAdsManagerProvider.get());
  }

  /**
   * Assigns the package-private field directly, which works only because this class is in the
   * fragment's package.
   */
  public static void injectFixturesRepository(ResultsListFragment instance,
      FixturesRepository fixturesRepository) {
    instance.fixturesRepository = fixturesRepository;
  }

  public static void injectSmartAdsManager(ResultsListFragment instance,
      SmartAdsManager smartAdsManager) {
    instance.smartAdsManager = smartAdsManager;
  }
}
