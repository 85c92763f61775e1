/*
 * Builds GetDailyRunnersUseCase objects for Dagger from a stored Provider of
 * DailyRunnersRepository. get resolves the repository and passes it to newInstance, and create is
 * a static way to wrap the same provider.
 */
package watch.horseraces.logic.usecase.myatr;

import dagger.internal.Factory;

import javax.inject.Provider;

import watch.horseraces.logic.repository.myatr.DailyRunnersRepository;

public final class GetDailyRunnersUseCase_Factory implements Factory<GetDailyRunnersUseCase> {
  private final Provider<DailyRunnersRepository> dailyRunnersRepositoryProvider;

  public GetDailyRunnersUseCase_Factory(
      Provider<DailyRunnersRepository> dailyRunnersRepositoryProvider) {
    this.dailyRunnersRepositoryProvider = dailyRunnersRepositoryProvider;
  }

  @Override
  public GetDailyRunnersUseCase get() {
    // The provider is asked again on every call, so each get returns a new use case; whether the
    // repository itself is shared depends on the provider's scope.
    return newInstance(dailyRunnersRepositoryProvider.get());
  }

  public static GetDailyRunnersUseCase_Factory create(
      Provider<DailyRunnersRepository> dailyRunnersRepositoryProvider) {
    return new GetDailyRunnersUseCase_Factory(dailyRunnersRepositoryProvider);
  }

  public static GetDailyRunnersUseCase newInstance(DailyRunnersRepository dailyRunnersRepository) {
    return new GetDailyRunnersUseCase(dailyRunnersRepository);
  }
}
