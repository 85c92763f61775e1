package watch.horseraces.marketmovers.summary.countryselector;

/**
 * Declares one injection method a component implements to fill a country-selector fragment's
 * members.
 */
public interface MarketMoversCountrySelectorFragment_GeneratedInjector {
  void injectMarketMoversCountrySelectorFragment(
      MarketMoversCountrySelectorFragment marketMoversCountrySelectorFragment);
}
