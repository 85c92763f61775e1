/*
 * Supplies the TrackerDialogViewModel key string to Dagger by delegating to KeyModule.provide and
 * rejecting a null result.
 */
package watch.horseraces.ui.views.tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackerDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TrackerDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no fields, so every caller shares the one instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the provides method returns null, so a null key never reaches the set.
    return Preconditions.checkNotNullFromProvides(TrackerDialogViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created on the first call to create; the JVM runs this class initialisation only once.
     */
    private static final TrackerDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrackerDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
