/*
 * Declares the one hook generated injection code uses for RacecardFragment.
 */
package watch.horseraces.fragment.racecard;

public interface RacecardFragment_GeneratedInjector {
  void injectRacecardFragment(RacecardFragment racecardFragment);
}
