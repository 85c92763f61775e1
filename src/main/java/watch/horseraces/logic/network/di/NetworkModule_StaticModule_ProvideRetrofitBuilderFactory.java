/*
 * Supplies a Retrofit.Builder made by StaticModule.provideRetrofitBuilder from a Converter.Factory
 * provider. ProvideAtrWebApiRetrofitFactory takes a Retrofit.Builder provider as its first input.
 */
package watch.horseraces.logic.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NetworkModule_StaticModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final Provider<Converter.Factory> converterFactoryProvider;

  public NetworkModule_StaticModule_ProvideRetrofitBuilderFactory(
      Provider<Converter.Factory> converterFactoryProvider) {
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // Resolves the converter factory and requests a builder on every call, with no caching here. A
    // Retrofit.Builder is mutable, so whether separate callers share one builder depends on the
    // provider's scoping.
    return provideRetrofitBuilder(converterFactoryProvider.get());
  }

  public static NetworkModule_StaticModule_ProvideRetrofitBuilderFactory create(
      Provider<Converter.Factory> converterFactoryProvider) {
    return new NetworkModule_StaticModule_ProvideRetrofitBuilderFactory(converterFactoryProvider);
  }

  public static Retrofit.Builder provideRetrofitBuilder(Converter.Factory converterFactory) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.StaticModule.INSTANCE.provideRetrofitBuilder(converterFactory));
  }
}
