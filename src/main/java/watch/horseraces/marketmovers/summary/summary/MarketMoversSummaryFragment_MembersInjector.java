/*
 * Sets the navigator field on a MarketMoversSummaryFragment from a provider after the fragment
 * already exists. The fragment does not receive the navigator through its constructor.
 */
package watch.horseraces.marketmovers.summary.summary;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MarketMoversSummaryFragment_MembersInjector implements MembersInjector<MarketMoversSummaryFragment> {
  private final Provider<MarketMoversSummaryNavigator> navigatorProvider;

  public MarketMoversSummaryFragment_MembersInjector(
      Provider<MarketMoversSummaryNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<MarketMoversSummaryFragment> create(
      Provider<MarketMoversSummaryNavigator> navigatorProvider) {
    return new MarketMoversSummaryFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(MarketMoversSummaryFragment instance) {
    // Calls get() on the provider anew for each injection. Whether every fragment receives the
    // same navigator depends on the provider, not on this class.
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(MarketMoversSummaryFragment instance,
      MarketMoversSummaryNavigator navigator) {
    // Writes the field directly, so MarketMoversSummaryFragment.navigator must not be private and
    // must be reachable from this package.
    instance.navigator = navigator;
  }
}
