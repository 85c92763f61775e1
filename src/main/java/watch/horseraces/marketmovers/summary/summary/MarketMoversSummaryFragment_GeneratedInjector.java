/*
 * Declares the one method through which a component injects the members of a
 * MarketMoversSummaryFragment.
 */
package watch.horseraces.marketmovers.summary.summary;

public interface MarketMoversSummaryFragment_GeneratedInjector {
  void injectMarketMoversSummaryFragment(MarketMoversSummaryFragment marketMoversSummaryFragment);
}
