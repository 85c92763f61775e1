/*
 * Supplies the MyAtrViewModel key string to the graph through a stateless factory that has one
 * shared, lazily created instance.
 */
package watch.horseraces.myatr.atr;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyAtrViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyAtrViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised on the first create() call, so the shared instance is built
    // lazily without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails immediately if the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(MyAtrViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyAtrViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyAtrViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
