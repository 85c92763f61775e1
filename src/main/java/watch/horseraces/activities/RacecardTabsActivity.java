/*
 * Opens the tabbed racecard screen for one race, given a race id, a date string and a behaviour
 * mode. newInstance packs these into a model inside the intent extras, and onCreate reads them
 * back and parses the date. The date's fixtures are then fetched from the injected
 * FixturesRepository; if the race is not among them, the search moves forward one day at a time.
 * Once the race is found, the fixtures are cached, the meeting id is resolved and the racecard is
 * loaded, and the first successful load replaces the container with a RacecardTabsFragment. Any
 * error shows a toast and closes the screen.
 */
package watch.horseraces.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.Unit;

import util.android.util.DateUtils;

import watch.horseraces.R;
import watch.horseraces.core.utils.BundleUtils;
import watch.horseraces.fragment.racecard.RacecardTabsFragment;
import watch.horseraces.logic.Cache;
import watch.horseraces.logic.model.model.migrate_soon.RacecardBehaviorExtraMode;
import watch.horseraces.logic.model.ui_models.RacecardTabsActivityModel;
import watch.horseraces.logic.repository.FixturesRepository;
import watch.horseraces.logic.rx.XmlUtils;
import watch.horseraces.ui.utils.ModelUtils;
import watch.horseraces.ui.utils.Toaster;

public class RacecardTabsActivity extends Hilt_RacecardTabsActivity {

    /**
     * Set by RacecardTabsActivity_MembersInjector, so the field must stay non-private.
     */
    @Inject
    FixturesRepository fixturesRepository;

    private ProgressBar mProgressBar;
    private Toolbar mActionBar;
    private String mRaceDateString;
    private String mRaceId;
    private RacecardBehaviorExtraMode racecardBehaviorExtraMode;
    /**
     * Guards against adding the fragment again if the racecard callback fires more than once.
     */
    private Boolean isRacecardTabsFragmentLoaded = false;

    public static void newInstance(Activity activity, String raceId, String raceDateString, RacecardBehaviorExtraMode mode) {
        // Does nothing when there is no caller or it is finishing, so no screen is opened from an
        // activity that is going away.
        if (activity != null && !activity.isFinishing()) {
            RacecardTabsActivityModel racecardTabsActivityModel = RacecardTabsActivityModel.builder()
                    .raceId(raceId)
                    .date(raceDateString)
                    .extraMode(mode)
                    .build();
            Intent intent = new Intent(activity, RacecardTabsActivity.class);
            intent.putExtras(BundleUtils.toBundle(racecardTabsActivityModel));
            activity.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_racecard_tabs);
        initActionBar();
        initViews();

        Bundle bundle = getIntent().getExtras();
		
		// Expects the model under ATR_BUNDLE_KEY; onCreate can only be reached safely through
		// newInstance, which supplies these extras.
		RacecardTabsActivityModel racecardTabsActivityModel = bundle.getParcelable("ATR_BUNDLE_KEY");
        mRaceId = racecardTabsActivityModel.raceId();
        mRaceDateString = racecardTabsActivityModel.date();
        racecardBehaviorExtraMode = racecardTabsActivityModel.extraMode();

        requestRaceCardData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the mode held on the instance to None when the screen is destroyed.
        racecardBehaviorExtraMode = RacecardBehaviorExtraMode.None.INSTANCE;
    }

    private void initViews() {
        mProgressBar = findViewById(R.id.progressbar);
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

    private void initActionBar() {
        mActionBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mActionBar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayUseLogoEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setLogo(R.drawable.logo);
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.actionbar));
        }
    }

    private void requestRaceCardData() {
        // If either the race id or the date is missing, nothing loads, and the progress bar stays
        // in whatever state the layout gives it.
        if ((mRaceId != null && mRaceDateString != null)) {
            // The date must match yyyy-MM-dd'T'HH:mm:ss with no zone and is parsed in the device's
            // default time zone. A parse failure shows an error and closes the screen.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            Date date;
            try {
                date = formatter.parse(mRaceDateString);
                loadFixturesForRacecard(mRaceId, date);
            } catch (ParseException e) {
                Toaster.INSTANCE.showLongToast(this, "There was an error loading the requested racecard.");
                finish();
            }
        }
    }
	
    private void loadFixturesForRacecard(String raceId, Date raceDate) {
        showLoadingDialog();
        fixturesRepository.getFixtures(raceDate, false, fixturesResult -> {
            fixturesResult
                    .onSuccess(fixtures -> {
                        // A found race is cached with the full day's fixtures before the racecard
                        // is loaded, so later screens can read them.
                        if (ModelUtils.INSTANCE.getRaceById(raceId, fixtures) != null) {
                            Cache.setFixtures(fixtures, -1);
                                
                            // raceId must be a decimal integer here, because parseInt throws on
                            // anything else.
                            final String meetingId = ModelUtils.INSTANCE.getMeetingIdForRace(Integer.parseInt(raceId), fixtures);
                            RacecardTabsActivity.this.loadRaceCard(raceId, meetingId, raceDate);
                                
                        } else {
                            // The race is not in this day's fixtures; try the following day.
                            if (raceDate.before(DateUtils.getTodayPlus(2))) {
                                // Each retry moves one day later; for example, a race dated today
                                // that is missing from today's fixtures is looked up in
                                // tomorrow's. The search stops once the date is no longer before
                                // DateUtils.getTodayPlus(2).
                                final Date nextDate = DateUtils.getDatePlus(raceDate, 1);
                                loadFixturesForRacecard(raceId, nextDate);
                            }
                        }
                        return Unit.INSTANCE;
                    })
                    .onError(errorType -> {
                        Toaster.INSTANCE.showLongToast(this, "There was an error loading the requested racecard.");
                        hideLoadingDialog();
                        RacecardTabsActivity.this.finish();
                        return Unit.INSTANCE;
                    });
            return Unit.INSTANCE;
        });
    }

    private void loadFragment(RacecardTabsFragment fragment) {
        // commitAllowingStateLoss is used because this runs from an asynchronous callback, which
        // may arrive after the activity state has been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss();
    }

    private void showLoadingDialog() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    private void hideLoadingDialog() {
        mProgressBar.setVisibility(View.GONE);
    }

    private void loadRaceCard(String raceId, String meetingId, Date raceDate) {
        XmlUtils.loadRacecard(raceId, (exception, racecard) -> {
            // The loading indicator is hidden on every outcome, before the result is checked.
            hideLoadingDialog();
            if (exception != null) {
                Toaster.INSTANCE.showLongToast(this, "There was an error loading the requested racecard.");
                finish();
            } else if (racecard != null) {
                // Skips adding the fragment when an earlier error or a back press has already
                // started closing the screen.
                if (!isFinishing()) {
                    if (!isRacecardTabsFragmentLoaded) {
                        isRacecardTabsFragmentLoaded = true;
                        loadFragment(RacecardTabsFragment.Companion.newInstance(meetingId, raceId, -1, raceDate, racecardBehaviorExtraMode));
                    }
                }
            }
        });
    }
}
