/*
 * Registers FullResultsViewModel with Hilt. BindsModule contributes it to a ViewModel map under
 * its class-name key, and KeyModule contributes the same key to a String set.
 */
package watch.horseraces.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FullResultsViewModel_HiltModules {
  private FullResultsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("watch.horseraces.viewmodel.FullResultsViewModel")
    public abstract ViewModel binds(FullResultsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "watch.horseraces.viewmodel.FullResultsViewModel";
    }
  }
}
