/*
 * Hilt entry point that injects the fragment's @Inject fields on request.
 */
package watch.horseraces.fragment;

public interface AntepostRacecardListFragment_GeneratedInjector {
  void injectAntepostRacecardListFragment(AntepostRacecardListFragment antepostRacecardListFragment);
}
