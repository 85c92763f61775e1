/*
 * Registers LoginActivityV2ViewModel in two Dagger multibindings under its fully qualified class
 * name. KeyModule adds that name to a String set, and BindsModule maps the same name to the view
 * model bound as a ViewModel.
 */
package watch.horseraces.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginActivityV2ViewModel_HiltModules {
  private LoginActivityV2ViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "watch.horseraces.viewmodel.LoginActivityV2ViewModel";
    }
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string KeyModule.provide() returns, so change both together.
     */
    @StringKey("watch.horseraces.viewmodel.LoginActivityV2ViewModel")
    @Binds
    @IntoMap
    public abstract ViewModel binds(LoginActivityV2ViewModel viewModel);
  }
}
