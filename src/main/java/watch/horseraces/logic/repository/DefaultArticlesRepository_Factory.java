/*
 * Builds DefaultArticlesRepository objects for Dagger from two providers, one for a CoroutineScope
 * and one for an ErrorMappingCallWrapper. The factory only stores the providers; each get call
 * asks both for a value and passes them to newInstance, which calls the repository constructor
 * directly.
 */
package watch.horseraces.logic.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import watch.horseraces.core.utils.ErrorMappingCallWrapper;

public final class DefaultArticlesRepository_Factory implements Factory<DefaultArticlesRepository> {
  private final Provider<CoroutineScope> globalScopeProvider;

  private final Provider<ErrorMappingCallWrapper> callWrapperProvider;

  public DefaultArticlesRepository_Factory(Provider<CoroutineScope> globalScopeProvider,
      Provider<ErrorMappingCallWrapper> callWrapperProvider) {
    this.globalScopeProvider = globalScopeProvider;
    this.callWrapperProvider = callWrapperProvider;
  }

  @Override
  public DefaultArticlesRepository get() {
    // Both providers are queried on every call, so whether repositories share a scope or wrapper
    // depends on what those providers return.
    return newInstance(globalScopeProvider.get(), callWrapperProvider.get());
  }

  public static DefaultArticlesRepository_Factory create(
      Provider<CoroutineScope> globalScopeProvider,
      Provider<ErrorMappingCallWrapper> callWrapperProvider) {
    return new DefaultArticlesRepository_Factory(globalScopeProvider, callWrapperProvider);
  }

  /**
   * Arguments go to the constructor in this order: scope first, then wrapper.
   */
  public static DefaultArticlesRepository newInstance(CoroutineScope globalScope,
      ErrorMappingCallWrapper callWrapper) {
    return new DefaultArticlesRepository(globalScope, callWrapper);
  }
}
