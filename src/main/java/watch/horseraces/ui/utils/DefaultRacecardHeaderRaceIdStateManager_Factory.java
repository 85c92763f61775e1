/*
 * Hands out DefaultRacecardHeaderRaceIdStateManager objects, creating a fresh manager with the
 * no-argument constructor on each get. The factory itself carries no state, so create gives back
 * one shared instance that is initialised lazily through the holder class.
 */
package watch.horseraces.ui.utils;

import dagger.internal.Factory;

public final class DefaultRacecardHeaderRaceIdStateManager_Factory implements Factory<DefaultRacecardHeaderRaceIdStateManager> {
  @Override
  public DefaultRacecardHeaderRaceIdStateManager get() {
    return newInstance();
  }

  public static DefaultRacecardHeaderRaceIdStateManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultRacecardHeaderRaceIdStateManager newInstance() {
    return new DefaultRacecardHeaderRaceIdStateManager();
  }

  private static final class InstanceHolder {
    private static final DefaultRacecardHeaderRaceIdStateManager_Factory INSTANCE = new DefaultRacecardHeaderRaceIdStateManager_Factory();
  }
}
