/*
 * Registers VideoItemViewModel with Dagger multibindings under its fully qualified class name.
 * BindsModule adds the injected instance to a ViewModel map keyed by that name, and KeyModule adds
 * the same name to a string set. Private constructors keep these classes from being instantiated.
 */
package watch.horseraces.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideoItemViewModel_HiltModules {
  private VideoItemViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("watch.horseraces.viewmodel.VideoItemViewModel")
    public abstract ViewModel binds(VideoItemViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "watch.horseraces.viewmodel.VideoItemViewModel";
    }
  }
}
