/*
 * Registers TrackerViewModel for lookup in two halves that share one string key. KeyModule adds
 * the fully qualified class name to a set of keys. BindsModule puts the TrackerViewModel into a
 * map of ViewModel under that same string.
 */
package watch.horseraces.myatr.tracker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TrackerViewModel_HiltModules {
  private TrackerViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "watch.horseraces.myatr.tracker.TrackerViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey text must match the string returned by KeyModule.provide character for
     * character; otherwise the key set and the map disagree.
     */
    @Binds
    @IntoMap
    @StringKey("watch.horseraces.myatr.tracker.TrackerViewModel")
    public abstract ViewModel binds(TrackerViewModel vm);
  }
}
