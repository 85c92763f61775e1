/*
 * Builds FullResultsViewModel for Dagger from a single GetTrackedHorsesUseCase provider. The
 * provider is stored at construction and resolved only inside get(), which forwards the result to
 * newInstance.
 */
package watch.horseraces.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import watch.horseraces.logic.usecase.tracker.GetTrackedHorsesUseCase;

public final class FullResultsViewModel_Factory implements Factory<FullResultsViewModel> {
  private final Provider<GetTrackedHorsesUseCase> getTrackedHorsesUseCaseProvider;

  public FullResultsViewModel_Factory(
      Provider<GetTrackedHorsesUseCase> getTrackedHorsesUseCaseProvider) {
    this.getTrackedHorsesUseCaseProvider = getTrackedHorsesUseCaseProvider;
  }

  @Override
  public FullResultsViewModel get() {
    // The provider is asked again on every call. The factory keeps no resolved use case, so any
    // sharing comes from the binding's own scope.
    return newInstance(getTrackedHorsesUseCaseProvider.get());
  }

  public static FullResultsViewModel_Factory create(
      Provider<GetTrackedHorsesUseCase> getTrackedHorsesUseCaseProvider) {
    return new FullResultsViewModel_Factory(getTrackedHorsesUseCaseProvider);
  }

  public static FullResultsViewModel newInstance(
      GetTrackedHorsesUseCase getTrackedHorsesUseCase) {
    return new FullResultsViewModel(getTrackedHorsesUseCase);
  }
}
