/*
 * Declares the dependency injection hook that supplies a LoginActivity with its dependencies.
 */
package watch.horseraces.activities;

public interface LoginActivity_GeneratedInjector {
    void injectLoginActivity(LoginActivity loginActivity);
}
