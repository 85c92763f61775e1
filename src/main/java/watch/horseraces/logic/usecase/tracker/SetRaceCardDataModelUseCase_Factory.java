/*
 * Turns a RaceCardRepository provider into SetRaceCardDataModelUseCase instances: get resolves the
 * provider and newInstance runs the constructor.
 */
package watch.horseraces.logic.usecase.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import watch.horseraces.logic.repository.RaceCardRepository;

public final class SetRaceCardDataModelUseCase_Factory implements Factory<SetRaceCardDataModelUseCase> {
  private final Provider<RaceCardRepository> repositoryProvider;

  public SetRaceCardDataModelUseCase_Factory(Provider<RaceCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetRaceCardDataModelUseCase get() {
    // No instance is kept, so each call yields a separate use case built around the provider's
    // current repository.
    return newInstance(repositoryProvider.get());
  }

  public static SetRaceCardDataModelUseCase_Factory create(
      Provider<RaceCardRepository> repositoryProvider) {
    return new SetRaceCardDataModelUseCase_Factory(repositoryProvider);
  }

  public static SetRaceCardDataModelUseCase newInstance(RaceCardRepository repository) {
    return new SetRaceCardDataModelUseCase(repository);
  }
}
