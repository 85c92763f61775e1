/*
 * Shows sign-up and trading offers in one vertical list, with a text message when there are none.
 * onViewCreated builds an OfferPresenterImpl from the optional trade-offer map in the arguments
 * and the detected country, attaches this fragment as its OfferView, and asks for sign-up offers.
 * The presenter then calls showLoading, hideLoading, showOffers or showOfferError. showOffers
 * merges both offer lists into one list of section headings and offers for OffersAdapter. A click
 * on either kind of offer opens that offer's Android URL in WebActivity. The presenter is detached
 * in onDestroy.
 */
package watch.horseraces.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.android.util.AndroidUtil;

import watch.horseraces.R;
import watch.horseraces.activities.WebActivity;
import watch.horseraces.adapter.recyclerview.OffersAdapter;
import watch.horseraces.logic.model.model.offer.domain.Offer;
import watch.horseraces.presenter.OfferPresenter;
import watch.horseraces.presenter.OfferPresenterImpl;
import watch.horseraces.presenter.OfferView;
import watch.horseraces.util.CountryIsoUtil;

public class OfferFragment extends BaseFragment implements OfferView {
    private OfferPresenter presenter;
    private LinearLayout offerContainer;
    private RelativeLayout progressLayout;
    private RecyclerView offerRecyclerView;
    private TextView no_offer_text;

    public OfferFragment() {
        super(0);
    }

    /**
     * The map is stored under "TRADEOFFER_MAP" only when it is non-null, and onViewCreated passes
     * null to the presenter when the key is absent. The arguments Bundle is set even with no map,
     * so getArguments() in onViewCreated is non-null for fragments made here.
     */
    public static OfferFragment newInstance(HashMap tradeOfferParams) {
        Bundle args = new Bundle();
        if (tradeOfferParams != null)
            args.putSerializable("TRADEOFFER_MAP",tradeOfferParams);
        OfferFragment fragment = new OfferFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Callbacks handed to OffersAdapter, one per offer kind; both implementations in showOffers
     * open the same URL field in WebActivity.
     */
    public interface OfferClickedListener {
        void signUpOfferClicked(Offer offer);
        void tradingOfferClicked(Offer offer);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.offer_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setBackgroundResource(R.drawable.window_background);
        offerContainer = view.findViewById(R.id.offercontainer);
        progressLayout = view.findViewById(R.id.progresslayout);
        offerRecyclerView = view.findViewById(R.id.offerrecycler);
        no_offer_text = view.findViewById(R.id.no_offer_text);
        offerRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false));

        // The raw HashMap comes back through Serializable, so the cast is unchecked.
        HashMap tradingOfferParams = (getArguments().containsKey("TRADEOFFER_MAP")) ? (HashMap)getArguments().getSerializable("TRADEOFFER_MAP") : null;
        
        // A new presenter is built each time the view is created; requireActivity throws if the
        // fragment is not attached.
        presenter = new OfferPresenterImpl(getActivity(), tradingOfferParams, CountryIsoUtil.INSTANCE.getDetectedCountry(requireActivity()));
        // The view is attached before the request on the next line, so the presenter's callbacks
        // can reach this fragment.
        presenter.attachView(this);

        presenter.getSignUpOffers();
    }

    private void openUrlOnWebview(String url) {
        Bundle b = new Bundle();
        b.putString("url", url);
        // When the fragment is detached, no activity is opened and the click does nothing.
        if (getActivity() != null ) AndroidUtil.openActivity(getActivity(), WebActivity.class, b);
    }

    @Override
    public void showLoading() {
        progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressLayout.setVisibility(View.GONE);
    }

    @Override
    public void showOffers(List<Offer> signUpOffers, List<Offer> tradingOffers, boolean isTradingActive) {
        // The spinner is hidden first, so it is gone whether the list or the error text ends up
        // shown.
        hideLoading();
        // The list mixes String headings with Offer rows, and each heading comes directly before
        // its group.
        List<Object> offers = new ArrayList<> ();
        FragmentActivity activity = getActivity();
        if ( activity != null && isAdded() ) {
            // The active flag only sets the group order. For example, with 2 trading and 3 sign-up
            // offers, true gives [trading heading, T1, T2, sign-up heading, S1, S2, S3], and false
            // puts the sign-up group first. A null or empty group adds no heading.
            if ( isTradingActive ) {
                if (tradingOffers != null && !tradingOffers.isEmpty()) {
                    offers.add(getString(R.string.trading_offers_text));
                    offers.addAll(tradingOffers);
                }
                if (signUpOffers != null && !signUpOffers.isEmpty()) {
                    offers.add(getString(R.string.signup_offers_text));
                    offers.addAll(signUpOffers);
                }
            } else {
                if (signUpOffers != null && !signUpOffers.isEmpty()) {
                    offers.add(getString(R.string.signup_offers_text));
                    offers.addAll(signUpOffers);
                }
                if (tradingOffers != null && !tradingOffers.isEmpty()) {
                    offers.add(getString(R.string.trading_offers_text));
                    offers.addAll(tradingOffers);
                }
            }
        }

        // The list stays empty if both groups are null or empty, or if the fragment was detached,
        // and then the no-offer text is shown instead.
        if ( !offers.isEmpty() && isAdded() && activity != null ) {
            offerContainer.setVisibility(View.VISIBLE);
            // Each call sets a new adapter, which replaces any list shown before.
            offerRecyclerView.setAdapter(new OffersAdapter(getActivity(), offers, new OfferClickedListener() {
                @Override
                public void signUpOfferClicked(Offer rowItem) {
                    openUrlOnWebview(rowItem.getOfferContent().getOfferUrls().getAndroid());
                }
                @Override
                public void tradingOfferClicked(Offer rowItem) {
                    openUrlOnWebview(rowItem.getOfferContent().getOfferUrls().getAndroid());
                }
            }));
        } else {
            showOfferError();
        }
    }

    @Override
    public void showOfferError() {
        hideLoading();
        no_offer_text.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        // The presenter is detached before the fragment is destroyed, so it no longer calls back
        // into this view.
        presenter.detachView();
        super.onDestroy();
    }
}
