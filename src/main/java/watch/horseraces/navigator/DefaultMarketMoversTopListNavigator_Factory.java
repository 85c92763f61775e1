/*
 * Hands out DefaultMarketMoversTopListNavigator objects, one new instance per get call, from the
 * no-argument constructor. Because no providers are involved, create returns a single factory
 * instance, created on first use.
 */
package watch.horseraces.navigator;

import dagger.internal.Factory;

public final class DefaultMarketMoversTopListNavigator_Factory implements Factory<DefaultMarketMoversTopListNavigator> {
  @Override
  public DefaultMarketMoversTopListNavigator get() {
    return newInstance();
  }

  public static DefaultMarketMoversTopListNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultMarketMoversTopListNavigator newInstance() {
    return new DefaultMarketMoversTopListNavigator();
  }

  private static final class InstanceHolder {
    private static final DefaultMarketMoversTopListNavigator_Factory INSTANCE = new DefaultMarketMoversTopListNavigator_Factory();
  }
}
