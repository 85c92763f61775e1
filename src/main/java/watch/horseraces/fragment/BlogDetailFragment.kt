/*
 * Shows one article, chosen in one of two ways: as the newest article of a blog, by listing the
 * author's articles and loading the details of the first, or directly by article id. The ids come
 * from arguments set by newInstance and read in onCreate. onCreateView binds the views,
 * onViewCreated sets up the WebView client and the banner, onResume starts a load, and onPause
 * disposes of the pending list request. When details arrive, loadArticle fills the header,
 * rewrites the article HTML and hands it to the WebView. The WebView's client sends horse-form and
 * tracker clicks back here, and tracker clicks go on to the login and tracking dialogs.
 */
package watch.horseraces.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.smartadserver.android.library.ui.SASBannerView
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.Disposable
import java.text.DateFormat
import java.util.regex.Pattern
import javax.inject.Inject
import util.android.util.DateUtils
import watch.horseraces.R
import watch.horseraces.activities.HorseSearchFormActivity
import watch.horseraces.auth.AuthenticatorActivity
import watch.horseraces.core.utils.ApiConstants
import watch.horseraces.core.utils.account.AccountUtils
import watch.horseraces.logic.enums.SmartAdsPlace
import watch.horseraces.logic.model.model.ArticleDetails
import watch.horseraces.logic.model.model.ArticleListResponse
import watch.horseraces.logic.rx.ATRClient
import watch.horseraces.logic.rx.XmlUtils
import watch.horseraces.ui.utils.ImageViewUtils
import watch.horseraces.ui.utils.SmartAdsManager
import watch.horseraces.ui.utils.Toaster
import watch.horseraces.ui.views.tracker.showHorseIsTrackedAlreadyDialog
import watch.horseraces.ui.views.tracker.showLoginPromptDialog
import watch.horseraces.ui.views.tracker.showTrackHorseDialog
import watch.horseraces.util.tracker.ArticleWebViewClient
import watch.horseraces.util.tracker.HorseFormLinkClickedListener
import watch.horseraces.util.tracker.TrackerIconClickedListener
import watch.horseraces.viewmodel.BlogDetailViewModel
import watch.horseraces.widget.QuickReturnHeaderHelper

