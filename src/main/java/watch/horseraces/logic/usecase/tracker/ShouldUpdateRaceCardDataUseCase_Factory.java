/*
 * Yields ShouldUpdateRaceCardDataUseCase objects by holding a RaceCardRepository provider and
 * resolving it inside get before calling the constructor through newInstance.
 */
package watch.horseraces.logic.usecase.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import watch.horseraces.logic.repository.RaceCardRepository;

public final class ShouldUpdateRaceCardDataUseCase_Factory implements Factory<ShouldUpdateRaceCardDataUseCase> {
  private final Provider<RaceCardRepository> repositoryProvider;

  public ShouldUpdateRaceCardDataUseCase_Factory(Provider<RaceCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShouldUpdateRaceCardDataUseCase get() {
    // Resolves the provider on every call, so each returned use case is a new object, while
    // scoping of the repository is left to the provider.
    return newInstance(repositoryProvider.get());
  }

  public static ShouldUpdateRaceCardDataUseCase_Factory create(
      Provider<RaceCardRepository> repositoryProvider) {
    return new ShouldUpdateRaceCardDataUseCase_Factory(repositoryProvider);
  }

  public static ShouldUpdateRaceCardDataUseCase newInstance(RaceCardRepository repository) {
    return new ShouldUpdateRaceCardDataUseCase(repository);
  }
}
