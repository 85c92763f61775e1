/*
 * Declares the member injection entry point for RacecardMarketsFragment.
 */
package watch.horseraces.fragment.racecard;

public interface RacecardMarketsFragment_GeneratedInjector {
  void injectRacecardMarketsFragment(RacecardMarketsFragment racecardMarketsFragment);
}
