/*
 * Declares the one method through which dependencies are injected into
 * AccountAuthenticatorActivity.
 */
package watch.horseraces.auth;

public interface AccountAuthenticatorActivity_GeneratedInjector {
  void injectAccountAuthenticatorActivity(AccountAuthenticatorActivity accountAuthenticatorActivity);
}
