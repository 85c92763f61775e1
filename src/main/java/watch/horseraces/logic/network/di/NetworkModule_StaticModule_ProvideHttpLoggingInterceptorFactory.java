/*
 * Supplies HttpLoggingInterceptor by delegating to StaticModule.provideHttpLoggingInterceptor with
 * no inputs. create returns a single shared factory, and get asks the module again on every call.
 * ProvideBaseOkhttpClientFactory takes this type as its input.
 */
package watch.horseraces.logic.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_StaticModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor();
  }

  public static NetworkModule_StaticModule_ProvideHttpLoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.StaticModule.INSTANCE.provideHttpLoggingInterceptor());
  }

  /**
   * The JVM builds INSTANCE once, on the first create call, so every caller of create gets the
   * same factory.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_StaticModule_ProvideHttpLoggingInterceptorFactory INSTANCE = new NetworkModule_StaticModule_ProvideHttpLoggingInterceptorFactory();
  }
}
