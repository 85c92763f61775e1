/*
 * Exposes the UpcomingRace view-model key to Dagger as a Factory<String>. get() and the static
 * provide() both return UpcomingRaceViewModel_HiltModules.KeyModule.provide(), and
 * checkNotNullFromProvides rejects that value if it is null.
 */
package watch.horseraces.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpcomingRaceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UpcomingRaceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UpcomingRaceViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The single instance is created lazily, the first time create() runs.
   */
  private static final class InstanceHolder {
    private static final UpcomingRaceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpcomingRaceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
