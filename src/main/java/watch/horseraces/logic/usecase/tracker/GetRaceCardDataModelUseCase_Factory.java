/*
 * Produces GetRaceCardDataModelUseCase instances by resolving a RaceCardRepository from the held
 * provider and passing it to the constructor via newInstance.
 */
package watch.horseraces.logic.usecase.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import watch.horseraces.logic.repository.RaceCardRepository;

public final class GetRaceCardDataModelUseCase_Factory implements Factory<GetRaceCardDataModelUseCase> {
  private final Provider<RaceCardRepository> repositoryProvider;

  public GetRaceCardDataModelUseCase_Factory(Provider<RaceCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRaceCardDataModelUseCase get() {
    // Each call resolves the provider and constructs a new use case, so two calls never return the
    // same object.
    return newInstance(repositoryProvider.get());
  }

  public static GetRaceCardDataModelUseCase_Factory create(
      Provider<RaceCardRepository> repositoryProvider) {
    return new GetRaceCardDataModelUseCase_Factory(repositoryProvider);
  }

  public static GetRaceCardDataModelUseCase newInstance(RaceCardRepository repository) {
    return new GetRaceCardDataModelUseCase(repository);
  }
}