@AndroidEntryPoint
class BlogDetailFragment : Hilt_BlogDetailFragment() {
    private var blogId: String? = null
    private var articleId: String? = null
    @Inject
    lateinit var smartAdsManager: SmartAdsManager
    private var title: TextView? = null
    private var subtitle: TextView? = null
    private var body: WebView? = null
    private var byline: ImageView? = null
    private var progressBar: ProgressBar? = null
    private var article: ArticleDetails? = null
    private var sasBannerView: SASBannerView? = null
    private val viewModel: BlogDetailViewModel by viewModels()
    /**
     * Holds the subscription for the blog-list request only; onPause disposes of it so a paused
     * fragment gets no further callbacks from it.
     */
    private var articleRequest: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            blogId = it.getString(BLOG_ID)
            articleId = it.getString(ARTICLE_ID)
        }
    }

    override fun onResume() {
        super.onResume()
        loadLatestArticle()
    }

    override fun onPause() {
        articleRequest?.dispose()
        articleRequest = null
        super.onPause()
    }

    /**
     * blogId takes precedence. When it is null, the articleId path runs even if articleId is also
     * null. Both paths show the progress bar and hide it on success or failure.
     */
    private fun loadLatestArticle() {
        if (blogId != null) {
            progressBar?.setVisibility(View.VISIBLE)
            articleRequest = ATRClient.getAuthorArticles(blogId)
                    .subscribe({ response: ArticleListResponse ->
                        XmlUtils.loadArticleDetails(response.articles[0].articleId) { error, details ->
                            try {
                                // Rethrowing the callback error sends it to the same catch as
                                // exceptions from loadArticle, so both show the one failure toast,
                                // and finally hides the progress bar in every case.
                                if (error != null) throw error
                                article = details
                                loadArticle()
                            } catch (throwable: Throwable) {
                                showFailMessage()
                            } finally {
                                progressBar?.setVisibility(View.GONE)
                            }
                        }
                    },
                            { throwable: Throwable? ->
                                progressBar?.setVisibility(View.GONE)
                                // Also runs when the success lambda throws, for example when the
                                // articles list is empty and index 0 fails, because RxJava's
                                // lambda observer routes onNext exceptions here.
                                showFailMessage()
                            })
        } else {
            progressBar?.setVisibility(View.VISIBLE)
            XmlUtils.loadArticleDetails(articleId) { error, details ->
                try {
                    if (error != null) throw error
                    article = details
                    loadArticle()
                } catch (throwable: Throwable) {
                    showFailMessage()
                } finally {
                    progressBar?.setVisibility(View.GONE)
                }
            }
        }
    }

    private fun showFailMessage() {
        Toaster.showShortToast(context, "Unable to find the latest article")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val helper = QuickReturnHeaderHelper(
                activity as Context?, R.layout.article_content, R.layout.article_header)
        // The fields below are later dereferenced with !!, so both layouts must contain these ids.
        val view = helper.createView(false)
        title = view.findViewById(R.id.textView1)
        subtitle = view.findViewById(R.id.textView2)
        body = view.findViewById(R.id.WebView1)
        byline = view.findViewById(R.id.imageView1)
        progressBar = view.findViewById(R.id.loading)
        sasBannerView = view.findViewById(R.id.sbv_banner)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val client: WebViewClient = ArticleWebViewClient(object : HorseFormLinkClickedListener {
            override fun onHorseFormLinkClicked(horseId: String) {
                HorseSearchFormActivity.launch(context, horseId)
            }
        }, object : TrackerIconClickedListener {
            override fun onTrackerClicked(horseId: String, horseName: String) {
                showTrackerDialog(horseId, horseName)
            }
        })

        // The !! assumes the layout has sbv_banner; without it this throws while the view is being
        // set up.
        smartAdsManager.showBannerAd(sasBannerView!!, SmartAdsPlace.TIPS_BLOGS_STICKY)

        // The client is set here, before onResume triggers a load, so links in the first rendered
        // article already reach the listeners above.
        body!!.webViewClient = client
        val settings = body!!.settings
        settings.defaultTextEncodingName = "utf-8"
        settings.javaScriptEnabled = true
    }

    private fun loadArticle() {
        // Details can arrive after the view is destroyed; returning here avoids touching views
        // that are gone.
        if (article == null || view == null) {
            return
        }
        view?.setBackgroundResource(R.drawable.window_background)
        title!!.text = article!!.headline
        // If the short text cannot be parsed as HTML, the subtitle is hidden. The branch below can
        // still show it again with a date.
        try {
            subtitle!!.text = Html.fromHtml(article!!.shortText)
        } catch (e: Exception) {
            subtitle!!.text = ""
            subtitle!!.visibility = View.GONE
        }
        // With no short text, the title is enlarged, the subtitle shows the article date and time,
        // the article CSS is prefixed, and the body is later made transparent. Otherwise the body
        // and root view get white backgrounds.
        if (article!!.shortText == null) {
            title!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            val date = DateUtils.parseAtomDate(article!!.articleDate)
            subtitle!!.text = DateUtils.formatLongDate(date) + ", " + DateUtils.formatTime(date, DateFormat.MEDIUM)
            subtitle!!.visibility = View.VISIBLE
            subtitle!!.gravity = Gravity.BOTTOM
            val css = ApiConstants.WEB_ARTICLE_CSS
            article!!.text = css + article!!.text
        } else {
            body!!.setBackgroundColor(Color.WHITE)
        }
        // Text must be non-null here, despite the ?. used further down. This removes whole img
        // tags, so the next two lines only rename leftovers: an "<img " with no closing ">", or a
        // "</img" closing tag.
        article!!.text = article!!.text!!.replace("<img[^>]*>".toRegex(), "")
        article!!.text = article!!.text!!.replace("<img ".toRegex(), "<aaa")
        article!!.text = article!!.text!!.replace("</img".toRegex(), "</aaa")
        // Disables site-relative links other than horse forms: href="/news/x" becomes
        // nohref="/news/x", while href="/form/horse/..." is kept.
        article!!.text = article!!.text?.replace(" href=\"/(?!form/horse)".toRegex(), " nohref=\"/")
        article!!.text = article!!.text?.replace("/form/horse/.+?(?=[0-9]{4,})".toRegex(), "horseform://")
        // Runs after the link rewrites above and before loading, so the tracker URLs it inserts
        // are left untouched by them.
        insertTrackerIcons(article!!)
        body!!.loadDataWithBaseURL(null, article!!.text!!, "text/html", "UTF-8", null)
        if (article!!.shortText == null) {
            body!!.setBackgroundColor(Color.TRANSPARENT)
        } else {
            view?.setBackgroundColor(Color.WHITE)
        }
        if (article!!.fullImageUrl != null) {
            ImageViewUtils.loadArticleImage(article!!.fullImageUrl, byline!!)
        } else {
            byline!!.visibility = View.GONE
        }
    }

    private fun insertTrackerIcons(details: ArticleDetails) {
        if (details.text != null) {
            val regex = "<a class=\"horse-tracker-link\".*?</a>"
            val trackerLinkPattern = Pattern.compile(regex)
            val trackerMatcher = trackerLinkPattern.matcher(details.text.toString())
            val idPattern = Pattern.compile("data-horseid=\"([0-9]+)")
            val namePattern = Pattern.compile("data-horsename=\"(.*?)\"")
            while (trackerMatcher.find()) {
                val trackerToReplace = trackerMatcher.group()
                val idMatcher = idPattern.matcher(trackerToReplace)
                val nameMatcher = namePattern.matcher(trackerToReplace)
                // Anchors without a numeric data-horseid are left unchanged. A missing name gives
                // an empty name segment in the URL.
                var horseId: String? = ""
                if (idMatcher.find()) {
                    horseId = idMatcher.group(1)
                }
                var horseName = ""
                if (nameMatcher.find()) {
                    horseName = nameMatcher.group(1)
                }
                if (horseId != null && horseId.length > 0) {
                    val url = getString(R.string.binocular_link, "horsetracker://$horseId/$horseName")
                    // String.replace swaps every identical copy of this anchor at once, so a later
                    // match of the same anchor finds nothing left to replace.
                    details.text = details.text!!.replace(trackerToReplace, " $url")
                }
            }
        }
    }

    /**
     * A logged-out user gets the login prompt. A logged-in user gets the "already tracked" dialog
     * if the view model already holds this horse; otherwise the track dialog opens, and its
     * callback refreshes the view model's tracked horses.
     */
    private fun showTrackerDialog(horseId: String, horseName: String) {
        if (AccountUtils.isUserLoggedIn()) {
            if (viewModel.isHorseTrackedAlready(horseId)) {
                showHorseIsTrackedAlreadyDialog()
            } else {
                showTrackHorseDialog(horseId, horseName) { viewModel.refreshTrackedHorses(null) }
            }
        } else {
            showLoginPromptDialog(AuthenticatorActivity::class.java)
        }
    }

    companion object {
        /**
         * Keys for the argument bundle written in newInstance and read back in onCreate.
         */
        private const val BLOG_ID = "param1"
        private const val ARTICLE_ID = "param2"

        /**
         * Creates a new instance of this fragment for the given blog or article.
         *
         * @param blogId id of the blog whose latest article is shown.
         * @param articleId id of the article shown when no blog id is given.
         * @return A new instance of fragment BlogDetailFragment.
         */
        fun newInstance(blogId: String?, articleId: String?): BlogDetailFragment {
            val fragment = BlogDetailFragment()
            val args = Bundle()
            // Either id may be null. A null blog id is read back as null in onCreate, which
            // selects the article-id path.
            args.putString(BLOG_ID, blogId)
            args.putString(ARTICLE_ID, articleId)
            fragment.arguments = args
            return fragment
        }
    }
}
