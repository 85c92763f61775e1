/*
 * Builds GetRaceMarketMoversUseCase objects for Dagger around one RaceMarketMoversRepository
 * provider. create only wraps the provider; each get call then reads a repository from it and
 * passes it to newInstance, which invokes the use case constructor.
 */
package watch.horseraces.logic.usecase.marketmovers;

import dagger.internal.Factory;

import javax.inject.Provider;

import watch.horseraces.logic.repository.marketmovers.RaceMarketMoversRepository;

public final class GetRaceMarketMoversUseCase_Factory implements Factory<GetRaceMarketMoversUseCase> {
  private final Provider<RaceMarketMoversRepository> raceMarketMoversRepositoryProvider;

  public GetRaceMarketMoversUseCase_Factory(
      Provider<RaceMarketMoversRepository> raceMarketMoversRepositoryProvider) {
    this.raceMarketMoversRepositoryProvider = raceMarketMoversRepositoryProvider;
  }

  @Override
  public GetRaceMarketMoversUseCase get() {
    // The provider is read on each call, so whether instances share one repository is decided by
    // the provider.
    return newInstance(raceMarketMoversRepositoryProvider.get());
  }

  public static GetRaceMarketMoversUseCase_Factory create(
      Provider<RaceMarketMoversRepository> raceMarketMoversRepositoryProvider) {
    return new GetRaceMarketMoversUseCase_Factory(raceMarketMoversRepositoryProvider);
  }

  public static GetRaceMarketMoversUseCase newInstance(
      RaceMarketMoversRepository raceMarketMoversRepository) {
    return new GetRaceMarketMoversUseCase(raceMarketMoversRepository);
  }
}
