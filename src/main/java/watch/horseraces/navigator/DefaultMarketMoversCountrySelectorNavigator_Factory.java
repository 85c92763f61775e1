/*
 * Builds DefaultMarketMoversCountrySelectorNavigator objects around a NavController obtained from
 * a provider. get fetches the controller at call time rather than when the factory is made. Each
 * navigator therefore receives whatever controller the provider supplies at that moment.
 */
package watch.horseraces.navigator;

import androidx.navigation.NavController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultMarketMoversCountrySelectorNavigator_Factory implements Factory<DefaultMarketMoversCountrySelectorNavigator> {
  private final Provider<NavController> navControllerProvider;

  public DefaultMarketMoversCountrySelectorNavigator_Factory(
      Provider<NavController> navControllerProvider) {
    // Only the provider is kept, so the factory itself never holds a NavController.
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public DefaultMarketMoversCountrySelectorNavigator get() {
    return newInstance(navControllerProvider.get());
  }

  public static DefaultMarketMoversCountrySelectorNavigator_Factory create(
      Provider<NavController> navControllerProvider) {
    return new DefaultMarketMoversCountrySelectorNavigator_Factory(navControllerProvider);
  }

  public static DefaultMarketMoversCountrySelectorNavigator newInstance(
      NavController navController) {
    // The controller goes to the constructor unchecked, so a null one is passed along as is.
    return new DefaultMarketMoversCountrySelectorNavigator(navController);
  }
}
