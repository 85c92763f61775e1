/*
 * Hilt entry point whose single method injects a RaceMarketMoversFragment.
 */
package watch.horseraces.fragment;

public interface RaceMarketMoversFragment_GeneratedInjector {
  void injectRaceMarketMoversFragment(RaceMarketMoversFragment raceMarketMoversFragment);
}
