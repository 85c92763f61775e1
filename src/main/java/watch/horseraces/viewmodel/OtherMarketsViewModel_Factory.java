/*
 * Creates OtherMarketsViewModel from a stored Provider of GetRaceCardDataModelUseCase. get()
 * resolves the use case at call time and passes it to newInstance(), which constructs a new view
 * model on each call.
 */
package watch.horseraces.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import watch.horseraces.logic.usecase.tracker.GetRaceCardDataModelUseCase;

public final class OtherMarketsViewModel_Factory implements Factory<OtherMarketsViewModel> {
  /**
   * The provider is kept rather than resolved in the constructor, so the use case is only obtained
   * when a view model is built.
   */
  private final Provider<GetRaceCardDataModelUseCase> getRaceCardDataModelUseCaseProvider;

  public OtherMarketsViewModel_Factory(
      Provider<GetRaceCardDataModelUseCase> getRaceCardDataModelUseCaseProvider) {
    this.getRaceCardDataModelUseCaseProvider = getRaceCardDataModelUseCaseProvider;
  }

  @Override
  public OtherMarketsViewModel get() {
    return newInstance(getRaceCardDataModelUseCaseProvider.get());
  }

  public static OtherMarketsViewModel_Factory create(
      Provider<GetRaceCardDataModelUseCase> getRaceCardDataModelUseCaseProvider) {
    return new OtherMarketsViewModel_Factory(getRaceCardDataModelUseCaseProvider);
  }

  /**
   * Static entry for callers that already hold the use case.
   */
  public static OtherMarketsViewModel newInstance(GetRaceCardDataModelUseCase getRaceCardDataModel) {
    return new OtherMarketsViewModel(getRaceCardDataModel);
  }
}
