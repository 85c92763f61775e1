/*
 * Registers SmartStatsViewModel with Dagger: BindsModule binds it into a Map<String, ViewModel>
 * under its class-name string, and KeyModule puts that string into a Set<String>.
 */
package watch.horseraces.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SmartStatsViewModel_HiltModules {
  private SmartStatsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("watch.horseraces.viewmodel.SmartStatsViewModel")
    public abstract ViewModel binds(SmartStatsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "watch.horseraces.viewmodel.SmartStatsViewModel";
    }
  }
}
