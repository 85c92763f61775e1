/*
 * Produces the AtrV3Api by passing a Retrofit instance from its provider to
 * StaticModule.provideWebApi and rejecting a null result. The data source factories in this
 * document each take an AtrV3Api provider, and ProvideAtrWebApiRetrofitFactory returns the
 * Retrofit type that is consumed here.
 */
package watch.horseraces.logic.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import watch.horseraces.logic.network.api.AtrV3Api;

public final class NetworkModule_StaticModule_ProvideWebApiFactory implements Factory<AtrV3Api> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_StaticModule_ProvideWebApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AtrV3Api get() {
    // Resolves Retrofit on every call and returns the module's API object without caching it.
    return provideWebApi(retrofitProvider.get());
  }

  public static NetworkModule_StaticModule_ProvideWebApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_StaticModule_ProvideWebApiFactory(retrofitProvider);
  }

  public static AtrV3Api provideWebApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.StaticModule.INSTANCE.provideWebApi(retrofit));
  }
}
