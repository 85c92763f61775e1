/*
 * Registers RacecardViewModel with Dagger: BindsModule maps its class-name string to the view
 * model in a Map<String, ViewModel>, and KeyModule adds the same string to a Set<String>.
 */
package watch.horseraces.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RacecardViewModel_HiltModules {
  private RacecardViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("watch.horseraces.viewmodel.RacecardViewModel")
    public abstract ViewModel binds(RacecardViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "watch.horseraces.viewmodel.RacecardViewModel";
    }
  }
}
