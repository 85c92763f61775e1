/*
 * Builds result rows for a finished race from the racecard's horse list, sorted in place with
 * HorseComparator when the adapter is created. Each row shows finish position, a cloth/horse/stall
 * title, jockey, trainer, weight and rating, starting price, close-up and beaten distance, plus a
 * favourite label, silk and wind surgery icon. Per-horse details are looked up by horse ID in that
 * same list through ModelUtils, and favourite state is counted across the whole list. The track
 * button reports taps to the supplied listener; the form button opens HorseFormActivity with the
 * racecard and the row position.
 */
package watch.horseraces.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import util.android.util.DateUtils;

import watch.horseraces.R;
import watch.horseraces.activities.HorseFormActivity;
import watch.horseraces.core.utils.account.AccountUtils;
import watch.horseraces.fragment.racecard.SilkUtils;
import watch.horseraces.logic.model.model.HorseComparator;
import watch.horseraces.logic.model.model.Racecard;
import watch.horseraces.logic.model.model.RacecardHorse;
import watch.horseraces.ui.utils.ModelUtils;
import watch.horseraces.util.tracker.TrackerIconClickedListener;

public class RaceResultAdapter extends BaseAdapter {
    private final LayoutInflater mInflater;

    private final List<RacecardHorse> mRaceHorses;

    private final Context mContext;
    private final Racecard mRacecard;

    private final TrackerIconClickedListener trackerIconClickedListener;

    private final FragmentManager fragmentManager;

    /**
     * Holds a row's child views in the row's tag so recycled rows skip the findViewById lookups.
     */
    private static class ViewHolder {
        private TextView title;
        private TextView subtitle;
        private TextView name;
        private ImageView thumbnail;
        private Button trackButton;
        private TextView closeUp;
        private TextView trainer;
        private TextView odds;
        private TextView price;
        private TextView fav;
        private TextView beaten;
        private Button formButton;
        private ImageView windSurgeryIcon;
    }

    public RaceResultAdapter(final Context context, final Racecard racecard, FragmentManager fragmentManager, TrackerIconClickedListener trackerIconClickedListener) {
        mInflater = LayoutInflater.from(context);
        // With no racecard or no horses an empty list is used; otherwise mRaceHorses is the
        // racecard's own list, so sorting it reorders racecard.horses too and row positions index
        // mRacecard the same way.
        mRaceHorses = racecard != null && racecard.horses != null ? racecard.horses : new ArrayList<>();
        mRacecard = racecard;
        // following race should be sorted...
        Collections.sort(mRaceHorses, new HorseComparator());

        mContext = context;

        this.fragmentManager = fragmentManager;
        this.trackerIconClickedListener = trackerIconClickedListener;
    }

    @Override
    public final int getCount() {
        return mRaceHorses != null ? mRaceHorses.size() : 0;
    }

    @Override
    public final Object getItem(final int position) {
        return mRaceHorses.get(position);
    }

    @Override
    public final long getItemId(final int position) {
        // The row position doubles as the item ID.
        return position;
    }

