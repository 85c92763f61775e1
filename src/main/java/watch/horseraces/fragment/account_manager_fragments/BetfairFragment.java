/*
 * Account screen for another bookmaker. Its balance comes through IonClient using a token from
 * secure preferences, and its bets, deposit and withdraw actions open web pages. The register link
 * starts a web sign-up flow only when the stored URL-offer version is at least 1262.
 */
package watch.horseraces.fragment.account_manager_fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import util.android.crypt.SecurePreferences;

import watch.horseraces.activities.ATRWebAuthActivity;
import watch.horseraces.core.utils.BookieBrand;
import watch.horseraces.logic.SharedPrefDataSource;
import watch.horseraces.logic.model.model.BalanceResponse;
import watch.horseraces.logic.rx.ATRClient;
import watch.horseraces.logic.rx.IonClient;
import watch.horseraces.ui.utils.ImageViewUtils;
import watch.horseraces.ui.utils.Toaster;
import watch.horseraces.util.Utils;
import watch.horseraces.viewmodel.BookmakerServices;

public class BetfairFragment extends BaseBookmakerFragment {

    @Override
    BookieBrand getOfferBookmaker() {
        return BookieBrand.Betfair;
    }

    @Override
    String getTermsId() {
        return ATRClient.INSTANCE.getIdByFid(BookieBrand.Betfair.getFid());
    }

    @Override
    void getBalance() {
        Context context = getContext();
        if (context != null) {
            SecurePreferences sPreferences =
                    new SecurePreferences(context, "fixldb.xml", "android_id", true);
            String authToken = sPreferences.getString("betfair");
            IonClient.INSTANCE.getBetfairBalance(context, authToken, (e, result) -> {
                // Dismissed first, so the dialog closes on both error and success.
                dismissPDialog();
                if (e != null) {
                    Log.d("AccountManger", String.valueOf(e.getLocalizedMessage()));
                    // getContext() is read again inside the callback because the fragment may have
                    // detached while the request ran.
                    Toaster.INSTANCE.showShortToast(getContext(), "unable to get balance");
                } else {
                    Gson gson = new Gson();
                    // Stays null unless parsing succeeds, so both a parse error and an empty body
                    // end in the same toast as a network error.
                    BalanceResponse balanceObj = null;
                    try {
                        balanceObj = gson.fromJson(result.getResult(), BalanceResponse.class);
                    } catch (JsonParseException ex) {
                        Log.d("AccountManger", String.valueOf(ex.getLocalizedMessage()));
                    }
                    if (balanceObj == null) {
                        Toaster.INSTANCE.showShortToast(getContext(), "unable to get balance");
                    } else {
                        getBalanceTextView().setText(Utils.getFormattedBalance(balanceObj.getMainWalletAmount()));
                        onBalanceAvailableButtonsVisibility();
                    }
                }
            });
        }
    }

    @Override
    void onBetsBtnClick() {
        opeWebActivity(BookmakerServices.INSTANCE.getBETFAIR_MY_ACTIVITY());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs after onViewCreated, so registerLinkTv and logo are already bound.
        super.onActivityCreated(savedInstanceState);
        registerLinkTv.setText("Register with Betfair");
        ImageViewUtils.INSTANCE.loadBookmakerLogo(BookieBrand.Betfair.getLogo(), logo);
        // Below version 1262 this class sets no click listener on the register link.
        if (1262L <= SharedPrefDataSource.INSTANCE.getCanShowUrlOfferVersion()) {
            registerLinkTv.setOnClickListener(v -> {
                String betfairUrl = BookmakerServices.INSTANCE.getBETFAIR_REGISTER();
                ATRWebAuthActivity.launchActivity(
                        getContext(),
                        betfairUrl,
                        ATRWebAuthActivity.Action.REGISTER_BETFAIR,
                        BookieBrand.Betfair
                );
            });
        }
    }

    @Nullable
    @Override
    String getAnalyticsPage() {
        return null;
    }

    @Override
    String getDepositUrl() {
        // Deposit and withdraw share the funds base URL and differ only in the path segment; both
        // carry prod=56.
        return BookmakerServices.INSTANCE.getBETFAIR_MY_FUNDS() + "deposit?prod=56";
    }

    @Override
    String getWithdrawUrl() {
        return BookmakerServices.INSTANCE.getBETFAIR_MY_FUNDS() + "withdrawal?prod=56";
    }

    @Override
    String getSPrefsKey() {
        return "betfair";
    }

    @Override
    String getSPrefsUsernameKey() {
        return "SP_BETFAIR_USER_KEY";
    }
}
