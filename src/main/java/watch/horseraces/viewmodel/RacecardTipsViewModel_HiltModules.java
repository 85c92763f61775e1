/*
 * Registers RacecardTipsViewModel in two Dagger multibindings under its fully qualified class
 * name. KeyModule adds the name to a String set, and BindsModule maps the same name to the view
 * model as a ViewModel.
 */
package watch.horseraces.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RacecardTipsViewModel_HiltModules {
  private RacecardTipsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "watch.horseraces.viewmodel.RacecardTipsViewModel";
    }
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string from KeyModule.provide(), so rename both together.
     */
    @StringKey("watch.horseraces.viewmodel.RacecardTipsViewModel")
    @Binds
    @IntoMap
    public abstract ViewModel binds(RacecardTipsViewModel viewModel);
  }
}
