/*
 * Declares the dependency injection hook that supplies a LoginActivityV2 with its dependencies.
 */
package watch.horseraces.activities;

public interface LoginActivityV2_GeneratedInjector {
    void injectLoginActivityV2(LoginActivityV2 loginActivityV2);
}
