/*
 * Creates VideoItemViewModel for Dagger. It has no dependencies, so create() gives out one shared
 * factory, and every get() call constructs a new view model via the static newInstance().
 */
package watch.horseraces.viewmodel;

import dagger.internal.Factory;

public final class VideoItemViewModel_Factory implements Factory<VideoItemViewModel> {
  @Override
  public VideoItemViewModel get() {
    return newInstance();
  }

  public static VideoItemViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoItemViewModel newInstance() {
    return new VideoItemViewModel();
  }

  private static final class InstanceHolder {
    private static final VideoItemViewModel_Factory INSTANCE = new VideoItemViewModel_Factory();
  }
}
