/*
 * Creates NewsListViewModel instances from a stored Provider of ArticlesRepository. Each get()
 * asks the provider for a repository and constructs a new view model with it, so whether
 * repositories are shared depends on how the provider is bound.
 */
package watch.horseraces.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import watch.horseraces.logic.repository.ArticlesRepository;

public final class NewsListViewModel_Factory implements Factory<NewsListViewModel> {
  private final Provider<ArticlesRepository> articlesRepositoryProvider;

  public NewsListViewModel_Factory(Provider<ArticlesRepository> articlesRepositoryProvider) {
    this.articlesRepositoryProvider = articlesRepositoryProvider;
  }

  @Override
  public NewsListViewModel get() {
    return newInstance(articlesRepositoryProvider.get());
  }

  public static NewsListViewModel_Factory create(
      Provider<ArticlesRepository> articlesRepositoryProvider) {
    return new NewsListViewModel_Factory(articlesRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository skip the provider.
   */
  public static NewsListViewModel newInstance(ArticlesRepository articlesRepository) {
    return new NewsListViewModel(articlesRepository);
  }
}
