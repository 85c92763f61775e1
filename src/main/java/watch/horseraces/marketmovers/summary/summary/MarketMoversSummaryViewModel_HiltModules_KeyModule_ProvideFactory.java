/*
 * Supplies the MarketMoversSummaryViewModel key string to the graph as a stateless factory, shared
 * through one lazily created instance.
 */
package watch.horseraces.marketmovers.summary.summary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MarketMoversSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MarketMoversSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised only on the first create() call, so the single instance is
    // built lazily without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides rejects a null value from the @Provides method at once, rather than
    // letting it enter the key set.
    return Preconditions.checkNotNullFromProvides(MarketMoversSummaryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MarketMoversSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarketMoversSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
