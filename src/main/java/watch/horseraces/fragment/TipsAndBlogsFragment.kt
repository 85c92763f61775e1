/*
 * Shows tip articles and blog posts as two sections of one sticky-header list with a banner ad,
 * and opens detail screens from either section. On view creation the adapter chain is attached,
 * the banner is shown, and then both lists are requested together and zipped into a single update
 * of the section adapters. An optional article id, given through the factory, opens that tip's
 * detail right away alongside the list load. Both detail screens replace the container and are
 * pushed on the back stack, so Back returns to this list.
 */
package watch.horseraces.fragment

import android.os.Bundle
import android.view.View

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

import org.zakariya.stickyheaders.StickyHeaderLayoutManager

import watch.horseraces.AnalyticsTrackers
import watch.horseraces.R
import watch.horseraces.adapter.TipsAdapter
import watch.horseraces.adapter.recyclerview.BlogAdapter
import watch.horseraces.adapter.recyclerview.SectionParentAdapter
import watch.horseraces.core.extensions.androidLazy
import watch.horseraces.core.extensions.stringNullable
import watch.horseraces.databinding.FragmentTipsAndBlogsBinding
import watch.horseraces.logic.enums.SmartAdsPlace
import watch.horseraces.logic.model.model.ArticleListItem
import watch.horseraces.logic.model.model.ArticleListResponse
import watch.horseraces.logic.rx.ATRClient
import watch.horseraces.ui.utils.SmartAdsManager
import watch.horseraces.ui.utils.Toaster
import watch.horseraces.ui.utils.fragment.viewBinding
import watch.horseraces.viewmodel.zipToPair

@AndroidEntryPoint
class TipsAndBlogsFragment :
  Hilt_TipsAndBlogsFragment(R.layout.fragment_tips_and_blogs) {

  @Inject
  lateinit var smartAdsManager: SmartAdsManager

  /**
   * Set only by the id-taking factory; null means the plain list with no detail to open.
   */
  private var articleId: String? by stringNullable()

  private val binding: FragmentTipsAndBlogsBinding by viewBinding(FragmentTipsAndBlogsBinding::bind)
  /**
   * Lazy, so requireContext runs only once the fragment is attached; a tip click destructures the
   * item and uses its third component as the article id.
   */
  private val tipsAdapter by androidLazy {
    TipsAdapter(
      requireContext(),
      null,
      { (_, _, articleId) ->
        loadArticleDetails(articleId)
      },
      smartAdsManager
    )
  }
  private val blogAdapter by androidLazy {
    BlogAdapter(
      requireContext(),
    ) { blog ->
      goToBlog(blog)
    }
  }
  /**
   * Sections appear in the order the adapters are added here: tips first, then blogs.
   */
  private val parentAdapter by androidLazy {
    SectionParentAdapter().apply {
      setAdapter(tipsAdapter)
      setAdapter(blogAdapter)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    prepareAdapters()
    smartAdsManager.showBannerAd(
      binding.bannerTipsBlogsSticky,
      SmartAdsPlace.TIPS_BLOGS_STICKY
    )
    loadArticlesAndDetails()
  }

  private fun prepareAdapters() {
    binding.rvTipsBlogsList.apply {
      adapter = parentAdapter
      layoutManager = StickyHeaderLayoutManager()
    }
  }

  override fun onResume() {
    super.onResume()
    AnalyticsTrackers.getInstance().get(AnalyticsTrackers.Target.APP).setPage("Tips")
  }

  private fun loadArticlesAndDetails() {
    // Returns at once when no id is set, so the detail request only runs for the id-taking
    // factory.
    loadArticleDetails(articleId)

    // With an id set, the detail request shows and hides the progress indicator itself.
    if (articleId == null) {
      showModalProgress = true
    }

      Observable
        .zip(
          ATRClient
            .getTipArticleList()
            .onErrorReturn {
              // Turning a failure into an empty response lets zip still emit, so one failing list
              // leaves the other section filled.
              Toaster.showLongToast(context, "There was an error loading tips.")
              ArticleListResponse().apply {
                articles = emptyList()
              }
            },
          ATRClient
            .getBlogs()
            .onErrorReturn {
              Toaster.showLongToast(context, "There was an error loading blogs.")
              ArticleListResponse().apply {
                articles = emptyList()
              }
            },
          zipToPair()
        )
        .doFinally {
          // This reads the field when the stream ends, not its value at subscribe time.
          if (articleId == null) {
            showModalProgress = false
          }
        }
        .subscribe(
          { pair ->
            tipsAdapter.setData(pair.first.articles)
            blogAdapter.setData(pair.second.articles)

            // Both section adapters are filled before the parent is told to refresh, so one redraw
            // covers both lists.
            parentAdapter.apply {
              notifyAllSectionsDataSetChanged()
              notifyDataSetChanged()
            }
          },
          {
            Toaster.showLongToast(context, "There was an error loading the requested article.")
          }
        )
        .autoDispose()
  }

  private fun goToBlog(blog: ArticleListItem) {
    // When the fragment has no activity the chain stops and nothing is opened.
    activity?.supportFragmentManager
      ?.beginTransaction()
      ?.replace(
        R.id.container,
        BlogDetailFragment
          .newInstance(
            blog.trailingNote,
            blog.articleId
          )
      )
      ?.addToBackStack("blogs")
      ?.commit()
  }

  /**
   * A null id is a no-op, which lets callers pass the possibly empty field directly.
   */
  private fun loadArticleDetails(articleId: String?) {
    if (articleId == null) return
      ATRClient
        .getArticleDetails(articleId)
        .doOnSubscribe {
          // The indicator stays up until either the success or the error branch clears it.
          showModalProgress = true
        }
        .subscribe(
          { articleDetails ->
            showModalProgress = false
            // Opened once: back from the detail, the list stays.
            this.articleId = null

            val fragment = TipArticleDetailFragment
              .newInstance(
                articleDetails,
                false
              )

            activity?.supportFragmentManager
              ?.beginTransaction()
              ?.replace(R.id.container, fragment)
              ?.addToBackStack("tipdetails")
              ?.commit()
          },
          {
            showModalProgress = false
            Toaster.showLongToast(context, "There was an error loading the requested article.")
          }
        )
        .autoDispose()
  }

  companion object {
    @JvmStatic
    fun newInstance() = TipsAndBlogsFragment()

    @JvmStatic
    fun newInstance(articleId: String) = TipsAndBlogsFragment().apply {
      this.articleId = articleId
    }
  }
}
