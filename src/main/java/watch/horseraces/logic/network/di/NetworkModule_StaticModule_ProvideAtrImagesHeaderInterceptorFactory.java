/*
 * Supplies AtrImagesHeaderInterceptor by calling provideAtrImagesHeaderInterceptor on the
 * NetworkModule.StaticModule singleton. The factory has no inputs, so create returns one shared
 * factory, while get asks the module for an interceptor on every call.
 */
package watch.horseraces.logic.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import watch.horseraces.logic.network.utils.AtrImagesHeaderInterceptor;

public final class NetworkModule_StaticModule_ProvideAtrImagesHeaderInterceptorFactory implements Factory<AtrImagesHeaderInterceptor> {
  @Override
  public AtrImagesHeaderInterceptor get() {
    return provideAtrImagesHeaderInterceptor();
  }

  public static NetworkModule_StaticModule_ProvideAtrImagesHeaderInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AtrImagesHeaderInterceptor provideAtrImagesHeaderInterceptor() {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null binding fails here and not later where the interceptor is used.
    return Preconditions.checkNotNullFromProvides(NetworkModule.StaticModule.INSTANCE.provideAtrImagesHeaderInterceptor());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_StaticModule_ProvideAtrImagesHeaderInterceptorFactory INSTANCE = new NetworkModule_StaticModule_ProvideAtrImagesHeaderInterceptorFactory();
  }
}
