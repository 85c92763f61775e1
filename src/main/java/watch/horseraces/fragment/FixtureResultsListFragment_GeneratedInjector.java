/*
 * Hilt entry point that injects the fixture results fragment's @Inject fields.
 */
package watch.horseraces.fragment;

public interface FixtureResultsListFragment_GeneratedInjector {
  void injectFixtureResultsListFragment(
      FixtureResultsListFragment fixtureResultsListFragment);
}
