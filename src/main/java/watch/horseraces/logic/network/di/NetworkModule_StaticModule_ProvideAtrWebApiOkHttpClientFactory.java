/*
 * Produces the web API OkHttpClient. It resolves a base OkHttpClient and then a
 * WebApiAuthHeaderInterceptor from its providers, in that order, and passes both to
 * StaticModule.provideAtrWebApiOkHttpClient. The module's result is checked for null before it is
 * returned. The static provide method takes the same two values directly, so code that already
 * holds them can skip the providers.
 */
package watch.horseraces.logic.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import watch.horseraces.logic.network.utils.WebApiAuthHeaderInterceptor;

public final class NetworkModule_StaticModule_ProvideAtrWebApiOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Becomes the first argument of provideAtrWebApiOkHttpClient. ProvideBaseOkhttpClientFactory in
   * this package returns an OkHttpClient from a logging interceptor.
   */
  private final Provider<OkHttpClient> baseOkHttpClientProvider;

  /**
   * Resolved on every get, after the base client. It is the second argument to the module method.
   */
  private final Provider<WebApiAuthHeaderInterceptor> webApiAuthHeaderInterceptorProvider;

  public NetworkModule_StaticModule_ProvideAtrWebApiOkHttpClientFactory(
      Provider<OkHttpClient> baseOkHttpClientProvider,
      Provider<WebApiAuthHeaderInterceptor> webApiAuthHeaderInterceptorProvider) {
    this.baseOkHttpClientProvider = baseOkHttpClientProvider;
    this.webApiAuthHeaderInterceptorProvider = webApiAuthHeaderInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideAtrWebApiOkHttpClient(baseOkHttpClientProvider.get(), webApiAuthHeaderInterceptorProvider.get());
  }

  public static NetworkModule_StaticModule_ProvideAtrWebApiOkHttpClientFactory create(
      Provider<OkHttpClient> baseOkHttpClientProvider,
      Provider<WebApiAuthHeaderInterceptor> webApiAuthHeaderInterceptorProvider) {
    return new NetworkModule_StaticModule_ProvideAtrWebApiOkHttpClientFactory(baseOkHttpClientProvider, webApiAuthHeaderInterceptorProvider);
  }

  public static OkHttpClient provideAtrWebApiOkHttpClient(OkHttpClient baseOkHttpClient,
      WebApiAuthHeaderInterceptor webApiAuthHeaderInterceptor) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.StaticModule.INSTANCE.provideAtrWebApiOkHttpClient(baseOkHttpClient, webApiAuthHeaderInterceptor));
  }
}
