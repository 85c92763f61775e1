/*
 * Supplies DefaultVideosRepository instances through Dagger's Factory contract: create wraps the
 * one ErrorMappingCallWrapper provider and get delegates to newInstance.
 */
package watch.horseraces.logic.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import watch.horseraces.core.utils.ErrorMappingCallWrapper;

public final class DefaultVideosRepository_Factory implements Factory<DefaultVideosRepository> {
  private final Provider<ErrorMappingCallWrapper> callWrapperProvider;

  public DefaultVideosRepository_Factory(Provider<ErrorMappingCallWrapper> callWrapperProvider) {
    this.callWrapperProvider = callWrapperProvider;
  }

  @Override
  public DefaultVideosRepository get() {
    // Each call constructs a separate repository from whatever the provider returns at that
    // moment.
    return newInstance(callWrapperProvider.get());
  }

  public static DefaultVideosRepository_Factory create(
      Provider<ErrorMappingCallWrapper> callWrapperProvider) {
    return new DefaultVideosRepository_Factory(callWrapperProvider);
  }

  /**
   * Lets a caller that already holds a wrapper build the repository without going through any
   * provider.
   */
  public static DefaultVideosRepository newInstance(ErrorMappingCallWrapper callWrapper) {
    return new DefaultVideosRepository(callWrapper);
  }
}
