/*
 * Hands out DefaultDailyRunnersNavigator objects. Each get call builds a new one through the
 * no-argument constructor. The factory has no dependencies, so create always returns one shared
 * instance, built the first time create runs.
 */
package watch.horseraces.navigator;

import dagger.internal.Factory;

public final class DefaultDailyRunnersNavigator_Factory implements Factory<DefaultDailyRunnersNavigator> {
  @Override
  public DefaultDailyRunnersNavigator get() {
    return newInstance();
  }

  public static DefaultDailyRunnersNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultDailyRunnersNavigator newInstance() {
    return new DefaultDailyRunnersNavigator();
  }

  private static final class InstanceHolder {
    private static final DefaultDailyRunnersNavigator_Factory INSTANCE = new DefaultDailyRunnersNavigator_Factory();
  }
}
