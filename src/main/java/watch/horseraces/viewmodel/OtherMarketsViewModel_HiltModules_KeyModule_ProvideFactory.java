/*
 * Supplies the string from OtherMarketsViewModel_HiltModules.KeyModule.provide() as a
 * Factory<String>. get() and the static provide() share one path, and create() returns a single
 * lazily built instance.
 */
package watch.horseraces.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtherMarketsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OtherMarketsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null return from the module method makes this call throw.
    return Preconditions.checkNotNullFromProvides(OtherMarketsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OtherMarketsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtherMarketsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
