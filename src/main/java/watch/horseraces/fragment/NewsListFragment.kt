/*
 * Shows a paged list of latest news articles with a banner ad and pull-to-refresh, and opens an
 * article's details when an item is tapped. Once the view exists, the fragment streams paging data
 * from the view model into the adapter and mirrors the adapter's refresh state onto the swipe
 * layout. A tap fetches the full article through ATRClient behind a progress dialog, then swaps in
 * a detail fragment. The adapter lives as long as the fragment, while the binding lives only as
 * long as the view.
 */
package watch.horseraces.fragment

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber
import watch.horseraces.R
import watch.horseraces.adapter.NewsListPagingAdapter
import watch.horseraces.core.utils.tryLogging
import watch.horseraces.core.utils.tryLoggingAsync
import watch.horseraces.databinding.FragmentNewsListBinding
import watch.horseraces.logic.enums.SmartAdsPlace
import watch.horseraces.logic.model.model.ArticleDetails
import watch.horseraces.logic.model.model.ArticleListItem
import watch.horseraces.logic.rx.ATRClient
import watch.horseraces.ui.utils.SmartAdsManager
import watch.horseraces.ui.utils.Toaster
import watch.horseraces.ui.utils.extensions.setup
import watch.horseraces.ui.utils.fragment.viewBinding
import watch.horseraces.viewmodel.NewsListViewModel

@AndroidEntryPoint
class NewsListFragment : Hilt_NewsListFragment(R.layout.fragment_news_list) {

    @Inject
    lateinit var smartAdsManager: SmartAdsManager

    private val binding by viewBinding(FragmentNewsListBinding::bind)
    private val viewModel: NewsListViewModel by viewModels()
    /**
     * Created once per fragment instance, so it survives view recreation; the tap lambda routes
     * each clicked item to goToArticleDetailsListener.
     */
    private val newsListAdapter = NewsListPagingAdapter { goToArticleDetailsListener(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupView()
        setupAds()
    }

    override fun onDestroyView() {
        // Detaches the long-lived adapter from the RecyclerView being destroyed, so the adapter
        // does not keep a reference to the old view tree.
        binding.newsRecyclerView.adapter = null
        super.onDestroyView()
    }

    private fun setupAds() {
        smartAdsManager.showBannerAd(binding.sbvBanner, SmartAdsPlace.LATEST_NEWS)
    }

    private fun observeViewModel() {
        // collectLatest cancels a still-running submitData when the view model emits newer
        // PagingData, so only the most recent stream feeds the adapter.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.latestNewsPagingFlow.collectLatest {
                tryLoggingAsync {
                    newsListAdapter.submitData(it)
                }
            }
        }
    }

    private fun setupView(): Unit = with(binding) {
        newsRecyclerView.setup(newsListAdapter, R.drawable.divider_transparent_16)
        newsSwipeRefreshLayout.setOnRefreshListener { newsListAdapter.refresh() }
        // Keep the pull-to-refresh spinner in sync with the adapter's refresh state
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            newsListAdapter.loadStateFlow.collectLatest { loadStates ->
                tryLoggingAsync {
                    // The spinner shows only while a refresh is loading; both NotLoading and Error
                    // turn it off, whether the refresh came from a swipe or the first load.
                    newsSwipeRefreshLayout.isRefreshing = loadStates.refresh is LoadState.Loading
                }
            }
        }
    }

    private fun goToArticleDetailsListener(articleListItem: ArticleListItem) {
        // The dialog is indeterminate; doOnTerminate dismisses it on both success and error.
        val pd = ProgressDialog.show(activity, null, "Loading article...", true)

        ATRClient
            .getArticleDetails(articleListItem.articleId)
            .singleOrError()
            .doOnTerminate { pd.dismiss() }
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    Toaster.showLongToast(context, "There was an error loading the requested article.")
                },
                onSuccess = { articleDetails ->
                    loadTipFragment(articleDetails)
                }
            )
    }

    private fun loadTipFragment(articleDetails: ArticleDetails) {
        tryLogging {
            // If the fragment is detached, activity is null and the safe calls make this a no-op;
            // the back stack entry lets Back return to the list.
            activity
                ?.supportFragmentManager
                ?.beginTransaction()
                ?.replace(R.id.container, TipArticleDetailFragment.newInstance(articleDetails, true))
                ?.addToBackStack("tipdetails2")
                ?.commit()
        }
    }
}
