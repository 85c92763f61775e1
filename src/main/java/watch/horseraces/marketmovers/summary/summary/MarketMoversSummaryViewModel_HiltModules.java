/*
 * Registers MarketMoversSummaryViewModel with Hilt's view model lookup. BindsModule enters it into
 * a ViewModel map under its fully qualified class name, and KeyModule adds that same name to a set
 * of strings.
 */
package watch.horseraces.marketmovers.summary.summary;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MarketMoversSummaryViewModel_HiltModules {
  private MarketMoversSummaryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string that KeyModule.provide returns, so that the map entry and
     * the set entry name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("watch.horseraces.marketmovers.summary.summary.MarketMoversSummaryViewModel")
    public abstract ViewModel binds(MarketMoversSummaryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "watch.horseraces.marketmovers.summary.summary.MarketMoversSummaryViewModel";
    }
  }
}
