/*
 * Registers DailyRunnersViewModel with Hilt's view model lookup. BindsModule enters it into a
 * ViewModel map under its fully qualified class name, and KeyModule puts that same name into a set
 * of strings.
 */
package watch.horseraces.myatr.dailyrunners;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DailyRunnersViewModel_HiltModules {
  private DailyRunnersViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal KeyModule.provide's string, so both entries refer to the same view
     * model.
     */
    @Binds
    @IntoMap
    @StringKey("watch.horseraces.myatr.dailyrunners.DailyRunnersViewModel")
    public abstract ViewModel binds(DailyRunnersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "watch.horseraces.myatr.dailyrunners.DailyRunnersViewModel";
    }
  }
}
