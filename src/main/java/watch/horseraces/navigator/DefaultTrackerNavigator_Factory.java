/*
 * Builds DefaultTrackerNavigator objects around a Fragment from a provider. get asks the provider
 * each time, so every navigator is tied to whichever Fragment the provider returns at that call.
 * create and newInstance are the static entry points for the provider path and the direct path.
 */
package watch.horseraces.navigator;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultTrackerNavigator_Factory implements Factory<DefaultTrackerNavigator> {
  private final Provider<Fragment> fragmentProvider;

  public DefaultTrackerNavigator_Factory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DefaultTrackerNavigator get() {
    return newInstance(fragmentProvider.get());
  }

  public static DefaultTrackerNavigator_Factory create(Provider<Fragment> fragmentProvider) {
    return new DefaultTrackerNavigator_Factory(fragmentProvider);
  }

  public static DefaultTrackerNavigator newInstance(Fragment fragment) {
    return new DefaultTrackerNavigator(fragment);
  }
}
