/*
 * Supplies Gson by delegating to DataModule.StaticModule.INSTANCE.provideGson.
 * checkNotNullFromProvides throws if that method returns null. create hands out one shared factory
 * instance.
 */
package watch.horseraces.logic.data.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_StaticModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static DataModule_StaticModule_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(DataModule.StaticModule.INSTANCE.provideGson());
  }

  /**
   * Holder class: the shared instance is built on first access through class initialization, which
   * the JVM runs only once.
   */
  private static final class InstanceHolder {
    private static final DataModule_StaticModule_ProvideGsonFactory INSTANCE = new DataModule_StaticModule_ProvideGsonFactory();
  }
}
