/*
 * Shared account screen for one bookmaker: it inflates one layout and binds its views, and each
 * subclass supplies its own balance fetch, bets action, URLs and preference keys through the
 * abstract hooks. When the view is created it wires the button listeners and starts two
 * subscriptions, one for the terms text and one for the sign-up offers, both held in the composite
 * disposable. Each onResume rebuilds the secure preferences and chooses the logged-in or
 * logged-out layout from whether the subclass key is stored. When logged in it shows a progress
 * dialog and calls getBalance. A subclass reports success by setting the balance text and calling
 * onBalanceAvailableButtonsVisibility.
 */
package watch.horseraces.fragment.account_manager_fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

import util.android.crypt.SecurePreferences;
import util.android.util.AndroidUtil;

import watch.horseraces.AnalyticsTrackers;
import watch.horseraces.R;
import watch.horseraces.activities.AccountManagerActivity;
import watch.horseraces.activities.WebActivity;
import watch.horseraces.core.extensions.StringExtensionsKt;
import watch.horseraces.core.utils.BookieBrand;
import watch.horseraces.logic.SharedPrefDataSource;
import watch.horseraces.logic.model.model.offer.data.dto.OfferDto;
import watch.horseraces.logic.model.model.offer.data.signupoffer.SignUpOffersResponse;
import watch.horseraces.logic.model.model.offer.domain.Offer;
import watch.horseraces.logic.model.model.offer.domain.OfferType;
import watch.horseraces.logic.model.model.offer.mapper.OfferMapperKt;
import watch.horseraces.logic.repository.BookmakerRepository;
import watch.horseraces.logic.rx.ATRClient;
import watch.horseraces.ui.utils.Toaster;
import watch.horseraces.ui.views.TermsView;

public abstract class BaseBookmakerFragment extends Hilt_BaseBookmakerFragment {

    protected TextView errorText;

    protected View offerContainer;

    protected View balanceContainer;

    protected Button login;

    protected Button betslipsBtn;

    protected Button depositBtn;

    protected Button withdrawBtn;

    protected Button logoutBtn;

    protected TextView usernameText;

    protected TextView registerLinkTv;

    private TextView balanceText;

    protected TextView offerText;

    protected ImageView logo;

    protected TextView termsApplyTextV;

    protected TermsView textTerms;

    /**
     * Assigned in onResume before getBalance is called, so it is null until the first resume.
     */
    protected SecurePreferences sPrefs;

    protected ProgressBar progressBalance;

    /**
     * Dialog shown by onResume while the balance loads; dismissPDialog closes only this one.
     */
    protected ProgressDialog pd;

    /**
     * Second dialog slot; onBalanceAvailableButtonsVisibility dismisses it along with pd when it
     * is set.
     */
    protected ProgressDialog pd2;

    /**
     * Filled by the members injector, and read in onViewCreated to load the terms for
     * getTermsId().
     */
    @Inject
    public BookmakerRepository bookmakerRepository;

    public BaseBookmakerFragment() {
        // Passes 0 as the layout id; the view comes from onCreateView instead.
        super(0);
    }

    /**
     * Called by onResume after pd is shown and sPrefs is set; both shown implementations dismiss
     * the dialog and call onBalanceAvailableButtonsVisibility on success.
     */
    abstract void getBalance();

    abstract void onBetsBtnClick();

    abstract String getAnalyticsPage();

    abstract String getDepositUrl();

    abstract String getWithdrawUrl();

    /**
     * Compared by identity with each mapped offer's brand in handleSignUpOffers to pick this
     * bookmaker's offer.
     */
    abstract BookieBrand getOfferBookmaker();

    /**
     * Key whose presence in sPrefs is the only test onResume uses for the logged-in state.
     */
    abstract String getSPrefsKey();

    abstract String getSPrefsUsernameKey();

    abstract String getTermsId();

