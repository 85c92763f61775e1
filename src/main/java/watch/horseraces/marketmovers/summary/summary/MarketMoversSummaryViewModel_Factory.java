/*
 * Builds MarketMoversSummaryViewModel instances for the dependency graph. It takes a summary use
 * case and a top-lists data state manager from two providers and hands them to the view model's
 * constructor. create wraps the providers once, get resolves them on each call, and get passes the
 * results to newInstance, which makes the plain constructor call.
 */
package watch.horseraces.marketmovers.summary.summary;

import dagger.internal.Factory;

import javax.inject.Provider;

import watch.horseraces.logic.usecase.marketmovers.GetMarketMoversSummaryUseCase;
import watch.horseraces.ui.utils.marketmovers.MarketMoversTopListsDataStateManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MarketMoversSummaryViewModel_Factory implements Factory<MarketMoversSummaryViewModel> {
  private final Provider<GetMarketMoversSummaryUseCase> getMarketMoversSummaryUseCaseProvider;

  private final Provider<MarketMoversTopListsDataStateManager> marketMoversTopListsDataStateManagerProvider;

  public MarketMoversSummaryViewModel_Factory(
      Provider<GetMarketMoversSummaryUseCase> getMarketMoversSummaryUseCaseProvider,
      Provider<MarketMoversTopListsDataStateManager> marketMoversTopListsDataStateManagerProvider) {
    this.getMarketMoversSummaryUseCaseProvider = getMarketMoversSummaryUseCaseProvider;
    this.marketMoversTopListsDataStateManagerProvider = marketMoversTopListsDataStateManagerProvider;
  }

  @Override
  public MarketMoversSummaryViewModel get() {
    // Asks both providers on every call, in constructor-argument order, and caches nothing here.
    // Each get() therefore returns a new view model, even if the providers return shared
    // dependencies.
    return newInstance(getMarketMoversSummaryUseCaseProvider.get(), marketMoversTopListsDataStateManagerProvider.get());
  }

  public static MarketMoversSummaryViewModel_Factory create(
      Provider<GetMarketMoversSummaryUseCase> getMarketMoversSummaryUseCaseProvider,
      Provider<MarketMoversTopListsDataStateManager> marketMoversTopListsDataStateManagerProvider) {
    return new MarketMoversSummaryViewModel_Factory(getMarketMoversSummaryUseCaseProvider, marketMoversTopListsDataStateManagerProvider);
  }

  // Lets callers that already hold both dependencies build the view model without any providers.
  public static MarketMoversSummaryViewModel newInstance(
      GetMarketMoversSummaryUseCase getMarketMoversSummaryUseCase,
      MarketMoversTopListsDataStateManager marketMoversTopListsDataStateManager) {
    return new MarketMoversSummaryViewModel(getMarketMoversSummaryUseCase, marketMoversTopListsDataStateManager);
  }
}
