/*
 * Builds GetHorseDetailsUseCase objects for Dagger from a single HorseRepository provider. The
 * provider is stored at construction, and each get call reads it once and passes the repository to
 * newInstance.
 */
package watch.horseraces.logic.usecase.horse;

import dagger.internal.Factory;

import javax.inject.Provider;

import watch.horseraces.logic.repository.horse.HorseRepository;

public final class GetHorseDetailsUseCase_Factory implements Factory<GetHorseDetailsUseCase> {
  private final Provider<HorseRepository> horseRepositoryProvider;

  public GetHorseDetailsUseCase_Factory(Provider<HorseRepository> horseRepositoryProvider) {
    this.horseRepositoryProvider = horseRepositoryProvider;
  }

  @Override
  public GetHorseDetailsUseCase get() {
    // The provider is read on every call, so whether use cases share a repository depends on that
    // provider.
    return newInstance(horseRepositoryProvider.get());
  }

  public static GetHorseDetailsUseCase_Factory create(
      Provider<HorseRepository> horseRepositoryProvider) {
    return new GetHorseDetailsUseCase_Factory(horseRepositoryProvider);
  }

  public static GetHorseDetailsUseCase newInstance(HorseRepository horseRepository) {
    return new GetHorseDetailsUseCase(horseRepository);
  }
}
