/*
 * Supplies the Racecard view-model key as a stateless Factory<String>. get() and provide() both
 * pass KeyModule.provide() through checkNotNullFromProvides, which throws if the value is null.
 */
package watch.horseraces.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RacecardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RacecardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RacecardViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the one shared INSTANCE until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final RacecardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RacecardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
