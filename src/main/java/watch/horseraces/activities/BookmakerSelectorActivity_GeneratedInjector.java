/*
 * Implemented by the activity component to inject the fields of a BookmakerSelectorActivity.
 */
package watch.horseraces.activities;

public interface BookmakerSelectorActivity_GeneratedInjector {
    void injectBookmakerSelectorActivity(BookmakerSelectorActivity bookmakerSelectorActivity);
}
