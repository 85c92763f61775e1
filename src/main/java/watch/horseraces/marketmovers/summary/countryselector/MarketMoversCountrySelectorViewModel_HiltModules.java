/*
 * Registers MarketMoversCountrySelectorViewModel with Hilt in two ways: BindsModule puts the view
 * model into a map keyed by its class name, and KeyModule adds that same name to a set of keys.
 * Both modules are only declarations, with private constructors, and are never instantiated.
 */
package watch.horseraces.marketmovers.summary.countryselector;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MarketMoversCountrySelectorViewModel_HiltModules {
  private MarketMoversCountrySelectorViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The map key must match the string KeyModule supplies exactly; if they drift apart, the key
     * set and the map no longer agree on this view model.
     */
    @Binds
    @IntoMap
    @StringKey("watch.horseraces.marketmovers.summary.countryselector.MarketMoversCountrySelectorViewModel")
    public abstract ViewModel binds(MarketMoversCountrySelectorViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // Same fully qualified name as the StringKey above.
      return "watch.horseraces.marketmovers.summary.countryselector.MarketMoversCountrySelectorViewModel";
    }
  }
}
