/*
 * Builds the history view model for Dagger with no dependencies. create hands out one shared,
 * stateless factory from a holder class, and each get() call makes a new view model.
 */
package watch.horseraces.viewmodel;

import dagger.internal.Factory;

public final class BoyleSportsHistoryViewModel_Factory implements Factory<BoyleSportsHistoryViewModel> {
  @Override
  public BoyleSportsHistoryViewModel get() {
    return newInstance();
  }

  public static BoyleSportsHistoryViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BoyleSportsHistoryViewModel newInstance() {
    return new BoyleSportsHistoryViewModel();
  }

  private static final class InstanceHolder {
    private static final BoyleSportsHistoryViewModel_Factory INSTANCE = new BoyleSportsHistoryViewModel_Factory();
  }
}
