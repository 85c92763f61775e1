/*
 * Registers TopTrackJockeysViewModel with Dagger: BindsModule adds it to a Map<String, ViewModel>
 * under its fully qualified class name, and KeyModule puts that same name into a Set<String>.
 */
package watch.horseraces.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TopTrackJockeysViewModel_HiltModules {
  private TopTrackJockeysViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string matches KeyModule.provide() exactly, so keep both literals in step when
     * renaming.
     */
    @Binds
    @IntoMap
    @StringKey("watch.horseraces.viewmodel.TopTrackJockeysViewModel")
    public abstract ViewModel binds(TopTrackJockeysViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "watch.horseraces.viewmodel.TopTrackJockeysViewModel";
    }
  }
}
