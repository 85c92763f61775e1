/*
 * Shows one tip or news article: headline, summary, image, an HTML body in a WebView, a banner ad,
 * and an odds widget for the races the article covers. onCreate reads the ArticleDetails and the
 * news flag from the arguments that newInstance sets. onViewCreated then fills the views, starts
 * observing tracked horses and fills the odds widget. The widget is filled again whenever the
 * tracked horses change, and its callbacks open horse form, racecards, the bet builder, tracking
 * dialogs or a gambling-help page. articleOddsLayout is held only from onCreateView to
 * onDestroyView.
 */
package watch.horseraces.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.smartadserver.android.library.ui.SASBannerView;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import util.android.util.DateUtils;

import watch.horseraces.R;
import watch.horseraces.activities.HorseSearchFormActivity;
import watch.horseraces.activities.RacecardTabsActivity;
import watch.horseraces.auth.AuthenticatorActivity;
import watch.horseraces.core.utils.ApiConstants;
import watch.horseraces.core.utils.BundleUtils;
import watch.horseraces.core.utils.account.AccountUtils;
import watch.horseraces.logic.enums.SmartAdsPlace;
import watch.horseraces.logic.model.model.ArticleDetails;
import watch.horseraces.logic.model.model.migrate_soon.ArticleOddsHorseUiModel;
import watch.horseraces.logic.model.model.migrate_soon.ArticleOddsSelection;
import watch.horseraces.logic.model.model.migrate_soon.RacecardBehaviorExtraMode;
import watch.horseraces.ui.utils.ImageViewUtils;
import watch.horseraces.ui.utils.ModelUtils;
import watch.horseraces.ui.utils.SmartAdsManager;
import watch.horseraces.ui.utils.Toaster;
import watch.horseraces.ui.views.articleodds.ArticleOddsLayout;
import watch.horseraces.ui.views.tracker.TrackerDialogFragmentExtensionsKt;
import watch.horseraces.util.tracker.ArticleWebViewClient;
import watch.horseraces.viewmodel.TipArticleDetailsViewModel;
import watch.horseraces.widget.QuickReturnHeaderHelper;

public class TipArticleDetailFragment extends Hilt_TipArticleDetailFragment{

	/**
	 * Argument key for the news flag, which also picks the banner placement and decides whether
	 * news credits are shown.
	 */
	private static String IS_NEWS_KEY = "IS_NEWS_KEY";
	@Inject
	SmartAdsManager smartAdsManager;

	private TextView newsCreditsTextView;
	private View newsCreditsSeparator;
	private ArticleDetails articleDetails;
	private TipArticleDetailsViewModel viewModel;
	private Boolean isNewsArticle = false;
	/**
	 * Taken from the header helper in onCreateView and cleared in onDestroyView, so null means
	 * there is no view to fill.
	 */
	private ArticleOddsLayout articleOddsLayout;

	public TipArticleDetailFragment() { /* Required empty public constructor */ }

