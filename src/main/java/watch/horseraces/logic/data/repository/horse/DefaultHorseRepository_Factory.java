/*
 * Produces DefaultHorseRepository objects for Dagger; create stores an ErrorMappingCallWrapper
 * provider, and get resolves it and passes the result to newInstance.
 */
package watch.horseraces.logic.data.repository.horse;

import dagger.internal.Factory;

import javax.inject.Provider;

import watch.horseraces.core.utils.ErrorMappingCallWrapper;

public final class DefaultHorseRepository_Factory implements Factory<DefaultHorseRepository> {
  private final Provider<ErrorMappingCallWrapper> callWrapperProvider;

  public DefaultHorseRepository_Factory(Provider<ErrorMappingCallWrapper> callWrapperProvider) {
    this.callWrapperProvider = callWrapperProvider;
  }

  @Override
  public DefaultHorseRepository get() {
    // No instance is cached here, so two get calls yield two repositories, each built from a fresh
    // provider lookup.
    return newInstance(callWrapperProvider.get());
  }

  public static DefaultHorseRepository_Factory create(
      Provider<ErrorMappingCallWrapper> callWrapperProvider) {
    return new DefaultHorseRepository_Factory(callWrapperProvider);
  }

  public static DefaultHorseRepository newInstance(ErrorMappingCallWrapper callWrapper) {
    return new DefaultHorseRepository(callWrapper);
  }
}
