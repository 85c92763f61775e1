/*
 * Supplies the DailyRunnersViewModel key string to the graph through a stateless factory shared as
 * one lazily created instance.
 */
package watch.horseraces.myatr.dailyrunners;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DailyRunnersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DailyRunnersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised only when create() is first called, so the single instance is
    // built lazily without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null value from the @Provides method at once, rather than letting it enter the key
    // set.
    return Preconditions.checkNotNullFromProvides(DailyRunnersViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DailyRunnersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DailyRunnersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
