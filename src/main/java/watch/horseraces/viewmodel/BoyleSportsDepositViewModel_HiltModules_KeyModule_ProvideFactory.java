/*
 * Turns the deposit view model's key string into a Dagger Factory. Because the factory carries no
 * state, create returns one instance from a lazily loaded holder class. provide throws through
 * checkNotNullFromProvides if the module ever yields null.
 */
package watch.horseraces.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BoyleSportsDepositViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BoyleSportsDepositViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BoyleSportsDepositViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BoyleSportsDepositViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BoyleSportsDepositViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
