/*
 * Sets the ad manager and market movers navigator fields of a HomeFragment. The providers are
 * stored when the injector is created and queried only inside injectMembers, once each per call.
 * The static setters then write the values straight into the fragment's package-visible fields,
 * and each can also be called on its own to replace one field.
 */
package watch.horseraces.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import watch.horseraces.ui.utils.SmartAdsManager;
import watch.horseraces.ui.views.marketmovers.MarketMoversTopListNavigator;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<SmartAdsManager> smartAdsManagerProvider;

  private final Provider<MarketMoversTopListNavigator> marketMoversTopListNavigatorProvider;

  public HomeFragment_MembersInjector(Provider<SmartAdsManager> smartAdsManagerProvider,
      Provider<MarketMoversTopListNavigator> marketMoversTopListNavigatorProvider) {
    this.smartAdsManagerProvider = smartAdsManagerProvider;
    this.marketMoversTopListNavigatorProvider = marketMoversTopListNavigatorProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<SmartAdsManager> smartAdsManagerProvider,
      Provider<MarketMoversTopListNavigator> marketMoversTopListNavigatorProvider) {
    return new HomeFragment_MembersInjector(smartAdsManagerProvider, marketMoversTopListNavigatorProvider);
  }

  // The ad manager is set before the navigator; if a provider throws, the later field stays unset.
  @Override
  public void injectMembers(HomeFragment instance) {
    injectSmartAdsManager(instance, smartAdsManagerProvider.get());
    injectMarketMoversTopListNavigator(instance, marketMoversTopListNavigatorProvider.get());
  }

  public static void injectSmartAdsManager(HomeFragment instance, SmartAdsManager smartAdsManager) {
    instance.smartAdsManager = smartAdsManager;
  }

  public static void injectMarketMoversTopListNavigator(HomeFragment instance,
      MarketMoversTopListNavigator marketMoversTopListNavigator) {
    instance.marketMoversTopListNavigator = marketMoversTopListNavigator;
  }
}
