/*
 * A Dagger factory for the video item view model's key string. get and the static provide both
 * return VideoItemViewModel_HiltModules.KeyModule.provide() through Dagger's null check, and
 * create returns one shared instance, which the holder class builds on first use.
 */
package watch.horseraces.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VideoItemViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VideoItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
