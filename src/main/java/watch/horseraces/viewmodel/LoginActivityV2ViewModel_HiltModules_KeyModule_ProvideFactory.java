/*
 * Supplies the string from LoginActivityV2ViewModel_HiltModules.KeyModule.provide() as a
 * Factory<String>. create() hands out one lazily built shared instance, and get() delegates to the
 * static provide().
 */
package watch.horseraces.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginActivityV2ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginActivityV2ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method yields null, rather than passing null on to the set.
    return Preconditions.checkNotNullFromProvides(LoginActivityV2ViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LoginActivityV2ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginActivityV2ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
