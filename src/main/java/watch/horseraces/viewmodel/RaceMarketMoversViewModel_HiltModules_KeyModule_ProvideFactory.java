/*
 * Supplies the string from RaceMarketMoversViewModel_HiltModules.KeyModule.provide() as a
 * Factory<String>. Its single shared instance, returned by create(), sends get() through the
 * static provide().
 */
package watch.horseraces.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RaceMarketMoversViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RaceMarketMoversViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The call throws if the module method returns null, rather than passing null on.
    return Preconditions.checkNotNullFromProvides(RaceMarketMoversViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RaceMarketMoversViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RaceMarketMoversViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
