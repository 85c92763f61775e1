package watch.horseraces.fragment.account_manager_fragments;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.Response;

import java.util.Collections;

import util.android.util.AndroidUtil;

import watch.horseraces.activities.Bet365DepositActivity;
import watch.horseraces.activities.BetHistoryActivity;
import watch.horseraces.core.utils.BookieBrand;
import watch.horseraces.logic.model.model.bet365.Balance;
import watch.horseraces.logic.model.model.bet365.BetHistory;
import watch.horseraces.logic.rx.ATRClient;
import watch.horseraces.ui.utils.ImageViewUtils;
import watch.horseraces.util.Utils;

/**
 * Balance and bet history come straight from the member gateway. They use the user id stored under
 * "bet365_user" and the bearer token from "bet365_access".
 */
public class Bet365Fragment extends BaseBookmakerFragment {

    @Override
    BookieBrand getOfferBookmaker() {
        return BookieBrand.Bet365;
    }

    @Override
    String getTermsId() {
        return ATRClient.INSTANCE.getIdByFid(BookieBrand.Bet365.getFid());
    }

    /**
     * The stored user id forms the last path segment. The response goes to ballanceFuture, which
     * closes the progress dialog on every path.
     */
    @Override
    void getBalance() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Ion.with(activity)
                    .load("https://gateway-members.bet365.com/v1/members/balance/" + sPrefs.getString("bet365_user"))
                    .setHeader("Authorization", Utils.getAuthorizationBearer(sPrefs, "bet365_access"))
                    .setHeader("accept", "application/json")
                    .setHeader("Host", "gateway-members.bet365.com")
                    .setHeader("Content-Type", "application/json")
                    .setLogging("BET 365----", Log.VERBOSE)
                    .asString()
                    .withResponse()
                    .setCallback(ballanceFuture);
        }
    }

    /**
     * History needs two requests: settled bets here, then unsettled bets inside betsFuture. The
     * history screen opens only if both return 200.
     */
    @Override
    void onBetsBtnClick() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Ion.with(activity)
                    .load("https://gateway-members.bet365.com/v1/members/history/" + sPrefs.getString("bet365_user") + "/settled?limit=10&offset=1")
                    .setHeader("Authorization", Utils.getAuthorizationBearer(sPrefs, "bet365_access"))
                    .setHeader("accept", "application/json")
                    .setHeader("Host", "gateway-members.bet365.com")
                    .setHeader("Content-Type", "application/json")
                    .setLogging("BET 365----", Log.VERBOSE)
                    .asString()
                    .withResponse()
                    .setCallback(betsFuture);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        registerLinkTv.setText("Register with bet365");
        ImageViewUtils.INSTANCE.loadBookmakerLogo(BookieBrand.Bet365.getLogo(), logo);
    }

    @Override
    protected void onDepositRequested() {
        // Deposit opens its own screen, so getDepositUrl() is never reached from this fragment's
        // deposit button.
        AndroidUtil.openActivity(requireContext(), Bet365DepositActivity.class);
    }

    @Override
    String getAnalyticsPage() {
        return "Account manager: bet365";
    }

    @Override
    String getDepositUrl() {
        return "";
    }

    @Override
    String getWithdrawUrl() {
        return "https://mobile.bet365.com/";
    }

    @Override
    String getSPrefsKey() {
        return "bet365";
    }

    @Override
    String getSPrefsUsernameKey() {
        return "";
    }

    private final FutureCallback betsFuture = new FutureCallback<Response<String>>() {
        @Override
        public void onCompleted(Exception e, Response<String> result) {
            FragmentActivity activity = getActivity();
            // Failed requests, missing headers and non-200 responses all return without any
            // message to the user.
            if (result == null || result.getHeaders() == null) {
                return;
            }
            int statusCode = result.getHeaders().code();
            if (statusCode == 200 && activity != null) {
                Gson gson = new Gson();
                // bh is final so the nested callback can append the unsettled bets to it.
                final BetHistory bh = gson.fromJson(result.getResult(), BetHistory.class);
                Ion.with(activity)
                        .load("https://gateway-members.bet365.com/v1/members/history/" + sPrefs.getString("bet365_user") + "/unsettled?limit=10&offset=1")
                        .setHeader("Authorization", Utils.getAuthorizationBearer(sPrefs, "bet365_access"))
                        .setHeader("accept", "application/json")
                        .setHeader("Host", "gateway-members.bet365.com")
                        .setHeader("Content-Type", "application/json")
                        .setLogging("BET 365----", Log.VERBOSE)
                        .asString()
                        .withResponse()
                        .setCallback(new FutureCallback<Response<String>>() {
                            @Override
                            public void onCompleted(Exception e, Response<String> result) {
                                if (result == null || result.getHeaders() == null) {
                                    return;
                                }
                                int statusCode = result.getHeaders().code();
                                if (statusCode == 200) {
                                    Gson gson = new Gson();
                                    BetHistory bh2 = gson.fromJson(result.getResult(), BetHistory.class);
                                    // Unsettled bets are appended and BetCount is kept in step.
                                    // For example, 10 settled plus 3 unsettled gives BetCount 13,
                                    // if the first response reported 10.
                                    for (BetHistory.Bet bet : bh2.Bets) {
                                        bh.Bets.add(bet);
                                        bh.BetCount++;
                                    }

                                    // Sorting uses BetHistory.Bet's natural order across both
                                    // lists.
                                    Collections.sort(bh.Bets);

                                    Bundle bundle = new Bundle();
                                    // The merged history travels as JSON under "data", with
                                    // "bookie" naming the source.
                                    bundle.putString("data", gson.toJson(bh, BetHistory.class));
                                    bundle.putString("bookie", "bet365");
                                    FragmentActivity activity = getActivity();
                                    if (activity != null) {
                                        AndroidUtil.openActivity(activity, BetHistoryActivity.class, bundle);
                                    }
                                }
                            }
                        });
            }
        }
    };

    private final FutureCallback ballanceFuture = new FutureCallback<Response<String>>() {
        @Override
        public void onCompleted(Exception e, Response<String> result) {
            // Any exception while parsing or formatting the balance is caught and printed, so the
            // progress dialog is still closed by finally.
            try {
                // A null result skips the update. The login button then stays hidden only if it
                // was already hidden.
                if (result != null) {
                    Gson gson = new Gson();
                    Balance balance = gson.fromJson(result.getResult(), Balance.class);
                    getBalanceTextView().setText(Utils.getFormattedBalance(Double.valueOf(balance.Total)));
                    onBalanceAvailableButtonsVisibility();
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            } finally {
                dismissPDialog();
            }
        }
    };
}
