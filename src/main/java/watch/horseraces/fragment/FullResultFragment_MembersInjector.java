/*
 * Fills the two injected fields of FullResultFragment, the fixtures repository and the ad manager.
 * injectMembers asks each stored provider for an instance on every call and hands it to a static
 * setter, which assigns the package-visible field directly. The fields must be filled before the
 * fragment uses them in onViewCreated and updateUi.
 */
package watch.horseraces.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import watch.horseraces.logic.repository.FixturesRepository;
import watch.horseraces.ui.utils.SmartAdsManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FullResultFragment_MembersInjector implements MembersInjector<FullResultFragment> {
  private final Provider<FixturesRepository> fixturesRepositoryProvider;

  private final Provider<SmartAdsManager> smartAdsManagerProvider;

  public FullResultFragment_MembersInjector(Provider<FixturesRepository> fixturesRepositoryProvider,
      Provider<SmartAdsManager> smartAdsManagerProvider) {
    this.fixturesRepositoryProvider = fixturesRepositoryProvider;
    this.smartAdsManagerProvider = smartAdsManagerProvider;
  }

  public static MembersInjector<FullResultFragment> create(
      Provider<FixturesRepository> fixturesRepositoryProvider,
      Provider<SmartAdsManager> smartAdsManagerProvider) {
    return new FullResultFragment_MembersInjector(fixturesRepositoryProvider, smartAdsManagerProvider);
  }

  // Each provider is queried at injection time, not when the injector is built; the repository is
  // set before the ad manager, and if a provider throws, the later field stays unset.
  @Override
  public void injectMembers(FullResultFragment instance) {
    injectFixturesRepository(instance, fixturesRepositoryProvider.get());
    injectSmartAdsManager(instance, smartAdsManagerProvider.get());
  }

  // Static, so a single field can be set without a provider.
  public static void injectFixturesRepository(FullResultFragment instance,
      FixturesRepository fixturesRepository) {
    instance.fixturesRepository = fixturesRepository;
  }

  public static void injectSmartAdsManager(FullResultFragment instance,
      SmartAdsManager smartAdsManager) {
    instance.smartAdsManager = smartAdsManager;
  }
}
