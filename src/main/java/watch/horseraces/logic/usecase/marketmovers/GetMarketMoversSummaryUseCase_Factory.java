/*
 * Builds GetMarketMoversSummaryUseCase objects for Dagger around one MarketMoversSummaryRepository
 * provider. create only wraps the provider; each get call then reads a repository from it and
 * passes it to newInstance, which invokes the use case constructor.
 */
package watch.horseraces.logic.usecase.marketmovers;

import dagger.internal.Factory;

import javax.inject.Provider;

import watch.horseraces.logic.repository.marketmovers.MarketMoversSummaryRepository;

public final class GetMarketMoversSummaryUseCase_Factory implements Factory<GetMarketMoversSummaryUseCase> {
  private final Provider<MarketMoversSummaryRepository> marketMoversSummaryRepositoryProvider;

  public GetMarketMoversSummaryUseCase_Factory(
      Provider<MarketMoversSummaryRepository> marketMoversSummaryRepositoryProvider) {
    this.marketMoversSummaryRepositoryProvider = marketMoversSummaryRepositoryProvider;
  }

  @Override
  public GetMarketMoversSummaryUseCase get() {
    // The provider is read on each call, so whether instances share one repository is decided by
    // the provider.
    return newInstance(marketMoversSummaryRepositoryProvider.get());
  }

  public static GetMarketMoversSummaryUseCase_Factory create(
      Provider<MarketMoversSummaryRepository> marketMoversSummaryRepositoryProvider) {
    return new GetMarketMoversSummaryUseCase_Factory(marketMoversSummaryRepositoryProvider);
  }

  /**
   * Builds the use case directly from an already resolved repository.
   */
  public static GetMarketMoversSummaryUseCase newInstance(
      MarketMoversSummaryRepository marketMoversSummaryRepository) {
    return new GetMarketMoversSummaryUseCase(marketMoversSummaryRepository);
  }
}
