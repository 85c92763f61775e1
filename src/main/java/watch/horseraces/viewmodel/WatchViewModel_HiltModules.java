/*
 * Registers WatchViewModel with Dagger multibindings under its fully qualified class name.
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

public final class WatchViewModel_HiltModules {
  private WatchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("watch.horseraces.viewmodel.WatchViewModel")
    public abstract ViewModel binds(WatchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "watch.horseraces.viewmodel.WatchViewModel";
    }
  }
}
