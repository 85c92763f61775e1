/*
 * Produces TopTrackTrainersViewModel for Dagger. Because nothing is injected, create() returns one
 * lazily held factory, and every get() builds a new view model via newInstance().
 */
package watch.horseraces.viewmodel;

import dagger.internal.Factory;

public final class TopTrackTrainersViewModel_Factory implements Factory<TopTrackTrainersViewModel> {
  @Override
  public TopTrackTrainersViewModel get() {
    return newInstance();
  }

  public static TopTrackTrainersViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TopTrackTrainersViewModel newInstance() {
    return new TopTrackTrainersViewModel();
  }

  private static final class InstanceHolder {
    private static final TopTrackTrainersViewModel_Factory INSTANCE = new TopTrackTrainersViewModel_Factory();
  }
}
