/*
 * Creates TopTrackJockeysViewModel for Dagger. It has no dependencies, so the factory is a single
 * shared object returned by create(), and each get() constructs a new view model through the
 * static newInstance().
 */
package watch.horseraces.viewmodel;

import dagger.internal.Factory;

public final class TopTrackJockeysViewModel_Factory implements Factory<TopTrackJockeysViewModel> {
  @Override
  public TopTrackJockeysViewModel get() {
    return newInstance();
  }

  public static TopTrackJockeysViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TopTrackJockeysViewModel newInstance() {
    return new TopTrackJockeysViewModel();
  }

  private static final class InstanceHolder {
    private static final TopTrackJockeysViewModel_Factory INSTANCE = new TopTrackJockeysViewModel_Factory();
  }
}
