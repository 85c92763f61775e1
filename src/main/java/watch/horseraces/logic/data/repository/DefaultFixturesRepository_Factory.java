/*
 * Builds DefaultFixturesRepository objects for Dagger. create stores two providers, and each get
 * call pulls an ErrorMappingCallWrapper and a CoroutineScope from them and hands both to
 * newInstance, which runs the constructor.
 */
package watch.horseraces.logic.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import watch.horseraces.core.utils.ErrorMappingCallWrapper;

public final class DefaultFixturesRepository_Factory implements Factory<DefaultFixturesRepository> {
  private final Provider<ErrorMappingCallWrapper> callWrapperProvider;

  private final Provider<CoroutineScope> globalScopeProvider;

  public DefaultFixturesRepository_Factory(Provider<ErrorMappingCallWrapper> callWrapperProvider,
      Provider<CoroutineScope> globalScopeProvider) {
    this.callWrapperProvider = callWrapperProvider;
    this.globalScopeProvider = globalScopeProvider;
  }

  @Override
  public DefaultFixturesRepository get() {
    // Both providers are asked again on every call, so each get returns a new repository; whether
    // its dependencies are shared depends on how those providers are bound.
    return newInstance(callWrapperProvider.get(), globalScopeProvider.get());
  }

  public static DefaultFixturesRepository_Factory create(
      Provider<ErrorMappingCallWrapper> callWrapperProvider,
      Provider<CoroutineScope> globalScopeProvider) {
    return new DefaultFixturesRepository_Factory(callWrapperProvider, globalScopeProvider);
  }

  public static DefaultFixturesRepository newInstance(ErrorMappingCallWrapper callWrapper,
      CoroutineScope globalScope) {
    return new DefaultFixturesRepository(callWrapper, globalScope);
  }
}
