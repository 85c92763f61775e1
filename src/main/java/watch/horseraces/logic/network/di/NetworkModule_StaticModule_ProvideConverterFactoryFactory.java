/*
 * Turns a Moshi instance from its provider into the Retrofit Converter.Factory returned by
 * StaticModule.provideConverterFactory. ProvideRetrofitBuilderFactory in this package takes a
 * Converter.Factory provider as its only input.
 */
package watch.horseraces.logic.network.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class NetworkModule_StaticModule_ProvideConverterFactoryFactory implements Factory<Converter.Factory> {
  private final Provider<Moshi> moshiProvider;

  public NetworkModule_StaticModule_ProvideConverterFactoryFactory(
      Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Converter.Factory get() {
    return provideConverterFactory(moshiProvider.get());
  }

  public static NetworkModule_StaticModule_ProvideConverterFactoryFactory create(
      Provider<Moshi> moshiProvider) {
    return new NetworkModule_StaticModule_ProvideConverterFactoryFactory(moshiProvider);
  }

  public static Converter.Factory provideConverterFactory(Moshi moshi) {
    // Throws a NullPointerException if the module method returns null, so Retrofit never receives
    // a null converter through this path.
    return Preconditions.checkNotNullFromProvides(NetworkModule.StaticModule.INSTANCE.provideConverterFactory(moshi));
  }
}
