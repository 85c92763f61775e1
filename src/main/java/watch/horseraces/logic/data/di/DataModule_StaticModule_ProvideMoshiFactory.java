/*
 * Supplies Moshi by delegating to DataModule.StaticModule.INSTANCE.provideMoshi.
 * checkNotNullFromProvides throws if that method returns null. create hands out one shared factory
 * instance.
 */
package watch.horseraces.logic.data.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_StaticModule_ProvideMoshiFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    return provideMoshi();
  }

  public static DataModule_StaticModule_ProvideMoshiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Moshi provideMoshi() {
    return Preconditions.checkNotNullFromProvides(DataModule.StaticModule.INSTANCE.provideMoshi());
  }

  /**
   * Holder class: the shared instance is built on first access through class initialization, which
   * the JVM runs only once.
   */
  private static final class InstanceHolder {
    private static final DataModule_StaticModule_ProvideMoshiFactory INSTANCE = new DataModule_StaticModule_ProvideMoshiFactory();
  }
}
