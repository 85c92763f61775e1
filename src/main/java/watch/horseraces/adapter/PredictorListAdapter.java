/*
 * Fills a list with one row per predicted horse, showing name, overall score, best price and a
 * rosette for the top three ranks, and opens a bookmaker screen when the price is tapped. setData
 * supplies the rows plus race details that are only forwarded to that screen. A price tap runs
 * loadBookMakerSelector, which checks location permission and stores the last known location in a
 * field. It then resolves that location's country on a worker thread through getCountry and
 * isValidGeocheck, and posts the outcome back to the main thread.
 */
package watch.horseraces.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.List;
import java.util.Locale;

import watch.horseraces.R;
import watch.horseraces.activities.BookmakerSelectorActivity;
import watch.horseraces.core.extensions.TextViewKt;
import watch.horseraces.helper.AppTypeHelper;
import watch.horseraces.logic.model.model.PredictorHorse;
import watch.horseraces.logic.model.model.Racecard;
import watch.horseraces.logic.model.model.RacecardHorse;
import watch.horseraces.logic.model.model.migrate_soon.RacecardBehaviorExtraMode;
import watch.horseraces.ui.utils.ModelUtils;
import watch.horseraces.ui.utils.Toaster;
import watch.horseraces.viewmodel.PredictorViewState;

public class PredictorListAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    List<PredictorViewState> mItems;
    String raceId;
    String courseName;
    String updated;

    /**
     * Written by loadBookMakerSelector just before the worker thread reads it in getCountry; null
     * until the first price tap made with permission granted.
     */
    private Location location;
    private Racecard racecard;

    public PredictorListAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces all rows and race details at once and redraws; the race ID, course name, update
     * text and racecard are passed unchanged to the bookmaker screen.
     */
    public void setData(List<PredictorViewState> items, String raceId, String courseName, String updated, Racecard racecard) {
        this.mItems = items;
        this.raceId = raceId;
        this.courseName = courseName;
        this.updated = updated;
        this.racecard = racecard;
        notifyDataSetChanged();
    }

    /**
     * Reverse-geocodes the stored location to a country name in UK locale, asking for at most one
     * address. Any exception, such as a null location or an empty address list, is printed and
     * leaves the result null. The lookup blocks, so it is only called from the worker thread.
     */
    public String getCountry() {
        Geocoder gcd = new Geocoder(mContext, Locale.UK);
        List<Address> addresses;
        String country = null;
        try {
            addresses = gcd.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            country = addresses.get(0).getCountryName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return country;
    }

    /**
     * A null country from a failed lookup counts as not valid.
     */
    public boolean isValidGeocheck() {
        String country = getCountry();
        return country != null && (country.equalsIgnoreCase("United Kingdom") || country.equalsIgnoreCase("Ireland"));
    }

    @Override
    public int getCount() {
        return mItems != null ? mItems.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int rank;
        View view;
        // Rows may be recycled, so text, icon visibility, alpha and the click listener are set
        // again on every bind.
        if (convertView == null) {
            view = mInflater.inflate(R.layout.predictor_item, parent, false);
        } else {
            view = convertView;
        }

        TextView name = (TextView) view.findViewById(R.id.text_name);
        TextView score = (TextView) view.findViewById(R.id.text_score);
        TextView bestprice = (TextView) view.findViewById(R.id.text_form);
        ImageView icon = (ImageView) view.findViewById(R.id.image_rosette);
        ImageView horsie = (ImageView) view.findViewById(R.id.image_horsie);

        name.setText(mItems.get(position).getPredictor().getHorseName());
        TextViewKt.setNonNullOrInvisible(bestprice, mItems.get(position).getBestPrice());
        score.setText("Score " + mItems.get(position).getPredictor().getScores().getOverallScore());
        rank = (int) mItems.get(position).getPredictor().getScores().getRank();

        // Example: rank 2 shows ic_rosette_2, while rank 5 hides the icon but keeps its space.
        if (rank > 3) {
            icon.setVisibility(View.INVISIBLE);
        } else {
            icon.setVisibility(View.VISIBLE);
            switch (rank) {
                case 1:
                    icon.setImageResource(R.drawable.ic_rosette_1);
                    break;
                case 2:
                    icon.setImageResource(R.drawable.ic_rosette_2);
                    break;
                case 3:
                    icon.setImageResource(R.drawable.ic_rosette_3);
                    break;
            }
        }

        // Horses outside the top three are drawn at 40% opacity, e.g. rank 4 gets alpha 0.4 and
        // rank 1 full opacity.
        if (rank > 3) {
            horsie.setAlpha(0.4f);
        } else {
            horsie.setAlpha(1.0f);
        }

        // The listener captures this bind's position, so a tap acts on the horse the row currently
        // shows.
        bestprice.setOnClickListener(v -> {
            if (AppTypeHelper.shouldDisplayBookMakerSelectorScreen()) {
                loadBookMakerSelector(position);
            }
        });
        return view;
    }

    /**
     * Without fine location permission it only requests it (request code 0, which needs mContext
     * to be an Activity), so the user must tap again after granting. With permission, the geocheck
     * runs on a new thread and its result is posted to the main looper, where the activity launch
     * or toast must happen.
     */
    private void loadBookMakerSelector(int position) {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0);
        } else {
            LocationManager lManager = (LocationManager) mContext.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
            // The passive provider returns a cached fix without starting a new request; it can be
            // null, which getCountry turns into a failed check.
            location = lManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
            PredictorHorse predictorHorse = mItems.get(position).getPredictor();
            new Thread(() -> {
                boolean valid = isValidGeocheck();
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (valid) {
                        // Create a racecardhorse to pass to bookmaker selector screen
                        RacecardHorse racecardHorse = ModelUtils.INSTANCE.getRacecardHorseFromPredictor(predictorHorse, racecard);
                        BookmakerSelectorActivity.launchActivity(mContext, racecardHorse, courseName, raceId, updated, null, null, null, RacecardBehaviorExtraMode.None.INSTANCE);
                    } else {
                        Toaster.INSTANCE.showLongToast(mContext, "Betting is only available within the UK and Ireland");
                    }
                });
            }).start();
        }
    }
}
