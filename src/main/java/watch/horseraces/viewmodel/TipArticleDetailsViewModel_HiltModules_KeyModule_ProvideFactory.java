/*
 * Supplies the TipArticleDetails view-model key as a Factory<String> with no state. get()
 * delegates to provide(), which returns TipArticleDetailsViewModel_HiltModules.KeyModule.provide()
 * and throws through checkNotNullFromProvides if that value is null.
 */
package watch.horseraces.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TipArticleDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TipArticleDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TipArticleDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * There is one instance, created by the JVM when create() first reads this holder.
   */
  private static final class InstanceHolder {
    private static final TipArticleDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TipArticleDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
