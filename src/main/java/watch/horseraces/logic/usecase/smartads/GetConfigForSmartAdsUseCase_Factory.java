/*
 * Supplies GetConfigForSmartAdsUseCase objects by taking a SmartAdsRepository from the stored
 * provider and handing it to the use case constructor through newInstance.
 */
package watch.horseraces.logic.usecase.smartads;

import dagger.internal.Factory;

import javax.inject.Provider;

import watch.horseraces.logic.repository.smartads.SmartAdsRepository;

public final class GetConfigForSmartAdsUseCase_Factory implements Factory<GetConfigForSmartAdsUseCase> {
  private final Provider<SmartAdsRepository> repositoryProvider;

  public GetConfigForSmartAdsUseCase_Factory(Provider<SmartAdsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetConfigForSmartAdsUseCase get() {
    // Nothing is cached here, so every get builds a fresh use case around whatever the provider
    // returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static GetConfigForSmartAdsUseCase_Factory create(
      Provider<SmartAdsRepository> repositoryProvider) {
    return new GetConfigForSmartAdsUseCase_Factory(repositoryProvider);
  }

  public static GetConfigForSmartAdsUseCase newInstance(SmartAdsRepository repository) {
    return new GetConfigForSmartAdsUseCase(repository);
  }
}
