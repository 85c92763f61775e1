/*
 * Defines the article sources. Latest news is a paged flow. Promotions and the priority newsfeed
 * are one-shot suspending fetches that report their outcome as a `CallResult`.
 */
package watch.horseraces.logic.repository

import androidx.paging.PagingData

import kotlinx.coroutines.flow.Flow

import watch.horseraces.core.utils.CallResult
import watch.horseraces.logic.model.model.ArticleListItem

interface ArticlesRepository {
    val latestNewsPagingFlow: Flow<PagingData<ArticleListItem>>

    suspend fun getPromotions(): CallResult<List<ArticleListItem>>

    suspend fun getPriorityNewsfeed(): CallResult<List<ArticleListItem>>
}
