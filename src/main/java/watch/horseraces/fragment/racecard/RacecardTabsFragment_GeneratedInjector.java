/*
 * Declares the member injection entry point for RacecardTabsFragment.
 */
package watch.horseraces.fragment.racecard;

public interface RacecardTabsFragment_GeneratedInjector {
  void injectRacecardTabsFragment(RacecardTabsFragment racecardTabsFragment);
}
