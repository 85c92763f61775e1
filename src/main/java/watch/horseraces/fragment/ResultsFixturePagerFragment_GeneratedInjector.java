/*
 * Hilt entry point whose single method injects a ResultsFixturePagerFragment.
 */
package watch.horseraces.fragment;

public interface ResultsFixturePagerFragment_GeneratedInjector {
  void injectResultsFixturePagerFragment(ResultsFixturePagerFragment resultsFixturePagerFragment);
}
