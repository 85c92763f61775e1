/*
 * Fills a MarketMoversTopListFragment's injected navigator field. The injector holds a Provider,
 * and injectMembers takes one navigator from it and hands it to the static setter, which writes
 * the fragment's field directly.
 */
package watch.horseraces.ui.views.marketmovers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketMoversTopListFragment_MembersInjector implements MembersInjector<MarketMoversTopListFragment> {
  private final Provider<MarketMoversTopListNavigator> marketMoversTopListNavigatorProvider;

  public MarketMoversTopListFragment_MembersInjector(
      Provider<MarketMoversTopListNavigator> marketMoversTopListNavigatorProvider) {
    this.marketMoversTopListNavigatorProvider = marketMoversTopListNavigatorProvider;
  }

  public static MembersInjector<MarketMoversTopListFragment> create(
      Provider<MarketMoversTopListNavigator> marketMoversTopListNavigatorProvider) {
    return new MarketMoversTopListFragment_MembersInjector(marketMoversTopListNavigatorProvider);
  }

  @Override
  public void injectMembers(MarketMoversTopListFragment instance) {
    // The provider is asked once for each injected fragment, so whether fragments share a
    // navigator is decided by the provider's scoping, not here.
    injectMarketMoversTopListNavigator(instance, marketMoversTopListNavigatorProvider.get());
  }

  public static void injectMarketMoversTopListNavigator(MarketMoversTopListFragment instance,
      MarketMoversTopListNavigator marketMoversTopListNavigator) {
    // A direct field write, so the field cannot be private and is only filled after construction;
    // the fragment cannot use it from its constructor.
    instance.marketMoversTopListNavigator = marketMoversTopListNavigator;
  }
}