    @Override
    public final View getView(final int position, final View convertView, final ViewGroup parent) {
        View view;
        ViewHolder holder;
        if (convertView == null) {
            view = mInflater.inflate(R.layout.list_item_race_result, parent, false);
            holder = new ViewHolder();
            holder.title = (TextView) view.findViewById(R.id.title);
            holder.subtitle = (TextView) view.findViewById(R.id.subtitle);
            holder.name = (TextView) view.findViewById(R.id.textView1);
            holder.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
            holder.trackButton = (Button) view.findViewById(R.id.button1);
            holder.formButton = (Button) view.findViewById(R.id.button6);
            holder.closeUp = (TextView) view.findViewById(R.id.textView2);
            holder.trainer = (TextView) view.findViewById(R.id.textView16);
            holder.odds = (TextView) view.findViewById(R.id.textView17);
            holder.price = (TextView) view.findViewById(R.id.textView18);
            holder.fav = (TextView) view.findViewById(R.id.textView24);
            holder.beaten = (TextView) view.findViewById(R.id.textView47);
            holder.windSurgeryIcon = (ImageView) view.findViewById(R.id.ws_icon);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        final RacecardHorse racecardHorse = mRaceHorses.get(position);

        int finishPosition;
        // A numeric finish position uses the long subtitle, e.g. "3" passes 3 to
        // DateUtils.getDaySuffix; a value that does not parse, including null, falls back to the
        // short format with the raw text.
        try {
            finishPosition = Integer.parseInt(racecardHorse.getFinishPosition());
            holder.subtitle.setText(mContext.getString(R.string.raceResultItemSubtitleLong, racecardHorse.getFinishPosition(), DateUtils.getDaySuffix(finishPosition)));
        } catch (Exception e) {
            holder.subtitle.setText(mContext.getString(R.string.raceResultItemSubtitleShort, racecardHorse.getFinishPosition()));
        }

        // A failure building jockey text is printed and leaves the name blank, so the rest of the
        // row still binds.
        try {
            holder.name.setText(getJockeyText(racecardHorse));
        } catch (Exception ex) {
            ex.printStackTrace();
            holder.name.setText("");
        }

        // Favourite means favourite position "1"; when more than one horse in the race has it the
        // label reads joint favourite. Example: two horses with "1" give favCount 2 and the joint
        // label, one gives the plain label; non-favourites hide the label without keeping space.
        boolean isFavorite = horseIsFavourite(racecardHorse.getHorseId());
        if (isFavorite) {
            holder.fav.setVisibility(View.VISIBLE);
            int favCount = getFavouritesCount();

            if (favCount > 1) {
                holder.fav.setText(R.string.joint_favourite);
            } else {
                holder.fav.setText(R.string.favourite);
            }
        } else {
            holder.fav.setVisibility(View.GONE);
        }

        // Title uses cloth and stall when both exist, cloth alone when stall is missing, and an
        // empty cloth string when the horse or its cloth is missing.
        RacecardHorse _horse = ModelUtils.INSTANCE.getHorseById(racecardHorse.getHorseId(), mRaceHorses);
        if (_horse != null && _horse.getCloth() != null && _horse.getStall() != null)
            holder.title.setText(mContext.getString(R.string.raceResultItemTitleLong, _horse.getCloth(), racecardHorse.getHorseName(), _horse.getStall()));
        else if (_horse != null && _horse.getCloth() != null)
            holder.title.setText(mContext.getString(R.string.raceResultItemTitleShort, _horse.getCloth(), racecardHorse.getHorseName()));
        else
            holder.title.setText(mContext.getString(R.string.raceResultItemTitleShort, "", racecardHorse.getHorseName()));

        // Any exception while reading the trainer leaves the field blank.
        try {
            holder.trainer.setText(_horse.getTrainerName());
        } catch (Exception e) {
            holder.trainer.setText("");
        }

        // A missing official rating or starting price is shown as "-".
        holder.odds.setText(mContext.getString(R.string.raceResultItemWeight, _horse.getWeightText(), (_horse.getOfficialRating() != null ? _horse.getOfficialRating() : "-")));
        holder.price.setText(mContext.getString(R.string.raceResultItemSp, (_horse.getStartingPrice() != null ? _horse.getStartingPrice() : "-")));

        try {
            holder.closeUp.setText(_horse.getCloseUp());
        } catch (Exception e) {
            e.printStackTrace();
            holder.closeUp.setText("");
        }

        /*
        Load the silk. Cover 4 patterns
        1. Runner is true and status is not "withdrawn"
            load silk.
        2. Runner is true and status is "withdrawn"
            load silk.
        3. Runner is false and status is "withdrawn"
            load silk.
        4. Anything else. This is a "non-runner" horse
            load "non-runner" silk anyway.
         */

        // Case 1
        if (racecardHorse.getStatus() != null && racecardHorse.isRunner() && !racecardHorse.getStatus().equalsIgnoreCase("Withdrawn")) {
            // A runner not withdrawn keeps the finish subtitle, except that a subtitle whose whole
            // text is "-1" is cleared.
            SilkUtils.loadSilk(racecardHorse, holder.thumbnail);
            if (holder.subtitle != null && holder.subtitle.getText() != null && "-1".equalsIgnoreCase(holder.subtitle.getText().toString())) {
                holder.subtitle.setText("");
            }
            // Case 2 or 3
        } else if (racecardHorse.getStatus() != null && racecardHorse.getStatus().equalsIgnoreCase("Withdrawn")){
            // Any horse whose status is withdrawn, runner or not, gets its silk and the withdrawn
            // label in place of the finish subtitle.
            SilkUtils.loadSilk(racecardHorse, holder.thumbnail);
            holder.subtitle.setText(HorseComparator.HORSE_STATUS_WITHDRAWN);
            // Case 4
        }else {
            // Everything else, including a null status, is treated as a non-runner with the fixed
            // non-runner silk and label.
            holder.thumbnail.setImageResource(R.drawable.non_runner_silk);
            holder.subtitle.setText(HorseComparator.HORSE_STATUS_NON_RUNNER);
        }

        // Only logged-in users see the track button; the listener is cleared when hidden so a
        // recycled row keeps no callback for an earlier horse.
        if (AccountUtils.INSTANCE.isUserLoggedIn()) {
            holder.trackButton.setOnClickListener(v -> trackerIconClickedListener.onTrackerClicked(racecardHorse.getHorseId(), racecardHorse.getHorseName()));
            holder.trackButton.setVisibility(View.VISIBLE);
        } else {
            holder.trackButton.setVisibility(View.GONE);
            holder.trackButton.setOnClickListener(null);
        }

        // Shortens the beaten distance and writes it back onto the horse, so later binds see the
        // converted text, and converting again leaves it unchanged. Example: "1 1/2 lengths"
        // becomes "1½ lengths", then "1½L"; "3/4 length" has no leading space, is caught by the
        // second pass as "¾ length", then becomes "¾L".
        if (_horse.getDistance() != null) {
            _horse.setDistance(_horse.getDistance().replace(" 1/4", "¼"));
            _horse.setDistance(_horse.getDistance().replace(" 1/2", "½"));
            _horse.setDistance(_horse.getDistance().replace(" 3/4", "¾"));

            // Bare fractions with no space before them are replaced only after the spaced forms.
            _horse.setDistance(_horse.getDistance().replace("1/2", "½"));
            _horse.setDistance(_horse.getDistance().replace("1/4", "¼"));
            _horse.setDistance(_horse.getDistance().replace("3/4", "¾"));

            // The suffix is cut by its length: 8 characters for " lengths", 7 for " length".
            if (_horse.getDistance().endsWith(" lengths")) {
                _horse.setDistance(_horse.getDistance().substring(0, _horse.getDistance().length() - 8) + "L");
            } else if (_horse.getDistance().endsWith(" length")) {
                _horse.setDistance(_horse.getDistance().substring(0, _horse.getDistance().length() - 7) + "L");
            }
            holder.beaten.setText(_horse.getDistance());
        } else
            holder.beaten.setText(null);

        // Sorts the shared list again with the same comparator before launching, so
        // mRacecard.horses is in HorseComparator order when the form screen receives it with this
        // row's position.
        holder.formButton.setOnClickListener(v -> {
            Collections.sort(mRaceHorses, new HorseComparator());
            HorseFormActivity.launchActivity(mContext, mRacecard, position);
        });

        // Process wind surgery icon for the horse of the race's result
        String medication = _horse.getMedication();
        // WS and WS2, in any case, each pick their own icon; anything else hides the icon but
        // keeps its space.
        if ("WS".equalsIgnoreCase(medication)) {
            holder.windSurgeryIcon.setImageResource(R.drawable.ic_ws);
            holder.windSurgeryIcon.setVisibility(View.VISIBLE);
        } else if ("WS2".equalsIgnoreCase(medication)) {
            holder.windSurgeryIcon.setImageResource(R.drawable.ic_ws2);
            holder.windSurgeryIcon.setVisibility(View.VISIBLE);
        } else {
            holder.windSurgeryIcon.setVisibility(View.INVISIBLE);
        }
        return view;
    }

    /**
     * Reads the jockey from the horse with the same ID in mRaceHorses, adding the allowance when
     * one is present. A null horse, ID, list or context, a horse not found or an empty jockey name
     * each give an empty string.
     */
    private String getJockeyText(final RacecardHorse racecardHorse) {
        String jockeyText = "";
        if (racecardHorse == null || racecardHorse.getHorseId() == null || mRaceHorses == null || mContext == null) {
            return jockeyText;
        }

        RacecardHorse horseWithJockeyInfo = ModelUtils.INSTANCE.getHorseById(racecardHorse.getHorseId(), mRaceHorses);

        if (horseWithJockeyInfo == null || TextUtils.isEmpty(horseWithJockeyInfo.getJockeyName())) {
            return jockeyText;
        }

        if (!TextUtils.isEmpty(horseWithJockeyInfo.getAllowanceValue())) {
            jockeyText = mContext.getString(R.string.jockeyNameLong, horseWithJockeyInfo.getJockeyName(), horseWithJockeyInfo.getAllowanceValue());
        } else {
            jockeyText = mContext.getString(R.string.jockeyNameShort, horseWithJockeyInfo.getJockeyName());
        }

        return jockeyText;
    }

    /**
     * Check the horse is the favourite.
     *
     * @param horseId The horse's ID whose fav status is asked.
     * @return true if horse is fav otherwise false.
     */
    private boolean horseIsFavourite(String horseId) {
        // False when the list is null or no horse has this ID; otherwise compares the favourite
        // position with "1".
        RacecardHorse horse = ModelUtils.INSTANCE.getHorseById(horseId, mRaceHorses);
        if (mRaceHorses != null && horse != null) {
            return "1".equalsIgnoreCase(horse.getFavouritePosition());
        }
        return false;
    }

    /**
     * Get the favourite count in this race.
     */
    private int getFavouritesCount() {
        // Counts horses whose favourite position is "1"; a null list gives 0.
        int count = 0;

        if (mRaceHorses != null) {
            for (RacecardHorse horse : mRaceHorses) {
                if ("1".equalsIgnoreCase(horse.getFavouritePosition())) {
                    count++;
                }
            }
        }

        return count;
    }
}
