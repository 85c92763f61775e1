/*
 * Gives Dagger the TopTrackJockeys view-model key as a Factory<String>. Both get() and the static
 * provide() return TopTrackJockeysViewModel_HiltModules.KeyModule.provide(), and
 * checkNotNullFromProvides throws on null.
 */
package watch.horseraces.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopTrackJockeysViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TopTrackJockeysViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TopTrackJockeysViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The single INSTANCE is created lazily on the first create() call, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final TopTrackJockeysViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopTrackJockeysViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
