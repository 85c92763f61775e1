/*
 * Passes the repository's paging flow of latest news articles straight through for the UI to
 * collect.
 */
package watch.horseraces.viewmodel

import androidx.lifecycle.ViewModel
import androidx.paging.PagingData

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import watch.horseraces.logic.model.model.ArticleListItem
import watch.horseraces.logic.repository.ArticlesRepository

class NewsListViewModel @Inject constructor(
    articlesRepository: ArticlesRepository
) : ViewModel() {

    val latestNewsPagingFlow: Flow<PagingData<ArticleListItem>> = articlesRepository.latestNewsPagingFlow
}
