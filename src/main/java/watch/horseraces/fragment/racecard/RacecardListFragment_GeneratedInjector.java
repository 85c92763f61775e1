/*
 * Declares the one hook generated injection code uses for RacecardListFragment.
 */
package watch.horseraces.fragment.racecard;

public interface RacecardListFragment_GeneratedInjector {
  void injectRacecardListFragment(RacecardListFragment racecardListFragment);
}
