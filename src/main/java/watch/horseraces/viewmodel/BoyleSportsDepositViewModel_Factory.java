/*
 * Creates the deposit view model for Dagger. It takes no dependencies, so create returns one
 * shared stateless factory from a holder class, while get() builds a fresh view model each time.
 */
package watch.horseraces.viewmodel;

import dagger.internal.Factory;

public final class BoyleSportsDepositViewModel_Factory implements Factory<BoyleSportsDepositViewModel> {
  @Override
  public BoyleSportsDepositViewModel get() {
    return newInstance();
  }

  public static BoyleSportsDepositViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BoyleSportsDepositViewModel newInstance() {
    return new BoyleSportsDepositViewModel();
  }

  private static final class InstanceHolder {
    private static final BoyleSportsDepositViewModel_Factory INSTANCE = new BoyleSportsDepositViewModel_Factory();
  }
}
