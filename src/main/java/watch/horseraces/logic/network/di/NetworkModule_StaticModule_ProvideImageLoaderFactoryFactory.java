/*
 * Produces the Coil ImageLoaderFactory by passing an Android Context, a base OkHttpClient and an
 * AtrImagesHeaderInterceptor to StaticModule.provideImageLoaderFactory. All three come from
 * providers and are resolved in that order on each get. The module's result must not be null.
 * ProvideAtrImagesHeaderInterceptorFactory in this package returns the interceptor type this
 * factory consumes.
 */
package watch.horseraces.logic.network.di;

import android.content.Context;

import coil.ImageLoaderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import watch.horseraces.logic.network.utils.AtrImagesHeaderInterceptor;

public final class NetworkModule_StaticModule_ProvideImageLoaderFactoryFactory implements Factory<ImageLoaderFactory> {
  /**
   * Supplies the Context that is passed first to the module method.
   */
  private final Provider<Context> contextProvider;

  /**
   * Second argument to the module method. It is named for the base client and is kept apart from
   * the web API client, which has its own factory.
   */
  private final Provider<OkHttpClient> baseOkHttpClientProvider;

  /**
   * Third argument. ProvideAtrImagesHeaderInterceptorFactory in this package returns this type.
   */
  private final Provider<AtrImagesHeaderInterceptor> atrImagesHeaderInterceptorProvider;

  public NetworkModule_StaticModule_ProvideImageLoaderFactoryFactory(
      Provider<Context> contextProvider, Provider<OkHttpClient> baseOkHttpClientProvider,
      Provider<AtrImagesHeaderInterceptor> atrImagesHeaderInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.baseOkHttpClientProvider = baseOkHttpClientProvider;
    this.atrImagesHeaderInterceptorProvider = atrImagesHeaderInterceptorProvider;
  }

  @Override
  public ImageLoaderFactory get() {
    // All three providers are queried on each call and nothing is stored, so repeated calls return
    // whatever the module builds each time.
    return provideImageLoaderFactory(contextProvider.get(), baseOkHttpClientProvider.get(), atrImagesHeaderInterceptorProvider.get());
  }

  public static NetworkModule_StaticModule_ProvideImageLoaderFactoryFactory create(
      Provider<Context> contextProvider, Provider<OkHttpClient> baseOkHttpClientProvider,
      Provider<AtrImagesHeaderInterceptor> atrImagesHeaderInterceptorProvider) {
    return new NetworkModule_StaticModule_ProvideImageLoaderFactoryFactory(contextProvider, baseOkHttpClientProvider, atrImagesHeaderInterceptorProvider);
  }

  public static ImageLoaderFactory provideImageLoaderFactory(Context context,
      OkHttpClient baseOkHttpClient, AtrImagesHeaderInterceptor atrImagesHeaderInterceptor) {
    // Rejects a null ImageLoaderFactory from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.StaticModule.INSTANCE.provideImageLoaderFactory(context, baseOkHttpClient, atrImagesHeaderInterceptor));
  }
}
