/*
 * Produces DefaultMarketMoversSummaryNavigator objects, each wrapping a NavController. get reads
 * the provider anew on every call and forwards the result to newInstance. Two navigators share a
 * controller only if the provider returns the same one twice.
 */
package watch.horseraces.navigator;

import androidx.navigation.NavController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultMarketMoversSummaryNavigator_Factory implements Factory<DefaultMarketMoversSummaryNavigator> {
  private final Provider<NavController> navControllerProvider;

  public DefaultMarketMoversSummaryNavigator_Factory(
      Provider<NavController> navControllerProvider) {
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public DefaultMarketMoversSummaryNavigator get() {
    return newInstance(navControllerProvider.get());
  }

  public static DefaultMarketMoversSummaryNavigator_Factory create(
      Provider<NavController> navControllerProvider) {
    return new DefaultMarketMoversSummaryNavigator_Factory(navControllerProvider);
  }

  public static DefaultMarketMoversSummaryNavigator newInstance(NavController navController) {
    // There is no null check here, so a caller passing null gets a navigator built with null.
    return new DefaultMarketMoversSummaryNavigator(navController);
  }
}
