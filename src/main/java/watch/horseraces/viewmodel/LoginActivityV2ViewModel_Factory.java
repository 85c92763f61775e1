/*
 * Builds LoginActivityV2ViewModel, which takes no dependencies. create() returns one shared
 * factory, while each get() constructs a new view model through newInstance().
 */
package watch.horseraces.viewmodel;

import dagger.internal.Factory;

public final class LoginActivityV2ViewModel_Factory implements Factory<LoginActivityV2ViewModel> {
  @Override
  public LoginActivityV2ViewModel get() {
    return newInstance();
  }

  public static LoginActivityV2ViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginActivityV2ViewModel newInstance() {
    return new LoginActivityV2ViewModel();
  }

  /**
   * The holder class creates INSTANCE lazily, the first time create() reaches it.
   */
  private static final class InstanceHolder {
    private static final LoginActivityV2ViewModel_Factory INSTANCE = new LoginActivityV2ViewModel_Factory();
  }
}
