/*
 * Declares the dependency injection hook that supplies a WebActivity with its dependencies.
 */
package watch.horseraces.activities;

public interface WebActivity_GeneratedInjector {
    void injectWebActivity(WebActivity webActivity);
}
