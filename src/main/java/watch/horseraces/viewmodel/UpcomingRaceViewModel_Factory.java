/*
 * Builds UpcomingRaceViewModel for Dagger. The factory holds no providers, so create() returns a
 * single shared instance, and each get() makes a new view model through newInstance().
 */
package watch.horseraces.viewmodel;

import dagger.internal.Factory;

public final class UpcomingRaceViewModel_Factory implements Factory<UpcomingRaceViewModel> {
  @Override
  public UpcomingRaceViewModel get() {
    return newInstance();
  }

  public static UpcomingRaceViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpcomingRaceViewModel newInstance() {
    return new UpcomingRaceViewModel();
  }

  private static final class InstanceHolder {
    private static final UpcomingRaceViewModel_Factory INSTANCE = new UpcomingRaceViewModel_Factory();
  }
}