	public static TipArticleDetailFragment newInstance(ArticleDetails articleDetails, Boolean isNewsArticle) {
		TipArticleDetailFragment fragment = new TipArticleDetailFragment();
		// onCreate expects the article details under ATR_BUNDLE_KEY in this bundle.
		Bundle bundle = BundleUtils.toBundle(articleDetails);
		bundle.putBoolean(IS_NEWS_KEY, isNewsArticle);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The view model is scoped to this fragment, so it survives the view being recreated.
		viewModel = new ViewModelProvider(this).get(TipArticleDetailsViewModel.class);

		articleDetails = (ArticleDetails) this.getArguments().getSerializable("ATR_BUNDLE_KEY");
		isNewsArticle = getArguments().getBoolean(IS_NEWS_KEY,false);

		// A missing article only shows a toast; setupViews and loadOddsForArticle then skip all
		// article work.
		if (articleDetails == null) {
			Toaster.INSTANCE.showLongToast(getContext(), getString(R.string.error_article_malformed));
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
       Bundle savedInstanceState) {
		QuickReturnHeaderHelper headerHelper = new QuickReturnHeaderHelper(getActivity(), R.layout.article_content, R.layout.article_header);
		// The flag is set before createView, and articleOddsLayout is read from the helper only
		// after the view has been built.
		headerHelper.hasOddsWidget = true;
		View view = headerHelper.createView(false);

		articleOddsLayout = headerHelper.articleOddsLayout;

       return view;
   }

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The views are filled first, then the observer is registered, and then the widget gets
		// its first data.
		setupViews(view);
		observeViewModel();
		loadOddsForArticle();
	}

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        articleOddsLayout = null;
    }

    private void setupViews(View view){
		
		SASBannerView sbv1 = view.findViewById(R.id.sbv_banner);
		if (isNewsArticle) {
			smartAdsManager.showBannerAd(sbv1, SmartAdsPlace.LATEST_NEWS);
		} else {
			smartAdsManager.showBannerAd(sbv1, SmartAdsPlace.TIPS_BLOGS_STICKY);
		}

        // Missing fields default to empty strings, and a missing short text borrows the headline.
        String headline = "";
        String shortText = "";
		String text = "";
        String imageUrl = "";

        if (articleDetails != null) {
            if (articleDetails.getHeadline() != null){
                headline = articleDetails.getHeadline();
            }
            if (articleDetails.getShortText() != null){
				shortText = articleDetails.getShortText();
			} else {
				shortText = headline;
			}
			if (articleDetails.getText() != null){
				text = articleDetails.getText();
			}
			if (articleDetails.getFullImageUrl() != null){
				imageUrl = articleDetails.getFullImageUrl();
			}
        }

        // Without an article only the banner is set up, and the rest of the view stays as
        // inflated.
        if (articleDetails == null) return;

        view.setBackgroundResource(R.drawable.window_background);

		TextView headLineTextView = view.findViewById(R.id.textView1);
		TextView shortTextView = view.findViewById(R.id.textView2);
		body = view.findViewById(R.id.WebView1);
		ImageView articeImageView = view.findViewById(R.id.imageView1);
		
		headLineTextView.setText(headline);
		// The client's callback receives a horse id and opens that horse's form.
		ArticleWebViewClient client = new ArticleWebViewClient((horseId) -> {
			onHorseFormLinkClicked(horseId);

			return Unit.INSTANCE; }, null);

		body.setWebViewClient(client);
		body.getSettings().setJavaScriptEnabled(true);

		// If Html.fromHtml throws on the summary, the summary view is hidden rather than showing
		// broken text.
		try{
			shortTextView.setText(Html.fromHtml(shortText));
		} catch(Exception e){
			shortTextView.setText("");
			shortTextView.setVisibility(View.GONE);
		}
		
		// An empty summary switches to a compact look: a larger headline, a date line when there
		// is an image, the WEB_ARTICLE_CSS prefix on the body, and a transparent body. Otherwise
		// both the body and the page are white.
		if(shortText.isEmpty()){
			headLineTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
		
			if(!imageUrl.isEmpty()){
				Date date = DateUtils.parseAtomDate(articleDetails.getArticleDate());
				// Built as the long date, a comma, then the medium-style time of the parsed
				// article date.
				shortText = DateUtils.formatLongDate(date) + ", " + DateUtils.formatTime(date, DateFormat.MEDIUM);
			}
			
			shortTextView.setText(shortText);
			// Made visible again here even if the fromHtml step hid it.
			shortTextView.setVisibility(View.VISIBLE);
			shortTextView.setGravity(Gravity.BOTTOM);

			text = ApiConstants.INSTANCE.getWEB_ARTICLE_CSS() + text;
			body.setBackgroundColor(0x00000000);
		}else{
			body.setBackgroundColor(0xFFFFFFFF);
			view.setBackgroundColor(0xFFFFFFFF);
		}
		body.getSettings().setDefaultTextEncodingName("utf-8");

		String replaceLinkText = text.replaceAll("/form/horse/.+?(?=[0-9]{4,})", "horseform://");
		// No base URL is given, and the charset matches the utf-8 default set just above.
		body.loadDataWithBaseURL(null, replaceLinkText,"text/html; charset=utf-8", "UTF-8", null);

		if (!imageUrl.isEmpty()) {
			ImageViewUtils.INSTANCE.loadArticleImage(imageUrl, articeImageView);
		} else {
			// Without an image URL the image view is removed from the layout instead of being left
			// blank.
			articeImageView.setVisibility(View.GONE);
		}

		// News articles also get a credits line built from the article date, along with its
		// separator.
		if (isNewsArticle) {
			newsCreditsTextView = view.findViewById(R.id.newsCreditsTextView);
			newsCreditsTextView.setText(ModelUtils.INSTANCE.getFormattedNewsCredits(articleDetails.getArticleDate(), false));
			newsCreditsTextView.setVisibility(View.VISIBLE);
			newsCreditsSeparator = view.findViewById(R.id.newsCreditsSeparator);
			newsCreditsSeparator.setVisibility(View.VISIBLE);
		}
    }

	/**
	 * Observed with the view lifecycle, so updates stop once the view is destroyed; each change
	 * fills the odds widget again.
	 */
	private void observeViewModel() {
		viewModel.getTrackedHorsesLiveData().observe(getViewLifecycleOwner(),(t) -> {
			loadOddsForArticle();
		});
	}

	private void onHorseFormLinkClicked(String horseId) {
		HorseSearchFormActivity.launch(getContext(), horseId);
	}

	/**
	 * Logged-out users get a login prompt, and a horse that is already tracked gets an info
	 * dialog. Otherwise the track dialog opens, and when it completes it asks the view model to
	 * refresh the tracked horses.
	 */
	private void onTrackerClicked(String horseId, String horseName){
		if(AccountUtils.INSTANCE.isUserLoggedIn()){
			if(viewModel.isHorseTrackedAlready(horseId)){
				TrackerDialogFragmentExtensionsKt.showHorseIsTrackedAlreadyDialog(this);
			}else{
				TrackerDialogFragmentExtensionsKt.showTrackHorseDialog(this, horseId, horseName, () -> {
					viewModel.refreshTrackedHorses(null);
					return null;
				});
			}
		} else {
			TrackerDialogFragmentExtensionsKt.showLoginPromptDialog(this, AuthenticatorActivity.class);
		}	
	}

	/**
	 * Does nothing without a view or an article. Tracked horses are read from the state flow's
	 * current value, not from the LiveData emission that triggered the call, and are passed
	 * untyped along with the five click callbacks.
	 */
	private void loadOddsForArticle() {

		if (articleOddsLayout != null && articleDetails != null) {

			List trackedHorses = (List) viewModel.getTrackedHorsesStateFlow().getValue();
			articleOddsLayout.setData(articleDetails.getArticleOddsRaces(), trackedHorses, this::handleSelectionClicked, this::handleGambleAwareLogoClicked,
					this::handleViewRacecardClicked, this::handleHorseFormRequested, this::handleTrackerIconClicked);
		}
	}

	/**
	 * Each handler returns Unit because it is passed to ArticleOddsLayout.setData as a Kotlin
	 * function.
	 */
	private Unit handleHorseFormRequested(ArticleOddsHorseUiModel clickedHorse) {
		onHorseFormLinkClicked(String.valueOf(clickedHorse.getHorse().getHorseId()));
		return Unit.INSTANCE;
	}

	private Unit handleSelectionClicked(ArticleOddsSelection clickedSelection, ArticleOddsHorseUiModel clickedHorse) {
		// Opens the horse's race with the bet builder preselected on the tapped selection and
		// horse.
		RacecardTabsActivity.newInstance(activity, String.valueOf(clickedHorse.getRaceId()), clickedHorse.getRaceTime(), new RacecardBehaviorExtraMode.GoStraightToBetBuilder(clickedSelection, String.valueOf(clickedHorse.getHorse().getHorseId())));
		return Unit.INSTANCE;
	}

	private Unit handleGambleAwareLogoClicked() {
		// Opens the gambling-help site in whichever app handles the view intent.
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.begambleaware.org/")));
		return Unit.INSTANCE;
	}

	private Unit handleViewRacecardClicked(ArticleOddsHorseUiModel clickedHorse) {
		// Opens the same race's racecard without any extra behaviour.
		RacecardTabsActivity.newInstance(activity, String.valueOf(clickedHorse.getRaceId()), clickedHorse.getRaceTime(), RacecardBehaviorExtraMode.None.INSTANCE);
		return Unit.INSTANCE;
	}

	private Unit handleTrackerIconClicked(ArticleOddsHorseUiModel clickedHorse) {
		// A null horse name becomes an empty string before it reaches the dialogs.
		onTrackerClicked(String.valueOf(clickedHorse.getHorse().getHorseId()), ModelUtils.INSTANCE.emptyStringIfNull(clickedHorse.getHorse().getName()));
		return Unit.INSTANCE;
	}
}
