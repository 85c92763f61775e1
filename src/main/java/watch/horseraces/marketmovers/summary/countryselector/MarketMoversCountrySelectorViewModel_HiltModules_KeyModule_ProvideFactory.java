/*
 * Wraps KeyModule.provide as a Dagger Factory of String so the set of view-model keys can be
 * filled. It keeps no state, so a single lazily created instance is reused.
 */
package watch.horseraces.marketmovers.summary.countryselector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MarketMoversCountrySelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MarketMoversCountrySelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder idiom creates the instance on first use only.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null key never enters the set.
    return Preconditions.checkNotNullFromProvides(MarketMoversCountrySelectorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MarketMoversCountrySelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarketMoversCountrySelectorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
