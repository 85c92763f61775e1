/*
 * Declares the member injection entry point for RacecardPagerFragment.
 */
package watch.horseraces.fragment.racecard;

public interface RacecardPagerFragment_GeneratedInjector {
  void injectRacecardPagerFragment(RacecardPagerFragment racecardPagerFragment);
}
