/*
 * Provides the base OkHttpClient by passing an HttpLoggingInterceptor, taken from a provider, to
 * StaticModule.provideBaseOkhttpClient and rejecting a null result.
 * ProvideAtrWebApiOkHttpClientFactory and ProvideImageLoaderFactoryFactory in this package each
 * take an OkHttpClient provider named for a base client.
 */
package watch.horseraces.logic.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_StaticModule_ProvideBaseOkhttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public NetworkModule_StaticModule_ProvideBaseOkhttpClientFactory(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Resolves the logging interceptor on every call and asks the module for a new client. Nothing
    // is cached here.
    return provideBaseOkhttpClient(httpLoggingInterceptorProvider.get());
  }

  public static NetworkModule_StaticModule_ProvideBaseOkhttpClientFactory create(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new NetworkModule_StaticModule_ProvideBaseOkhttpClientFactory(httpLoggingInterceptorProvider);
  }

  public static OkHttpClient provideBaseOkhttpClient(
      HttpLoggingInterceptor httpLoggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.StaticModule.INSTANCE.provideBaseOkhttpClient(httpLoggingInterceptor));
  }
}
