/*
 * Supplies articles in two ways. The first is one paged latest-news flow shared for the app's
 * life. The second is two fetches that await an Rx request and pass the response through the
 * error-mapping wrapper, which returns only its articles.
 */
package watch.horseraces.logic.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.rx3.await

import watch.horseraces.core.utils.CallResult
import watch.horseraces.core.utils.ErrorMappingCallWrapper
import watch.horseraces.core.utils.di.qualifiers.GlobalScope
import watch.horseraces.logic.model.model.ArticleListItem
import watch.horseraces.logic.rx.ATRClient

@Singleton
class DefaultArticlesRepository @Inject constructor(
    @GlobalScope private val globalScope: CoroutineScope,
    private val callWrapper: ErrorMappingCallWrapper
) : ArticlesRepository {

    /**
     * Each invalidation creates a fresh `LatestNewsPagingSource`. `cachedIn(globalScope)` keeps
     * the loaded pages and shares them across collectors. Because the class is a singleton, all
     * screens see the same cached pages.
     */
    override val latestNewsPagingFlow: Flow<PagingData<ArticleListItem>> =
        Pager(
            config = PagingConfig(pageSize = LATEST_NEWS_PAGE_SIZE),
            pagingSourceFactory = { LatestNewsPagingSource() }
        ).flow
            .distinctUntilChanged()
            .cachedIn(globalScope)

    /**
     * The Single is awaited inside `call`. `map` then reduces the response to its article list.
     */
    override suspend fun getPromotions(): CallResult<List<ArticleListItem>> = callWrapper
        .remoteSafeCall(
            call = { ATRClient.getPromotions().await() },
            map = { response -> response.articles }
        )

    override suspend fun getPriorityNewsfeed(): CallResult<List<ArticleListItem>> = callWrapper
        .remoteSafeCall(
            call = { ATRClient.getPriorityNewsFeed().await() },
            map = { response -> response.articles }
        )

    companion object {
        // With the Paging library's default initial load of three page sizes, the first load
        // requests 60 items and later loads request 20 each.
        private const val LATEST_NEWS_PAGE_SIZE = 20
    }
}
