/*
 * Builds TipArticleDetailsViewModel for Dagger from one Provider<GetTrackedHorsesUseCase>.
 * create() wraps the provider in a new factory. get() resolves the provider and hands the use case
 * to newInstance(), which calls the constructor.
 */
package watch.horseraces.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import watch.horseraces.logic.usecase.tracker.GetTrackedHorsesUseCase;

public final class TipArticleDetailsViewModel_Factory implements Factory<TipArticleDetailsViewModel> {
  /**
   * The use case is held as a Provider, so it is resolved at each get() call rather than when the
   * factory is built.
   */
  private final Provider<GetTrackedHorsesUseCase> getTrackedHorsesUseCaseProvider;

  public TipArticleDetailsViewModel_Factory(
      Provider<GetTrackedHorsesUseCase> getTrackedHorsesUseCaseProvider) {
    this.getTrackedHorsesUseCaseProvider = getTrackedHorsesUseCaseProvider;
  }

  @Override
  public TipArticleDetailsViewModel get() {
    return newInstance(getTrackedHorsesUseCaseProvider.get());
  }

  public static TipArticleDetailsViewModel_Factory create(
      Provider<GetTrackedHorsesUseCase> getTrackedHorsesUseCaseProvider) {
    return new TipArticleDetailsViewModel_Factory(getTrackedHorsesUseCaseProvider);
  }

  public static TipArticleDetailsViewModel newInstance(
      GetTrackedHorsesUseCase getTrackedHorsesUseCase) {
    return new TipArticleDetailsViewModel(getTrackedHorsesUseCase);
  }
}
