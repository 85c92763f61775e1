/*
 * Declares the member injection entry point for RacecardPredictorFragment.
 */
package watch.horseraces.fragment.racecard;

public interface RacecardPredictorFragment_GeneratedInjector {
  void injectRacecardPredictorFragment(RacecardPredictorFragment racecardPredictorFragment);
}
