/*
 * Creates ReplaysViewModel for Dagger. It has no dependencies, so create() returns one shared
 * factory, and each get() builds a new view model through newInstance().
 */
package watch.horseraces.viewmodel;

import dagger.internal.Factory;

public final class ReplaysViewModel_Factory implements Factory<ReplaysViewModel> {
  @Override
  public ReplaysViewModel get() {
    return newInstance();
  }

  public static ReplaysViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReplaysViewModel newInstance() {
    return new ReplaysViewModel();
  }

  private static final class InstanceHolder {
    private static final ReplaysViewModel_Factory INSTANCE = new ReplaysViewModel_Factory();
  }
}
