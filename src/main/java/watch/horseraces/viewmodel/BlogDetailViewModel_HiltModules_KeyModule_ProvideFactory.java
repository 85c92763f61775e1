/*
 * Wraps BlogDetailViewModel_HiltModules.KeyModule.provide as a stateless Dagger Factory of its key
 * string. create hands back a single instance, built when the holder class is first used. provide
 * throws if the module method ever returns null.
 */
package watch.horseraces.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlogDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BlogDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BlogDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BlogDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BlogDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
