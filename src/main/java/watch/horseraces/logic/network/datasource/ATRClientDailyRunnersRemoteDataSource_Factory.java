/*
 * Supplies ATRClientDailyRunnersRemoteDataSource to Dagger with no dependencies: get and
 * newInstance each call the no-argument constructor, so every request yields a new object, while
 * create always returns one shared factory.
 */
package watch.horseraces.logic.network.datasource;

import dagger.internal.Factory;

public final class ATRClientDailyRunnersRemoteDataSource_Factory implements Factory<ATRClientDailyRunnersRemoteDataSource> {
  @Override
  public ATRClientDailyRunnersRemoteDataSource get() {
    return newInstance();
  }

  public static ATRClientDailyRunnersRemoteDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ATRClientDailyRunnersRemoteDataSource newInstance() {
    return new ATRClientDailyRunnersRemoteDataSource();
  }

  /**
   * The JVM creates INSTANCE only once, when create first touches this holder class, so every
   * caller of create shares that one factory.
   */
  private static final class InstanceHolder {
    private static final ATRClientDailyRunnersRemoteDataSource_Factory INSTANCE = new ATRClientDailyRunnersRemoteDataSource_Factory();
  }
}
