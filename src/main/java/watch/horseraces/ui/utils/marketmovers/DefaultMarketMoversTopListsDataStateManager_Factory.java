/*
 * Supplies DefaultMarketMoversTopListsDataStateManager instances for injection. create returns one
 * shared factory, which the holder class builds lazily on first access. get and newInstance call
 * the no-argument constructor, so each call yields a new manager.
 */
package watch.horseraces.ui.utils.marketmovers;

import dagger.internal.Factory;

public final class DefaultMarketMoversTopListsDataStateManager_Factory implements Factory<DefaultMarketMoversTopListsDataStateManager> {
  @Override
  public DefaultMarketMoversTopListsDataStateManager get() {
    return newInstance();
  }

  public static DefaultMarketMoversTopListsDataStateManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultMarketMoversTopListsDataStateManager newInstance() {
    return new DefaultMarketMoversTopListsDataStateManager();
  }

  private static final class InstanceHolder {
    private static final DefaultMarketMoversTopListsDataStateManager_Factory INSTANCE = new DefaultMarketMoversTopListsDataStateManager_Factory();
  }
}
