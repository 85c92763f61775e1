/*
 * Builds BlogDetailViewModel instances for Dagger from a single GetTrackedHorsesUseCase provider.
 * get() resolves the provider and hands the result to newInstance. create only stores the
 * provider, so nothing is resolved until get() runs.
 */
package watch.horseraces.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import watch.horseraces.logic.usecase.tracker.GetTrackedHorsesUseCase;

public final class BlogDetailViewModel_Factory implements Factory<BlogDetailViewModel> {
  private final Provider<GetTrackedHorsesUseCase> getTrackedHorsesUseCaseProvider;

  public BlogDetailViewModel_Factory(
      Provider<GetTrackedHorsesUseCase> getTrackedHorsesUseCaseProvider) {
    this.getTrackedHorsesUseCaseProvider = getTrackedHorsesUseCaseProvider;
  }

  @Override
  public BlogDetailViewModel get() {
    // Each call asks the provider again, so the view model's dependency follows the binding's
    // scope rather than being cached here.
    return newInstance(getTrackedHorsesUseCaseProvider.get());
  }

  public static BlogDetailViewModel_Factory create(
      Provider<GetTrackedHorsesUseCase> getTrackedHorsesUseCaseProvider) {
    return new BlogDetailViewModel_Factory(getTrackedHorsesUseCaseProvider);
  }

  public static BlogDetailViewModel newInstance(GetTrackedHorsesUseCase getTrackedHorsesUseCase) {
    return new BlogDetailViewModel(getTrackedHorsesUseCase);
  }
}
