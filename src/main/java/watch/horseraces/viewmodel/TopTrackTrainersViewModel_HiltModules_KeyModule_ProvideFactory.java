/*
 * Supplies the TopTrackTrainers view-model key as a stateless Factory<String>. get() calls
 * provide(), which returns TopTrackTrainersViewModel_HiltModules.KeyModule.provide() after
 * checkNotNullFromProvides rejects null.
 */
package watch.horseraces.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopTrackTrainersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TopTrackTrainersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TopTrackTrainersViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this holder, and so INSTANCE, only when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final TopTrackTrainersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopTrackTrainersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
