/*
 * Produces the web API Retrofit instance. It passes a Retrofit.Builder and an OkHttpClient, both
 * taken from providers, to StaticModule.provideAtrWebApiRetrofit. create only records the
 * providers. Each get resolves the builder first and then the client, and returns the module's
 * result once it passes a null check.
 */
package watch.horseraces.logic.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_StaticModule_ProvideAtrWebApiRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> atrWebApiOkHttpClientProvider;

  public NetworkModule_StaticModule_ProvideAtrWebApiRetrofitFactory(
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> atrWebApiOkHttpClientProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.atrWebApiOkHttpClientProvider = atrWebApiOkHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Nothing is cached, so each call returns whatever the module builds from freshly resolved
    // inputs. Whether those inputs are shared across calls depends on the providers' scoping.
    return provideAtrWebApiRetrofit(retrofitBuilderProvider.get(), atrWebApiOkHttpClientProvider.get());
  }

  public static NetworkModule_StaticModule_ProvideAtrWebApiRetrofitFactory create(
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> atrWebApiOkHttpClientProvider) {
    return new NetworkModule_StaticModule_ProvideAtrWebApiRetrofitFactory(retrofitBuilderProvider, atrWebApiOkHttpClientProvider);
  }

  public static Retrofit provideAtrWebApiRetrofit(Retrofit.Builder retrofitBuilder,
      OkHttpClient atrWebApiOkHttpClient) {
    // A null from the module method is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.StaticModule.INSTANCE.provideAtrWebApiRetrofit(retrofitBuilder, atrWebApiOkHttpClient));
  }
}
