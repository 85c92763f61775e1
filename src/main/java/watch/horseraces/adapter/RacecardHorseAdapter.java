/*
 * Binds a race card's horses to list rows, inflating each row once and caching its child views in
 * a holder. setData stores the racecard, odds and update stamp, reorders the horse list, and may
 * open the bookmaker selector for a preselected horse before refreshing the list. updateSorting
 * repeats only the reordering. getView fills each row from the horse at that position, and only
 * the row equal to selectedRow shows the highlight and extras panel. Taps on the price, the form
 * button and the tracker icon go to the bookmaker selector, the horse form screen and the supplied
 * tracker listener.
 */
package watch.horseraces.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Date;

import util.android.commons.StringUtils;
import util.android.util.AndroidUtil;
import util.android.util.DateUtils;

import watch.horseraces.R;
import watch.horseraces.activities.BookmakerSelectorActivity;
import watch.horseraces.activities.HorseFormActivity;
import watch.horseraces.core.utils.ApiConstants;
import watch.horseraces.fragment.racecard.SilkUtils;
import watch.horseraces.helper.AppTypeHelper;
import watch.horseraces.logic.model.model.RaceOdds;
import watch.horseraces.logic.model.model.Racecard;
import watch.horseraces.logic.model.model.RacecardHorse;
import watch.horseraces.logic.model.model.migrate_soon.RacecardBehaviorExtraMode;
import watch.horseraces.ui.utils.ModelUtils;
import watch.horseraces.ui.utils.Toaster;
import watch.horseraces.util.tracker.TrackerIconClickedListener;

public class RacecardHorseAdapter extends BaseAdapter  {
    /**
     * Passed to the bookmaker selector; setData turns null into an empty string, but the
     * constructor stores whatever it is given.
     */
    public String updated;
    private LayoutInflater mInflater;
    private Context mContext;
    private final TrackerIconClickedListener trackerIconClickedListener;
    private RacecardBehaviorExtraMode racecardBehaviorExtraMode;
    private Racecard racecard;
    /**
     * -1 means no row is expanded; any other value is the list position whose extras panel is
     * shown.
     */
    private int selectedRow = -1;
    private RaceOdds raceOdds;
    /**
     * Makes the automatic bookmaker launch happen at most once per adapter, even though setData
     * can run many times.
     */
    private boolean didGoStraightToBetBuilder = false;

