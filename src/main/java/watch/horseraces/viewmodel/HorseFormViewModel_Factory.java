/*
 * Builds HorseFormViewModel for Dagger from two providers, one for GetTrackedHorsesUseCase and one
 * for GetHorseDetailsUseCase. The factory stores the providers, and get() resolves both on each
 * call before handing them to newInstance. newInstance is the plain constructor call and can also
 * be used without providers.
 */
package watch.horseraces.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import watch.horseraces.logic.usecase.horse.GetHorseDetailsUseCase;
import watch.horseraces.logic.usecase.tracker.GetTrackedHorsesUseCase;

public final class HorseFormViewModel_Factory implements Factory<HorseFormViewModel> {
  private final Provider<GetTrackedHorsesUseCase> getTrackedHorsesUseCaseProvider;

  private final Provider<GetHorseDetailsUseCase> getHorseDetailsUseCaseProvider;

  public HorseFormViewModel_Factory(
      Provider<GetTrackedHorsesUseCase> getTrackedHorsesUseCaseProvider,
      Provider<GetHorseDetailsUseCase> getHorseDetailsUseCaseProvider) {
    this.getTrackedHorsesUseCaseProvider = getTrackedHorsesUseCaseProvider;
    this.getHorseDetailsUseCaseProvider = getHorseDetailsUseCaseProvider;
  }

  @Override
  public HorseFormViewModel get() {
    // The tracked-horses use case is resolved first, then horse details, matching the
    // constructor's parameter order. Each call queries both providers again, so sharing depends on
    // the bindings' scopes.
    return newInstance(getTrackedHorsesUseCaseProvider.get(), getHorseDetailsUseCaseProvider.get());
  }

  public static HorseFormViewModel_Factory create(
      Provider<GetTrackedHorsesUseCase> getTrackedHorsesUseCaseProvider,
      Provider<GetHorseDetailsUseCase> getHorseDetailsUseCaseProvider) {
    return new HorseFormViewModel_Factory(getTrackedHorsesUseCaseProvider, getHorseDetailsUseCaseProvider);
  }

  public static HorseFormViewModel newInstance(GetTrackedHorsesUseCase getTrackedHorsesUseCase,
      GetHorseDetailsUseCase getHorseDetailsUseCase) {
    return new HorseFormViewModel(getTrackedHorsesUseCase, getHorseDetailsUseCase);
  }
}
