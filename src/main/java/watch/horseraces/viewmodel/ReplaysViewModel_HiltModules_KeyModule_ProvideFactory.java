/*
 * Exposes the Replays view-model key to Dagger as a Factory<String>. Both get() and the static
 * provide() read ReplaysViewModel_HiltModules.KeyModule.provide() and throw if it is null.
 */
package watch.horseraces.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReplaysViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The factory holds no state, so every caller receives the one lazily held instance.
   */
  public static ReplaysViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReplaysViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReplaysViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReplaysViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