    public RacecardHorseAdapter(Context context, String updated, TrackerIconClickedListener trackerIconClickedListener, RacecardBehaviorExtraMode racecardBehaviorExtraMode) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.updated = updated;
        this.trackerIconClickedListener = trackerIconClickedListener;
        this.racecardBehaviorExtraMode = racecardBehaviorExtraMode;
    }

    @Override
    public int getCount() {
        // Stays 0 until setData supplies a racecard that has a horse list.
        if (racecard != null && racecard.horses != null) {
            return racecard.horses.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return getHorseAtPosition(position);
    }

    @Override
    public long getItemId(int position) {
        RacecardHorse horseAtPosition = getHorseAtPosition(position);
        // The horse id string is parsed as a long, so it must be numeric or parseLong throws
        // NumberFormatException; a position past the end yields id 0.
        return horseAtPosition != null ? Long.parseLong(horseAtPosition.getHorseId()) : 0;
    }

    /**
     * Replaces racecard.horses with a sorted list, so the new order also shows to any other holder
     * of the same Racecard. With odds ordering enabled it sorts by raceOdds, and on any exception
     * it prints the trace and keeps the old order. Otherwise the first horse's cloth picks the
     * key: numeric cloths sort by cloth, anything else sorts by horse name. A missing first horse
     * or a null cloth leaves the order unchanged.
     */
    private void sortRacecardByHorses() {
        if (racecard != null && racecard.horses != null) {

            if (ModelUtils.INSTANCE.shouldOrderHorsesByOdds(mContext)) {
                try {
                    racecard.horses = ModelUtils.INSTANCE.getOddsOrderedHorses(racecard.horses, raceOdds, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {

                    RacecardHorse firstHorse = getHorseAtPosition(0);
                    if (firstHorse != null && firstHorse.getCloth() != null) {
                        if (StringUtils.isNumeric(firstHorse.getCloth())) {
                            racecard.horses = ModelUtils.INSTANCE.getClothOrderedHorses(racecard.horses);
                        } else {
                            racecard.horses = ModelUtils.INSTANCE.getHorseNameOrderedHorses(racecard.horses);
                        }
                    }
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private RacecardHorse getHorseAtPosition(int position) {
        // A position at or past the list size returns null instead of throwing.
        if (racecard != null && racecard.horses != null && position < racecard.horses.size()) {
            return racecard.horses.get(position);
        }
        return null;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final RacecardHorse item = (RacecardHorse) getItem(position);
        HorseViewHolder holder;
        // Recycled rows reuse their holder, so every field below must be reset on each call, in
        // both branches, or a previous horse's values would remain.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.racecard_horsie_item, parent, false);
            holder = new HorseViewHolder();
            holder.pos = (TextView) convertView.findViewById(R.id.number);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.silk = (ImageView) convertView.findViewById(R.id.silk);
            holder.jockey = (TextView) convertView.findViewById(R.id.jockey);
            holder.price = (TextView) convertView.findViewById(R.id.price);
            holder.trainer = (TextView) convertView.findViewById(R.id.trainer);
            holder.form = (TextView) convertView.findViewById(R.id.form);
            holder.stall = (TextView) convertView.findViewById(R.id.stall);
            holder.pinText = (WebView) convertView.findViewById(R.id.pintext);
            holder.damText = (TextView) convertView.findViewById(R.id.dam);
            holder.sireText = (TextView) convertView.findViewById(R.id.sire);
            holder.age = (TextView) convertView.findViewById(R.id.age);
            holder.weight = (TextView) convertView.findViewById(R.id.weight);
            holder.offRat = (TextView) convertView.findViewById(R.id.or);
            holder.formButton = (TextView) convertView.findViewById(R.id.textView25);
            holder.tracker = (ImageView) convertView.findViewById(R.id.trackerImageView);
            holder.rating = (RatingBar) convertView.findViewById(R.id.ratingBar1);
            holder.extras = convertView.findViewById(R.id.extras);
            holder.wsIcon = (ImageView) convertView.findViewById(R.id.ws_icon);
            holder.closeExtrasTextView = (TextView) convertView.findViewById(R.id.closeExtrasTextView);
            convertView.setTag(holder);
        } else {
            holder = (HorseViewHolder) convertView.getTag();
        }

        holder.pinText.getSettings().setDefaultTextEncodingName("utf-8");

        String timeFormComment = item.getTimeFormComment();

        // A comment that is not already an HTML document is wrapped in the article CSS and a 12px
        // paragraph; a null comment is left as it is.
        if (timeFormComment != null && !timeFormComment.startsWith("<html>")) {
            timeFormComment = "<html><head>" + ApiConstants.INSTANCE.getWEB_ARTICLE_CSS() + "</head><body><p style=\"font-size:12px;\">"
                    + item.getTimeFormComment() + "</p></body>";
        }

        // trick needed to force webview repaint
        holder.pinText.setVisibility(View.GONE);
        holder.pinText.loadData(timeFormComment, "text/html; charset=utf-8", "UTF-8");
        // A transparent background lets the row's own background, including the selected
        // highlight, show through the WebView.
        holder.pinText.setBackgroundColor(Color.TRANSPARENT);
        holder.pinText.setVisibility(View.VISIBLE);

        holder.pos.setText(getValueForField(item.getCloth()));
        holder.title.setText(getValueForField(item.getHorseName()));
        // The allowance is appended in parentheses only when non-null; jockey text J with
        // allowance 3 becomes "J (3)".
        holder.jockey.setText(getValueForField(item.getJockeyName())
                + (item.getAllowanceValue() != null ? " (" + item.getAllowanceValue() + ")" : ""));
        String bestPrice = ModelUtils.INSTANCE.getBestPrice(item.getSelections());
        holder.price.setText(bestPrice);

        // This overrides the text set just above: when the selections give a starting price, the
        // SP label replaces the best price.
        holder.price.setText(ModelUtils.INSTANCE.isSpPrice(item.getSelections()) ?
                mContext.getString(R.string.starting_price_label) : bestPrice);

        // A stall of 4 is shown as "(4)"; a null stall hides the view so a recycled row does not
        // keep an old stall.
        if (item.getStall() != null) {
            holder.stall.setText("(" + getValueForField(item.getStall()) + ")");
            holder.stall.setVisibility(View.VISIBLE);
        } else {
            holder.stall.setVisibility(View.GONE);
        }

        SilkUtils.loadSilk(item, holder.silk);

        // Any parse failure, including a null rating, hides the bar and resets it to 0 so a
        // recycled row shows no stale stars.
        try {
            float rating = Float.parseFloat(item.getTimeFormStarRating());
            holder.rating.setRating(rating);
            holder.rating.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            holder.rating.setRating(0);
            holder.rating.setVisibility(View.GONE);
        }

        holder.trainer.setText(getValueForField(item.getTrainerName()));
        holder.form.setText(getValueForField(item.getFormFigures()));

        // The form label is not held in the holder, so it is looked up on each bind; it shows only
        // when form figures are non-empty.
        if (item.getFormFigures() != null && item.getFormFigures().length() >= 1) {
            convertView.findViewById(R.id.formLabel).setVisibility(View.VISIBLE);
        } else {
            convertView.findViewById(R.id.formLabel).setVisibility(View.GONE);
        }

        // getValueForField never returns null, so toUpperCase is reached with a string; age 5 and
        // colour b give "5 B".
        holder.age.setText(getValueForField(item.getAge()) + " " + getValueForField(item.getColour()).toUpperCase());

        String headgearInfo = ModelUtils.INSTANCE.getHeadgearInfo(item);
        // Headgear info is joined straight onto the weight text with no separator.
        String weightText = getValueForField(item.getWeightText()) + headgearInfo;
        holder.weight.setText(weightText);

        holder.offRat.setText(getValueForField(item.getOfficialRating()));
        holder.damText.setText(getValueForField(item.getDamName()));
        holder.sireText.setText(getValueForField(item.getSireName()));

        // Medication codes WS and WS2 (case-insensitive) pick their icons; any other value uses
        // INVISIBLE, which, unlike GONE, still reserves the icon's space.
        if (item.getMedication() != null && item.getMedication().equalsIgnoreCase("WS")) {
            holder.wsIcon.setImageResource(R.drawable.ic_ws);
            holder.wsIcon.setVisibility(View.VISIBLE);
        } else if (item.getMedication() != null && item.getMedication().equalsIgnoreCase("WS2")) {
            holder.wsIcon.setImageResource(R.drawable.ic_ws2);
            holder.wsIcon.setVisibility(View.VISIBLE);
        } else {
            holder.wsIcon.setVisibility(View.INVISIBLE);
        }

        if (position == selectedRow) {
            convertView.setBackgroundResource(R.drawable.horse_selected_background);
            holder.extras.setVisibility(View.VISIBLE);
        } else {
            // setBackground exists from API 16; older versions need the deprecated
            // setBackgroundDrawable to clear the highlight.
            if (AndroidUtil.getAndroidVersion() >= 16) {
                convertView.setBackground(null);
            } else {
                convertView.setBackgroundDrawable(null);
            }
            holder.extras.setVisibility(View.GONE);
        }

        // The price is tappable and visible only for a runner in a race that allows betting;
        // otherwise its listener is cleared and the view hidden, so a recycled row cannot open the
        // selector.
        if (racecard.bettingAllowed() && item.isRunner()) {
            holder.price.setOnClickListener(v -> {
                if (AppTypeHelper.shouldDisplayBookMakerSelectorScreen()) {
                    loadBookMakerSelector(item);
                }
            });
            holder.price.setTextColor(Color.WHITE);
            holder.price.setVisibility(View.VISIBLE);
        } else {
            holder.price.setOnClickListener(null);
            holder.price.setVisibility(View.GONE);
        }

        // The position indexes the sorted racecard.horses, so the form screen receives the same
        // racecard object to resolve it.
        holder.formButton.setOnClickListener(v -> HorseFormActivity.launchActivity(mContext, racecard, position));

        holder.tracker.setSelected(item.isTracked());
        // The tracker's selected state mirrors isTracked; the listener gets the horse id and name
        // and decides what tracking does.
        holder.tracker.setOnClickListener(v -> trackerIconClickedListener.onTrackerClicked(item.getHorseId(),
                item.getHorseName()));

        holder.closeExtrasTextView.setOnClickListener(v -> selectRow(-1));

        return convertView;
    }

    /**
     * Treats null, empty and the literal text "null" in any case as blank, so missing fields never
     * display as the word null.
     */
    private String getValueForField(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }


        if (value.equalsIgnoreCase("null")) {
            return "";
        }
        return value;
    }


    /**
     * Only one row can be expanded; any new value rebinds all rows through notifyDataSetChanged,
     * and -1 collapses every row.
     */
    public void selectRow(int position) {
        selectedRow = position;
        notifyDataSetChanged();
    }

    private static class HorseViewHolder {
        TextView pos;
        TextView title;
        TextView jockey;
        TextView price;
        TextView trainer;
        TextView form;
        TextView stall;
        TextView damText;
        TextView sireText;
        TextView age;
        TextView weight;
        TextView offRat;
        TextView formButton;
        ImageView silk;
        ImageView wsIcon;

        WebView pinText;
        ImageView tracker;

        View extras;
        TextView closeExtrasTextView;
        RatingBar rating;

    }

    /**
     * The subtitle is the race time, parsed as an Atom date and formatted as a medium time in
     * London time, followed by a space and the course name. The three null arguments are passed to
     * the selector's launchActivity unchanged.
     */
    private synchronized void loadBookMakerSelector(RacecardHorse horse) {

        if (isValidGeocheck()) {
            Date time = DateUtils.parseAtomDate(this.racecard.time, DateUtils.TZ_LONDON);
            String subtitle = DateUtils.formatTime(time, DateFormat.MEDIUM, DateUtils.TZ_LONDON)
                    + " "
                    + this.racecard.courseName;
            BookmakerSelectorActivity.launchActivity(mContext,
                    horse,
                    subtitle,
                    this.racecard.raceId,
                    updated,
                    null,
                    null,
                    null,
                    racecardBehaviorExtraMode);

        } else {
            Toaster.INSTANCE.showLongToast(mContext, "Betting is only available within the UK and Ireland");

        }
    }

    private boolean isValidGeocheck() {

        return true;
    }

    /**
     * Odds must be stored before sorting, because odds ordering reads raceOdds; the automatic
     * launch then searches the newly assigned horse list.
     */
    public void setData(Racecard racecard, String updated, RaceOdds odds) {
        this.racecard = racecard;

        if (updated == null) {
            updated = "";
        }
        this.updated = updated;
        this.raceOdds = odds;
        sortRacecardByHorses();
        goStraightToBetBuilderIfNeeded();
        notifyDataSetChanged();
    }

    /**
     * Re-sorts the current horses using the present ordering preference and the stored odds, then
     * refreshes all rows.
     */
    public void updateSorting() {
        sortRacecardByHorses();
        notifyDataSetChanged();
    }

    /**
     * If bet builder mode is specified, open this horse
     */
    private synchronized void goStraightToBetBuilderIfNeeded() {
        // A horse id that is not found leaves the flag false, so a later setData can still perform
        // the launch.
        if (racecardBehaviorExtraMode instanceof RacecardBehaviorExtraMode.GoStraightToBetBuilder) {
            RacecardBehaviorExtraMode.GoStraightToBetBuilder mode = (RacecardBehaviorExtraMode.GoStraightToBetBuilder) this.racecardBehaviorExtraMode;

            RacecardHorse horseById = ModelUtils.INSTANCE.getHorseById(mode.getHorseId(), racecard.horses);
            if (horseById != null
                    && !didGoStraightToBetBuilder) {
                loadBookMakerSelector(horseById);
                didGoStraightToBetBuilder = true;

            }
        }
    }
}
