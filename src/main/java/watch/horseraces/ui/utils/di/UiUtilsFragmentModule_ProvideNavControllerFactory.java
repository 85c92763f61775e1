package watch.horseraces.ui.utils.di;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The type Ui utils fragment module _ provide nav controller factory.
 */
public final class UiUtilsFragmentModule_ProvideNavControllerFactory implements Factory<NavController> {
  private final Provider<Fragment> fragmentProvider;

  /**
   * Instantiates a new Ui utils fragment module _ provide nav controller factory.
   *
   * @param fragmentProvider the fragment provider
   */
  public UiUtilsFragmentModule_ProvideNavControllerFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NavController get() {
    // Asks fragmentProvider for the fragment on every call and caches nothing, so each get
    // resolves a controller afresh.
    return provideNavController(fragmentProvider.get());
  }

  /**
   * Create provide nav controller factory factory.
   *
   * @param fragmentProvider the fragment provider
   * @return the factory
   */
  public static UiUtilsFragmentModule_ProvideNavControllerFactory create(
      Provider<Fragment> fragmentProvider) {
    return new UiUtilsFragmentModule_ProvideNavControllerFactory(fragmentProvider);
  }

  /**
   * Provide nav controller nav controller.
   *
   * @param fragment the fragment
   * @return the nav controller
   */
  public static NavController provideNavController(Fragment fragment) {
    // A null from the module's provideNavController becomes a NullPointerException here and is
    // never handed to the caller.
    return Preconditions.checkNotNullFromProvides(UiUtilsFragmentModule.INSTANCE.provideNavController(fragment));
  }
}
