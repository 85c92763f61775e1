/*
 * Builds MarketMoversCountrySelectorViewModel instances with no arguments, since its constructor
 * takes no dependencies. The factory itself holds no state, so one shared instance serves every
 * caller.
 */
package watch.horseraces.marketmovers.summary.countryselector;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MarketMoversCountrySelectorViewModel_Factory implements Factory<MarketMoversCountrySelectorViewModel> {
  @Override
  public MarketMoversCountrySelectorViewModel get() {
    return newInstance();
  }

  public static MarketMoversCountrySelectorViewModel_Factory create() {
    // The holder class is loaded only on the first create call, giving a lazily created singleton
    // without locking.
    return InstanceHolder.INSTANCE;
  }

  public static MarketMoversCountrySelectorViewModel newInstance() {
    // Each call returns a new view model; sharing is not done here.
    return new MarketMoversCountrySelectorViewModel();
  }

  private static final class InstanceHolder {
    private static final MarketMoversCountrySelectorViewModel_Factory INSTANCE = new MarketMoversCountrySelectorViewModel_Factory();
  }
}
