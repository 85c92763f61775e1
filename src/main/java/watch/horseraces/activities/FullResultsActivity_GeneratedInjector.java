/*
 * Implemented by the activity component to inject the fields of a FullResultsActivity.
 */
package watch.horseraces.activities;

public interface FullResultsActivity_GeneratedInjector {
    void injectFullResultsActivity(FullResultsActivity fullResultsActivity);
}
