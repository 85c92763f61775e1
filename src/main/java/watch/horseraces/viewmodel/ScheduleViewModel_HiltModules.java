/*
 * Registers ScheduleViewModel: BindsModule places it in Dagger's Map<String, ViewModel> keyed by
 * its fully qualified class name, and KeyModule adds the same name to a Set<String>.
 */
package watch.horseraces.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ScheduleViewModel_HiltModules {
  private ScheduleViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string KeyModule.provide() returns are the same literal, so change them
     * together.
     */
    @Binds
    @IntoMap
    @StringKey("watch.horseraces.viewmodel.ScheduleViewModel")
    public abstract ViewModel binds(ScheduleViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "watch.horseraces.viewmodel.ScheduleViewModel";
    }
  }
}
