/*
 * Declares the dependency injection hook that supplies a WHLoginActivity with its dependencies.
 */
package watch.horseraces.activities;

public interface WHLoginActivity_GeneratedInjector {
    void injectWHLoginActivity(WHLoginActivity whLoginActivity);
}
