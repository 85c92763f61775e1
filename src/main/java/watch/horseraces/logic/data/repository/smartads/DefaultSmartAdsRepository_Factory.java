/*
 * Produces DefaultSmartAdsRepository objects for Dagger from a single ErrorMappingCallWrapper
 * provider: create builds the factory, and get resolves the provider and delegates to newInstance,
 * which invokes the constructor.
 */
package watch.horseraces.logic.data.repository.smartads;

import dagger.internal.Factory;

import javax.inject.Provider;

import watch.horseraces.core.utils.ErrorMappingCallWrapper;

public final class DefaultSmartAdsRepository_Factory implements Factory<DefaultSmartAdsRepository> {
  private final Provider<ErrorMappingCallWrapper> callWrapperProvider;

  public DefaultSmartAdsRepository_Factory(
      Provider<ErrorMappingCallWrapper> callWrapperProvider) {
    this.callWrapperProvider = callWrapperProvider;
  }

  @Override
  public DefaultSmartAdsRepository get() {
    // Builds a new repository on each call; whether the wrapper is shared depends on the
    // provider's binding.
    return newInstance(callWrapperProvider.get());
  }

  public static DefaultSmartAdsRepository_Factory create(
      Provider<ErrorMappingCallWrapper> callWrapperProvider) {
    return new DefaultSmartAdsRepository_Factory(callWrapperProvider);
  }

  public static DefaultSmartAdsRepository newInstance(ErrorMappingCallWrapper callWrapper) {
    return new DefaultSmartAdsRepository(callWrapper);
  }
}
