/*
 * Fills RacecardListFragment's two @Inject fields from Dagger providers: injectMembers asks each
 * provider for a value and passes it to a static setter that writes the field directly.
 */
package watch.horseraces.fragment.racecard;

import dagger.MembersInjector;

import javax.inject.Provider;

import watch.horseraces.logic.repository.FixturesRepository;
import watch.horseraces.ui.utils.SmartAdsManager;

public final class RacecardListFragment_MembersInjector implements MembersInjector<RacecardListFragment> {
  private final Provider<FixturesRepository> fixturesRepositoryProvider;

  private final Provider<SmartAdsManager> smartAdsManagerProvider;

  public RacecardListFragment_MembersInjector(Provider<FixturesRepository> fixturesRepositoryProvider,
      Provider<SmartAdsManager> smartAdsManagerProvider) {
    this.fixturesRepositoryProvider = fixturesRepositoryProvider;
    this.smartAdsManagerProvider = smartAdsManagerProvider;
  }

  public static MembersInjector<RacecardListFragment> create(
      Provider<FixturesRepository> fixturesRepositoryProvider,
      Provider<SmartAdsManager> smartAdsManagerProvider) {
    return new RacecardListFragment_MembersInjector(fixturesRepositoryProvider, smartAdsManagerProvider);
  }

  /**
   * Calls get() on each provider every time it runs, so the bindings' scope decides whether
   * fragments share instances; the repository is set before the ads manager.
   */
  @Override
  public void injectMembers(RacecardListFragment instance) {
    injectFixturesRepository(instance, fixturesRepositoryProvider.get());
    injectSmartAdsManager(instance, smartAdsManagerProvider.get());
  }

  /**
   * Assigns the package-private field directly, which is why this class sits in the fragment's own
   * package; the setter can also be called on its own with any value.
   */
  public static void injectFixturesRepository(RacecardListFragment instance,
      FixturesRepository fixturesRepository) {
    instance.fixturesRepository = fixturesRepository;
  }

  public static void injectSmartAdsManager(RacecardListFragment instance,
      SmartAdsManager smartAdsManager) {
    instance.smartAdsManager = smartAdsManager;
  }
}
