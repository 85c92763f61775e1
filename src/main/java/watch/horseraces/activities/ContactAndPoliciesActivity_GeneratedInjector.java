/*
 * Implemented by the activity component to inject the fields of a ContactAndPoliciesActivity.
 */
package watch.horseraces.activities;

public interface ContactAndPoliciesActivity_GeneratedInjector {
    void injectContactAndPoliciesActivity(ContactAndPoliciesActivity contactAndPoliciesActivity);
}
