/*
 * Registers TrackerDialogViewModel with Hilt's view model lookup through two Dagger modules. One
 * module binds the view model into a map keyed by its class name. The other adds that same name to
 * a set of keys.
 */
package watch.horseraces.ui.views.tracker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TrackerDialogViewModel_HiltModules {
  private TrackerDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the fully qualified class name, the same string KeyModule adds to the set, so
     * they must change together.
     */
    @Binds
    @IntoMap
    @StringKey("watch.horseraces.ui.views.tracker.TrackerDialogViewModel")
    public abstract ViewModel binds(TrackerDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on the binding above.
      return "watch.horseraces.ui.views.tracker.TrackerDialogViewModel";
    }
  }
}
