/*
 * Dagger factory for the app-wide CoroutineScope. get() and the static provideGlobalScope() both
 * call the StaticModule's provider and throw a NullPointerException if it returns null. create()
 * always returns the same stateless instance.
 */
package watch.horseraces.core.utils.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class CoreUtilsSingletonModule_StaticModule_ProvideGlobalScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideGlobalScope();
  }

  public static CoreUtilsSingletonModule_StaticModule_ProvideGlobalScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideGlobalScope() {
    return Preconditions.checkNotNullFromProvides(CoreUtilsSingletonModule.StaticModule.INSTANCE.provideGlobalScope());
  }

  /**
   * Holder idiom: the JVM builds the shared instance on the first create() call, with no explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final CoreUtilsSingletonModule_StaticModule_ProvideGlobalScopeFactory INSTANCE = new CoreUtilsSingletonModule_StaticModule_ProvideGlobalScopeFactory();
  }
}
