/*
 * Supplies the MarketMoversTopListViewModel key string to Dagger by delegating to
 * KeyModule.provide and rejecting a null result.
 */
package watch.horseraces.ui.views.marketmovers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketMoversTopListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MarketMoversTopListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no fields, so every caller shares the one instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(MarketMoversTopListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is initialised on the first call to create, and the JVM runs that class
   * initialisation only once.
   */
  private static final class InstanceHolder {
    private static final MarketMoversTopListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarketMoversTopListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
