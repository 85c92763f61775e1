/*
 * Registers OtherMarketsViewModel under its fully qualified class name in two Dagger
 * multibindings. KeyModule adds the name to a String set, and BindsModule maps the same name to
 * the view model as a ViewModel.
 */
package watch.horseraces.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OtherMarketsViewModel_HiltModules {
  private OtherMarketsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "watch.horseraces.viewmodel.OtherMarketsViewModel";
    }
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match KeyModule.provide() exactly, so rename both together.
     */
    @StringKey("watch.horseraces.viewmodel.OtherMarketsViewModel")
    @Binds
    @IntoMap
    public abstract ViewModel binds(OtherMarketsViewModel viewModel);
  }
}
