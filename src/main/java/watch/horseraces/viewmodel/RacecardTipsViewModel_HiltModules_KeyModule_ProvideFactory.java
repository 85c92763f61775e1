/*
 * Supplies the RacecardTips view-model key to Dagger as a Factory<String>. Both get() and the
 * static provide() return RacecardTipsViewModel_HiltModules.KeyModule.provide(), and
 * checkNotNullFromProvides throws if that value is null.
 */
package watch.horseraces.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RacecardTipsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RacecardTipsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RacecardTipsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE only once, the first time create() reads it, so no explicit locking
   * is needed.
   */
  private static final class InstanceHolder {
    private static final RacecardTipsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RacecardTipsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
