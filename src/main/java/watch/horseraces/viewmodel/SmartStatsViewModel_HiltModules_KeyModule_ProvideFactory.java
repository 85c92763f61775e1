/*
 * Provides the SmartStats view-model key as a stateless Factory<String>. get() and provide() both
 * return SmartStatsViewModel_HiltModules.KeyModule.provide(), and checkNotNullFromProvides throws
 * if that value is null.
 */
package watch.horseraces.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmartStatsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SmartStatsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SmartStatsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built once, the first time create() runs.
   */
  private static final class InstanceHolder {
    private static final SmartStatsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SmartStatsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
