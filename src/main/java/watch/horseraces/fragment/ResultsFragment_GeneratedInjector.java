/*
 * Hilt entry point whose single method injects a ResultsFragment.
 */
package watch.horseraces.fragment;

public interface ResultsFragment_GeneratedInjector {
  void injectResultsFragment(ResultsFragment resultsFragment);
}
