/*
 * Declares the member injection entry point for RacecardTipsFragment.
 */
package watch.horseraces.fragment.racecard;

public interface RacecardTipsFragment_GeneratedInjector {
  void injectRacecardTipsFragment(RacecardTipsFragment racecardTipsFragment);
}
