/*
 * Declares the member-injection entry point for MarketMoversTopListFragment.
 */
package watch.horseraces.ui.views.marketmovers;

public interface MarketMoversTopListFragment_GeneratedInjector {
  void injectMarketMoversTopListFragment(MarketMoversTopListFragment marketMoversTopListFragment);
}