    /**
     * The default deposit path opens getDepositUrl() in the web screen; a subclass can override it
     * to open a different screen.
     */
    protected void onDepositRequested() {
        opeWebActivity(getDepositUrl());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        return inflater.inflate(R.layout.fragment_account_manager, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are looked up again on each view creation, so the fields always point at the
        // current hierarchy.
        balanceText = view.findViewById(R.id.text_balance);
        errorText = view.findViewById(R.id.text_error);
        progressBalance = view.findViewById(R.id.progress_balance);
        offerContainer = view.findViewById(R.id.offerContainer);
        usernameText = view.findViewById(R.id.textView4);
        balanceContainer = view.findViewById(R.id.ballance_container);
        registerLinkTv = view.findViewById(R.id.registerLinkTv);
        offerText = view.findViewById(R.id.tv_bookmaker_offer);
        termsApplyTextV = view.findViewById(R.id.termsApplyTextV);
        logo = view.findViewById(R.id.imageView1);
        textTerms = view.findViewById(R.id.text_terms);
        login = view.findViewById(R.id.button5);
        betslipsBtn = view.findViewById(R.id.button1);
        depositBtn = view.findViewById(R.id.button2);
        withdrawBtn = view.findViewById(R.id.button3);
        logoutBtn = view.findViewById(R.id.account_logout);
        // Must run after the buttons are bound above, or the listeners would be set on null
        // references.
        setOnClickListeners();
        // Terms arrive asynchronously and are applied to textTerms; an error is only logged.
        getCompositeDisposable().add(
                bookmakerRepository.getTerms(getTermsId())
                        .subscribe(textTerms::applyTerms, Timber::e)
        );
        // If loading fails, a toast is shown and the offer views keep their layout defaults.
        getCompositeDisposable().add(ATRClient.INSTANCE.getSignUpOffers()
                .subscribe(this::handleSignUpOffers, e -> {
                    Timber.e(e);
                    Toaster.INSTANCE.showShortToast( "No offers are available now");
                }));
    }

    /**
     * Switches to the logged-in layout once a balance has arrived: it closes any dialogs, hides
     * login, and shows the balance area and the four account buttons.
     */
    protected void onBalanceAvailableButtonsVisibility() {
        if (pd2 != null) pd2.dismiss();
        if (pd != null) pd.dismiss();
        login.setVisibility(View.GONE);
        balanceContainer.setVisibility(View.VISIBLE);
        betslipsBtn.setVisibility(View.VISIBLE);
        depositBtn.setVisibility(View.VISIBLE);
        withdrawBtn.setVisibility(View.VISIBLE);
        logoutBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Login and logout go to the host, and the casts assume it is an AccountManagerActivity; both
     * clicks do nothing once the fragment has no activity.
     */
    private void setOnClickListeners() {
        login.setOnClickListener(l -> {
            if (getActivity() != null) {
                ((AccountManagerActivity) getActivity()).loginWithBookie();
            }
        });

        betslipsBtn.setOnClickListener(l -> {
            onBetsBtnClick();
        });

        withdrawBtn.setOnClickListener(l -> {
            opeWebActivity(getWithdrawUrl());
        });

        depositBtn.setOnClickListener(l -> onDepositRequested());

        logoutBtn.setOnClickListener(l -> {
            if (getActivity() != null) {
                ((AccountManagerActivity) getActivity()).logoutFromBookMaker();
            }
        });
    }

    /**
     * Passes the URL to the in-app web screen under the "url" extra; it does nothing when the
     * fragment has no activity.
     */
    protected void opeWebActivity(String url) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Bundle extras = new Bundle();
            extras.putString("url", url);
            AndroidUtil.openActivity(activity, WebActivity.class, extras);
        }
    }

    /**
     * Maps every DTO to a sign-up Offer and applies only the ones that are approved and belong to
     * this bookmaker. If several match, each one overwrites the text and listeners set by the one
     * before, so the last match wins. A null offer text becomes an empty string before HTML
     * rendering with flag 0, the legacy mode.
     */
    private void handleSignUpOffers(SignUpOffersResponse signUpOffersResponse) {
        List<OfferDto> offerDtos = signUpOffersResponse.getSignUpOffers();
        for (OfferDto offerDto : offerDtos) {
            Offer offer = OfferMapperKt.mapToDomain(offerDto, OfferType.SignUp);
            boolean isOfferOfCurrentBookmaker = offer.getBookieBrand() == getOfferBookmaker();
            if (isOfferOfCurrentBookmaker && offer.isApproved()) {
                // Offer text and links are shown only when the stored version allows it
                if (1262L <= SharedPrefDataSource.INSTANCE.getCanShowAdVersion()) {
                    offerText.setText(HtmlCompat.fromHtml(StringExtensionsKt.emptyIfNull(offer.getOfferContent().getDetails().getOfferText()), 0));
                }
                termsApplyTextV.setText("T&Cs apply");
                termsApplyTextV.setOnClickListener(v -> opeWebActivity(getTermsId()));
                // The whole offer container opens the offer's Android URL only when the stored
                // URL-offer version is at least 1262; otherwise this method sets no listener on
                // it.
                if (1262L <= SharedPrefDataSource.INSTANCE.getCanShowUrlOfferVersion()) {
                    offerContainer.setOnClickListener(v -> opeWebActivity(offer.getOfferContent().getOfferUrls().getAndroid()));
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Context context = getContext();
        if (context == null) {
            return;
        }
        // Uses the same file and options as BetfairFragment.getBalance, so both read the same
        // stored tokens.
        sPrefs = new SecurePreferences(context, "fixldb.xml", "android_id", true);
        String analyticsPage = getAnalyticsPage();
        AnalyticsTrackers.getInstance().get(AnalyticsTrackers.Target.APP).setPage(analyticsPage);
        // true shows the username and the balance area and hides login and the offer; false does
        // the reverse and clears the username.
        boolean containsKey = sPrefs.containsKey(getSPrefsKey());
        usernameText.setText(containsKey ? sPrefs.getString(getSPrefsUsernameKey()) : "");
        offerContainer.setVisibility(containsKey ? View.GONE : View.VISIBLE);
        balanceContainer.setVisibility(containsKey ? View.VISIBLE : View.GONE);
        login.setVisibility(!containsKey ? View.VISIBLE : View.GONE);
        if (containsKey) {
            // Closes any dialog left from an earlier resume before a new one is shown, so dialogs
            // don't stack.
            dismissPDialog();
            FragmentActivity activity = getActivity();
            if (activity != null) {
                // Indeterminate dialog; the getBalance callback is responsible for dismissing it.
                pd = ProgressDialog.show(activity, null, "Fetching account details...", true);
            }
            getBalance();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes pd so it does not outlive the fragment when a balance request is still pending.
        dismissPDialog();
    }

    protected void dismissPDialog() {
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
    }

    /**
     * Accessor because balanceText is private; subclasses write the formatted balance through it.
     */
    public TextView getBalanceTextView() {
        return balanceText;
    }
}
