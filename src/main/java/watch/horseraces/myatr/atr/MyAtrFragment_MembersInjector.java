/*
 * Sets the navigator field on a MyAtrFragment from a provider once the fragment exists, rather
 * than through its constructor.
 */
package watch.horseraces.myatr.atr;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyAtrFragment_MembersInjector implements MembersInjector<MyAtrFragment> {
  private final Provider<MyAtrNavigator> navigatorProvider;

  public MyAtrFragment_MembersInjector(Provider<MyAtrNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<MyAtrFragment> create(
      Provider<MyAtrNavigator> navigatorProvider) {
    return new MyAtrFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(MyAtrFragment instance) {
    // Calls get() on the provider for each injection. Whether the navigator is shared depends on
    // the provider.
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(MyAtrFragment instance, MyAtrNavigator navigator) {
    // Writes the field directly, so MyAtrFragment.navigator must be reachable from this package.
    instance.navigator = navigator;
  }
}
