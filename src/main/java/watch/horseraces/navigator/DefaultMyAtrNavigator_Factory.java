/*
 * Builds DefaultMyAtrNavigator objects from a Context and a Fragment, each taken from its own
 * provider. get resolves both providers on every call and passes the values to newInstance in the
 * order the constructor expects: Context first, then Fragment. Nothing is cached, so each
 * navigator reflects the current provider values.
 */
package watch.horseraces.navigator;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultMyAtrNavigator_Factory implements Factory<DefaultMyAtrNavigator> {
  private final Provider<Context> contextProvider;

  private final Provider<Fragment> fragmentProvider;

  public DefaultMyAtrNavigator_Factory(Provider<Context> contextProvider,
      Provider<Fragment> fragmentProvider) {
    this.contextProvider = contextProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DefaultMyAtrNavigator get() {
    // The Context provider is queried before the Fragment provider. If either provider throws, no
    // navigator is constructed.
    return newInstance(contextProvider.get(), fragmentProvider.get());
  }

  public static DefaultMyAtrNavigator_Factory create(Provider<Context> contextProvider,
      Provider<Fragment> fragmentProvider) {
    return new DefaultMyAtrNavigator_Factory(contextProvider, fragmentProvider);
  }

  public static DefaultMyAtrNavigator newInstance(Context context, Fragment fragment) {
    return new DefaultMyAtrNavigator(context, fragment);
  }
}
