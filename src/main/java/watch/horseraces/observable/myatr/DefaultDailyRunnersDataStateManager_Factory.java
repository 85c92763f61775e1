/*
 * Builds DefaultDailyRunnersDataStateManager objects with the no-argument constructor, a new one
 * per get call. This factory does not cache the manager. create returns one shared factory, kept
 * in a holder class that is set up on first access.
 */
package watch.horseraces.observable.myatr;

import dagger.internal.Factory;

public final class DefaultDailyRunnersDataStateManager_Factory implements Factory<DefaultDailyRunnersDataStateManager> {
  @Override
  public DefaultDailyRunnersDataStateManager get() {
    return newInstance();
  }

  public static DefaultDailyRunnersDataStateManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultDailyRunnersDataStateManager newInstance() {
    return new DefaultDailyRunnersDataStateManager();
  }

  private static final class InstanceHolder {
    private static final DefaultDailyRunnersDataStateManager_Factory INSTANCE = new DefaultDailyRunnersDataStateManager_Factory();
  }
}
