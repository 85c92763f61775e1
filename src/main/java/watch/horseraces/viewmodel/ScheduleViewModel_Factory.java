/*
 * Builds ScheduleViewModel for Dagger. The factory has no dependencies, so create() returns one
 * shared instance, and each get() constructs a new view model via newInstance().
 */
package watch.horseraces.viewmodel;

import dagger.internal.Factory;

public final class ScheduleViewModel_Factory implements Factory<ScheduleViewModel> {
  @Override
  public ScheduleViewModel get() {
    return newInstance();
  }

  public static ScheduleViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScheduleViewModel newInstance() {
    return new ScheduleViewModel();
  }

  private static final class InstanceHolder {
    private static final ScheduleViewModel_Factory INSTANCE = new ScheduleViewModel_Factory();
  }
}
