/*
 * Supplies the TrackerViewModel key string as a Factory. It delegates to KeyModule.provide and
 * refuses a null result. The factory holds no state, so every create call returns the same
 * instance.
 */
package watch.horseraces.myatr.tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TrackerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null, so null never reaches the key set.
    return Preconditions.checkNotNullFromProvides(TrackerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this holder only on first access, which makes INSTANCE lazy without
   * locking.
   */
  private static final class InstanceHolder {
    private static final TrackerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrackerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
