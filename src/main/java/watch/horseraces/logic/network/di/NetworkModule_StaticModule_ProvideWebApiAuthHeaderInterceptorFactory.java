package watch.horseraces.logic.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import watch.horseraces.logic.network.utils.WebApiAuthHeaderInterceptor;

/**
 * Supplies WebApiAuthHeaderInterceptor from StaticModule.provideWebApiAuthHeaderInterceptor.
 * Because there are no inputs, create returns one shared factory, while each get asks the module
 * for an interceptor. ProvideAtrWebApiOkHttpClientFactory takes this type as its second input.
 */
public final class NetworkModule_StaticModule_ProvideWebApiAuthHeaderInterceptorFactory implements Factory<WebApiAuthHeaderInterceptor> {
  @Override
  public WebApiAuthHeaderInterceptor get() {
    return provideWebApiAuthHeaderInterceptor();
  }

  public static NetworkModule_StaticModule_ProvideWebApiAuthHeaderInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebApiAuthHeaderInterceptor provideWebApiAuthHeaderInterceptor() {
    // Throws a NullPointerException if the module method returns null, so a missing interceptor
    // fails here and not during a request.
    return Preconditions.checkNotNullFromProvides(NetworkModule.StaticModule.INSTANCE.provideWebApiAuthHeaderInterceptor());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_StaticModule_ProvideWebApiAuthHeaderInterceptorFactory INSTANCE = new NetworkModule_StaticModule_ProvideWebApiAuthHeaderInterceptorFactory();
  }
}
