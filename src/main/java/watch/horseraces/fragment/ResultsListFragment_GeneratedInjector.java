/*
 * Declares the hook that injects a ResultsListFragment's dependencies.
 */
package watch.horseraces.fragment;

public interface ResultsListFragment_GeneratedInjector {
  void injectResultsListFragment(ResultsListFragment resultsListFragment);
}
