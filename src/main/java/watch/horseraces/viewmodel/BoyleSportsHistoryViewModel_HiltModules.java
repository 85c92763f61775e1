/*
 * Adds the history view model to Hilt's graph. BindsModule maps the fully qualified class name to
 * the view model in a ViewModel map, and KeyModule places the same name in a String set.
 */
package watch.horseraces.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BoyleSportsHistoryViewModel_HiltModules {
  private BoyleSportsHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("watch.horseraces.viewmodel.BoyleSportsHistoryViewModel")
    public abstract ViewModel binds(BoyleSportsHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "watch.horseraces.viewmodel.BoyleSportsHistoryViewModel";
    }
  }
}
