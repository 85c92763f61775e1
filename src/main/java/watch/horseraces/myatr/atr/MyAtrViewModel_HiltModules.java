/*
 * Registers MyAtrViewModel with Hilt's view model lookup. BindsModule maps its fully qualified
 * class name to the instance, and KeyModule adds the same name to a set of strings.
 */
package watch.horseraces.myatr.atr;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyAtrViewModel_HiltModules {
  private MyAtrViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must match the string that KeyModule.provide returns, so the map entry and the set
     * entry stay paired.
     */
    @Binds
    @IntoMap
    @StringKey("watch.horseraces.myatr.atr.MyAtrViewModel")
    public abstract ViewModel binds(MyAtrViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "watch.horseraces.myatr.atr.MyAtrViewModel";
    }
  }
}
