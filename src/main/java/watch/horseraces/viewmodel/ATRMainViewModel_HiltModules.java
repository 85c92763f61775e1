/*
 * Registers ATRMainViewModel with Hilt through two Dagger modules. BindsModule puts the view model
 * into a String-keyed ViewModel map, and KeyModule adds the same key string to a String set.
 */
package watch.horseraces.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ATRMainViewModel_HiltModules {
  private ATRMainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must equal the string KeyModule.provide returns, or the map entry and the set entry
     * stop matching.
     */
    @Binds
    @IntoMap
    @StringKey("watch.horseraces.viewmodel.ATRMainViewModel")
    public abstract ViewModel binds(ATRMainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "watch.horseraces.viewmodel.ATRMainViewModel";
    }
  }
}
