/*
 * Declares one method that takes a SearchResultsActivity to inject its members.
 */
package watch.horseraces.activities;

public interface SearchResultsActivity_GeneratedInjector {
  void injectSearchResultsActivity(SearchResultsActivity searchResultsActivity);
}
