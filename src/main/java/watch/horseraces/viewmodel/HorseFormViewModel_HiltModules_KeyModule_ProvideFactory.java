/*
 * Supplies the key string from HorseFormViewModel_HiltModules.KeyModule.provide() as a
 * Factory<String>. get() and the static provide() take the same path, and create() returns one
 * shared instance.
 */
package watch.horseraces.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HorseFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HorseFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key is never
    // handed on.
    return Preconditions.checkNotNullFromProvides(HorseFormViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HorseFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HorseFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
