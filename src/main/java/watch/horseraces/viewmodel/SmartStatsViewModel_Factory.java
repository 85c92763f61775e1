/*
 * Produces SmartStatsViewModel for Dagger. With nothing to inject, create() hands out a single
 * lazily held factory, and every get() call constructs a new view model through newInstance().
 */
package watch.horseraces.viewmodel;

import dagger.internal.Factory;

public final class SmartStatsViewModel_Factory implements Factory<SmartStatsViewModel> {
  @Override
  public SmartStatsViewModel get() {
    return newInstance();
  }

  public static SmartStatsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SmartStatsViewModel newInstance() {
    return new SmartStatsViewModel();
  }

  private static final class InstanceHolder {
    private static final SmartStatsViewModel_Factory INSTANCE = new SmartStatsViewModel_Factory();
  }
}
