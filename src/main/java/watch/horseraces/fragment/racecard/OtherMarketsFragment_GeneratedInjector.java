/*
 * Declares the one hook generated injection code uses for OtherMarketsFragment.
 */
package watch.horseraces.fragment.racecard;

public interface OtherMarketsFragment_GeneratedInjector {
  void injectOtherMarketsFragment(OtherMarketsFragment otherMarketsFragment);
}
