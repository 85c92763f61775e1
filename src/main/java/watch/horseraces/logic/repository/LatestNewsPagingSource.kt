package watch.horseraces.logic.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import timber.log.Timber
import watch.horseraces.core.utils.AppTypeHelperV2
import watch.horseraces.logic.model.model.ArticleListItem
import watch.horseraces.logic.repository.LatestNewsPagingSource.NewsPagingDateHelper.DateModel
import watch.horseraces.logic.repository.LatestNewsPagingSource.NewsPagingDateHelper.pageToDateModel
import watch.horseraces.logic.rx.ATRClient

/**
 * Loads news by pages from RX-API by monthly period
 * Since news items are loaded as a page of items for each month, this means a lot of items to scroll through
 */
class LatestNewsPagingSource : PagingSource<Int, ArticleListItem>() {
  /**
   * The page index is kept here, not read from params.key. Page N covers the month N months before
   * today.
   */
  private var pageToLoad = 0
  private var promotions: List<ArticleListItem>? = null
  private var priorityNews: List<ArticleListItem>? = null
  /**
   * Serialises loads so the null checks and the pageToLoad increment cannot interleave.
   */
  private val mutex = Mutex()
  override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ArticleListItem> {
    return try {
      mutex.withLock {
        withContext(Dispatchers.IO) {
          // Null means not yet fetched. A failed fetch stores an empty list, so these extras
          // appear only on the first page and are never retried.
          val includePromotions = promotions == null
          val includePriorityNews = priorityNews == null

          if (includePromotions) {
            promotions = getPromotionsOrEmptyList()
              .takeIf { AppTypeHelperV2.shouldDisplayNewsPromoItem } // Controls whether promotions item should be displayed
              .orEmpty()
              .filter { it.isApproved() } // Defense against non-approved promotions
          }

          if (includePriorityNews) {
            priorityNews = getPriorityNewsOrEmptyList()
          }

          // In current implementation we do not have items that match exactly 1 page
          // Load articles for each month - user scrolls 30 days by 30 days worth of news as page
          val dateModel = pageToLoad.pageToDateModel()
          val isCurrentMonth = pageToLoad == 0
          val response = getNewsOrEmptyList(dateModel)

          Timber.d("ARTPAG: page loaded ${pageToLoad}, news count: ${response.size}, dateModel: ${dateModel}, promos count: ${promotions.orEmpty().size}")

          // Reached only after the month loaded. A failure leaves the counter unchanged, so a
          // retry asks for the same month.
          pageToLoad = pageToLoad.inc()

          // nextKey is null once an earlier month returns no articles, which ends appending into
          // older months; the current month may still be empty.
          LoadResult.Page(
            data = buildList {
              if (includePromotions) addAll(promotions.orEmpty())
              if (includePriorityNews) addAll(priorityNews.orEmpty())
              addAll(response)
            },
            prevKey = null,
            nextKey = pageToLoad.takeIf { response.isNotEmpty() || isCurrentMonth }
          )
        }
      }
    } catch (ex: Exception) {
      LoadResult.Error(ex)
    }
  }

  /**
   * prevKey is always null here, so refresh gets a null key. load ignores keys anyway.
   */
  override fun getRefreshKey(state: PagingState<Int, ArticleListItem>): Int? {
    return state.anchorPosition?.let { anchorPosition ->
      state.closestPageToPosition(anchorPosition)?.prevKey
    }
  }

  private suspend fun getNewsOrEmptyList(dateModel: DateModel): List<ArticleListItem> {
    try {
      return ATRClient.getNewsFeedByMonth(dateModel.year, dateModel.month)
        .await()
        .articles
    } catch (ex: retrofit2.HttpException) {
      // A month without articles answers 404 and becomes an empty page. Other failures surface as
      // LoadResult.Error.
      if (ex.code() == 404) {
        Timber.w("No articles for dateModel: $dateModel")
        return emptyList()
      } else {
        throw ex
      }
    } catch (ex: Exception) {
      Timber.e(ex)
      throw ex
    }
  }

  private suspend fun getPromotionsOrEmptyList(): List<ArticleListItem> =
    try {
      ATRClient.getPromotions().await().articles
    } catch (ex: Exception) {
      Timber.e(ex, "Could not load promotions, skipping")
      emptyList()
    }
  private suspend fun getPriorityNewsOrEmptyList(): List<ArticleListItem> =
    try {
      ATRClient.getPriorityNewsFeed().await().articles
    } catch (ex: Exception) {
      Timber.e(ex, "Could not load priority news, skipping")
      emptyList()
    }

  object NewsPagingDateHelper {
    /**
     * Example: in March, page 0 gives March, page 2 gives January, and page 3 gives December of
     * the previous year.
     */
    fun Int.pageToDateModel(dateNow: LocalDate = LocalDate.now()) =
      dateNow.minusMonths(toLong()).run {
        DateModel(
          year = year,
          month = monthValue
        )
      }

    data class DateModel(val year: Int, val month: Int)
  }
}
