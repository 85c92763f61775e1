/*
 * Shows a bookmaker's bet history as a list built from extras in the launching intent. The bookie
 * extra picks which model class the JSON in the data extra is parsed into, and which adapter
 * renders it. Two bookmakers share one model and adapter and differ only by the enum passed along.
 * The same selection runs again in onNewIntent, so a new intent delivered to a running instance
 * replaces the list.
 */
package watch.horseraces.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.flurry.android.FlurryAgent;
import com.google.gson.Gson;

import watch.horseraces.AnalyticsTrackers;
import watch.horseraces.R;
import watch.horseraces.adapter.OldBet365SlipAdapter;
import watch.horseraces.adapter.OldBetSlipAdapter;
import watch.horseraces.adapter.OldWHBetSlipAdapter;
import watch.horseraces.core.utils.Constants;
import watch.horseraces.logic.model.model.bet365.BetHistory;

public class BetHistoryActivity extends Hilt_BetHistoryActivity {
    /**
     * One Gson instance is reused for every parse.
     */
    private Gson gson = new Gson();
    private BaseAdapter adapter;

    /**
     * Extra key naming the bookmaker; its value is compared with the values below, ignoring case.
     */
    public static final String BOOKIE_K = "bookie";
    /**
     * Extra key holding the bet history as a JSON string in that bookmaker's own format.
     */
    public static final String DATA_K = "data";
    public static final String BOOKIE_LADBROKES_V = "ladbrokes";
    public static final String BOOKIE_CORAL_V = "coral";
    public static final String BOOKIE_WILLIAM_HILL_V = "william hill";
    public static final String BOOKIE_BET365_V = "bet365";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bet_history);

        Toolbar toolbar = findViewById(R.id.my_awesome_toolbar);
        setSupportActionBar(toolbar);
        Bundle extras = this.getIntent().getExtras();

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("Bet History");
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // With no extras or no bookie value, adapter stays null on first creation and the list is
        // given no data.
        String type = null;
        if (extras != null)
            type = extras.getString(BOOKIE_K);
        if (type != null) {
            if (type.equalsIgnoreCase(BOOKIE_LADBROKES_V) || type.equalsIgnoreCase(BOOKIE_CORAL_V)) {
                watch.horseraces.logic.model.model.ladbrokes.BetHistory history = gson.fromJson(extras.getString(DATA_K), watch.horseraces.logic.model.model.ladbrokes.BetHistory.class);
                // Starts as UNKNOWN and is replaced only when the switch matches one of the two
                // values.
                Constants.BookmakerNameEnum bookmakerNameEnum = Constants.BookmakerNameEnum.UNKNOWN;
                switch (type) {
                    case BOOKIE_LADBROKES_V:
                        bookmakerNameEnum = Constants.BookmakerNameEnum.LADBROKES;
                        break;
                    case BOOKIE_CORAL_V:
                        bookmakerNameEnum = Constants.BookmakerNameEnum.CORAL;
                        break;
                    default:
                        break;
                }
                adapter = new OldBetSlipAdapter(this, history, bookmakerNameEnum);
            } else if (type.equalsIgnoreCase(BOOKIE_BET365_V)) {
                BetHistory history = gson.fromJson(extras.getString(DATA_K), BetHistory.class);
                adapter = new OldBet365SlipAdapter(this, history);
            } else if (type.equalsIgnoreCase(BOOKIE_WILLIAM_HILL_V)) {
                watch.horseraces.logic.model.model.williamhill.BetHistory history = gson.fromJson(extras.getString(DATA_K), watch.horseraces.logic.model.model.williamhill.BetHistory.class);
                adapter = new OldWHBetSlipAdapter(this, history);
            }

        }
        getListView().setDividerHeight(0);
        getListView().setAdapter(adapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        AnalyticsTrackers.getInstance().activityStart(this);
        FlurryAgent.onStartSession(this, getString(R.string.flurry));
    }

    @Override
    protected void onStop() {
        super.onStop();
        AnalyticsTrackers.getInstance().activityStop(this);
        FlurryAgent.onEndSession(this);
    }

    /**
     * Looks the list up on each call instead of keeping a reference.
     */
    private ListView getListView() {
        return (ListView) findViewById(R.id.listView);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Log.i("BetHistoryActivity", "onNewIntent");
        super.onNewIntent(intent);

        Bundle extras = intent.getExtras();
        String type = null;
        if (extras != null)
            type = extras.getString(BOOKIE_K);
        if (type != null) {
            if (type.equalsIgnoreCase(BOOKIE_LADBROKES_V) || type.equalsIgnoreCase(BOOKIE_CORAL_V)) {
                watch.horseraces.logic.model.model.ladbrokes.BetHistory history = gson.fromJson(extras.getString(DATA_K), watch.horseraces.logic.model.model.ladbrokes.BetHistory.class);
                Constants.BookmakerNameEnum bookmakerNameEnum = Constants.BookmakerNameEnum.UNKNOWN;
                switch (type) {
                    case BOOKIE_LADBROKES_V:
                        bookmakerNameEnum = Constants.BookmakerNameEnum.LADBROKES;
                        break;
                    case BOOKIE_CORAL_V:
                        bookmakerNameEnum = Constants.BookmakerNameEnum.CORAL;
                        break;
                    default:
                        break;
                }
                adapter = new OldBetSlipAdapter(this, history, bookmakerNameEnum);
            } else if (type.equalsIgnoreCase(BOOKIE_BET365_V)) {
                BetHistory history = gson.fromJson(extras.getString(DATA_K), BetHistory.class);
                adapter = new OldBet365SlipAdapter(this, history);
            } else if (type.equalsIgnoreCase(BOOKIE_WILLIAM_HILL_V)) {
                watch.horseraces.logic.model.model.williamhill.BetHistory history = gson.fromJson(extras.getString(DATA_K), watch.horseraces.logic.model.model.williamhill.BetHistory.class);
                adapter = new OldWHBetSlipAdapter(this, history);
            }
        }
        getListView().setDividerHeight(0);
        getListView().setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
