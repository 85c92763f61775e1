/*
 * Lists the races of one meeting, chosen from the fixture list by meetingId, and shows each race's
 * time, title, class and eligibility, a replay icon and, once results exist, up to four placed
 * horses. Every lookup goes through getMeeting, which asks ModelUtils for the meeting on each
 * call, so updateItems can swap the fixture list and the rows follow the new data after
 * notifyDataSetChanged. Inside getView the race's horses are sorted with FixtureHorseComparator,
 * the first four slots are filled by loadPosition, and showOrHideHorse and showOrHideHorse4 set
 * bold type for the winner and decide whether the fourth slot shows. Rows of races without results
 * are disabled and their titles dimmed.
 */
package watch.horseraces.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

import util.android.commons.StringUtils;
import util.android.util.DateUtils;

import watch.horseraces.R;
import watch.horseraces.helper.AppTypeHelper;
import watch.horseraces.logic.model.fixture.FixtureHorse;
import watch.horseraces.logic.model.fixture.FixtureMeeting;
import watch.horseraces.logic.model.fixture.FixtureRace;
import watch.horseraces.logic.model.model.FixtureHorseComparator;
import watch.horseraces.ui.utils.ModelUtils;

public class FixtureResultsListAdapter extends BaseAdapter {

    /**
     * Names the meeting whose races are listed; the meeting itself is looked up again from
     * fixtures on each access rather than stored.
     */
    private final String meetingId;
    private final LayoutInflater mInflater;
    private final Context mContext;
    private List<FixtureMeeting> fixtures;

    public FixtureResultsListAdapter(Context context, List<FixtureMeeting> fixtures, String meetingId) {
        this.fixtures = fixtures;
        this.meetingId = meetingId;
        mInflater = LayoutInflater.from(context);
        mContext = context;
    }

    /**
     * Replaces the fixture list and asks the list to redraw; the meeting is then found again by
     * meetingId in the new list.
     */
    public void updateItems(List<FixtureMeeting> fixtures) {
        this.fixtures = null;
        this.fixtures = fixtures;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Zero when there is no fixture list, no meeting matching meetingId, or no race list.
        FixtureMeeting meeting = getMeeting();
        return fixtures != null && meeting != null && meeting.getRaces() != null ? meeting.getRaces().size() : 0;
    }

    public FixtureRace getRace(int pos) {
        // Assumes the meeting and its races exist and that pos is in range; the checks made in
        // getCount are not repeated here.
        return getMeeting().getRaces().get(pos);
    }

    public FixtureMeeting getMeeting() {
        return ModelUtils.INSTANCE.getMeetingById(meetingId, fixtures);
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int index) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup group) {
        ViewHolderItem holder;
        // Stays empty when eligibility is missing, so a recycled row's subtitle is cleared.
        String metas = "";

        if (view == null) {
            view = mInflater.inflate(R.layout.fixture_results_item, group, false);
            holder = new ViewHolderItem();
            holder.time = view.findViewById(R.id.timeTextView);
            holder.title = view.findViewById(R.id.titleTextView);
            holder.meta = view.findViewById(R.id.subtitleTextView);
            holder.videos = view.findViewById(R.id.watchImageView);

            holder.resultsBlock = view.findViewById(R.id.resultsBlock);
            holder.horsePosition1 = view.findViewById(R.id.horse1PositionTextView);
            holder.horsePosition2 = view.findViewById(R.id.horse2PositionTextView);
            holder.horsePosition3 = view.findViewById(R.id.horse3PositionTextView);
            holder.horsePosition4 = view.findViewById(R.id.horse4PositionTextView);

            holder.horse1odds = view.findViewById(R.id.horse1OddsTextView);
            holder.horse2odds = view.findViewById(R.id.horse2OddsTextView);
            holder.horse3odds = view.findViewById(R.id.horse3OddsTextView);
            holder.horse4odds = view.findViewById(R.id.horse4OddsTextView);

            holder.horse1Name = view.findViewById(R.id.horse1NameTextView);
            holder.horse2Name = view.findViewById(R.id.horse2NameTextView);
            holder.horse3Name = view.findViewById(R.id.horse3NameTextView);
            holder.horse4Name = view.findViewById(R.id.horse4NameTextView);

            view.setTag(holder);
        } else {
            holder = (ViewHolderItem) view.getTag();
        }

        if (holder != null && fixtures != null) {

            FixtureMeeting meeting = getMeeting();
            // Checks the index again against the current meeting, so a position that no longer
            // exists hides the results block instead of indexing past the end.
            if (position < getCount() &&
                    meeting != null &&
                    meeting.getRaces() != null &&
                    meeting.getRaces().size() > position) {

                FixtureRace race = meeting.getRaces().get(position);
                // Uses the long meta when both class and eligibility are known and the short meta
                // when only eligibility is known; with no eligibility the meta stays empty even if
                // a class exists.
                if (race.getEligibility() != null
                        && race.getRaceClass() != null
                        && mContext != null) {

                    metas = mContext.getString(R.string.fixtureResultsItemMetaLong,
                            race.getRaceClass(),
                            race.getEligibility());

                } else if (race.getEligibility() != null && mContext != null) {

                    metas = mContext.getString(R.string.fixtureResultsItemMetaShort,
                            race.getEligibility());
                }

                holder.title.setText(race.getTitle());
                holder.time.setText(race.getScheduledTime());
                holder.meta.setText(metas);

                // The replay icon shows only when the app type allows replays on this page and the
                // race has a video event id.
                if (AppTypeHelper.shouldShowReplayVideosOnFormPage() &&
                        getMeeting().getRaces().get(position).getVideoEventId() != null) {
                    holder.videos.setVisibility(View.VISIBLE);

                } else {
                    holder.videos.setVisibility(View.GONE);
                }

                if (mContext != null && race.hasResults()) {

                    // Sorts the list returned by getHorses in place with FixtureHorseComparator;
                    // slots 0 to 3 are then read from it by index.
                    List<FixtureHorse> positions = race.getHorses();
                    Collections.sort(positions, new FixtureHorseComparator());
                    // Each slot shows its own placeholder string when its horse is missing or has
                    // no favourite position.
                    loadPosition(positions, 0, holder.horsePosition1, holder.horse1odds, holder.horse1Name, R.string.first_one_text);
                    loadPosition(positions, 1, holder.horsePosition2, holder.horse2odds, holder.horse2Name, R.string.second_one_text);
                    loadPosition(positions, 2, holder.horsePosition3, holder.horse3odds, holder.horse3Name, R.string.third_one_text);
                    loadPosition(positions, 3, holder.horsePosition4, holder.horse4odds, holder.horse4Name, R.string.forth_one_text);

                    showOrHideHorse(0, holder.horsePosition1, holder.horse1odds, holder.horse1Name, positions);
                    showOrHideHorse(1, holder.horsePosition2, holder.horse2odds, holder.horse2Name, positions);
                    showOrHideHorse(2, holder.horsePosition3, holder.horse3odds, holder.horse3Name, positions);
                    // Takes the row position rather than a slot index, because showOrHideHorse4
                    // looks up the race to decide whether the fourth slot shows.
                    showOrHideHorse4(holder.horsePosition4, holder.horse4odds, holder.horse4Name, position, positions);
                    holder.resultsBlock.setVisibility(View.VISIBLE);
                } else {
                    holder.resultsBlock.setVisibility(View.GONE);
                }
            } else {
                holder.resultsBlock.setVisibility(View.GONE);
            }

            // Enabling depends only on whether the race has results; a row without results is
            // disabled and its title gets the dimmer colour.
            if (meeting != null && meeting.getRaces() != null && meeting.getRaces().size() > position && meeting.getRaces().get(position).hasResults()) {
                view.setEnabled(true);
                if (mContext != null) {
                    holder.title.setTextColor(mContext.getResources().getColor(android.R.color.white));
                }

            } else {
                view.setEnabled(false);
                if (mContext != null) {
                    holder.title.setTextColor(mContext.getResources().getColor(android.R.color.tertiary_text_light));
                }
            }
        }

        return view;
    }

    /**
     * Sets only the typeface: bold when the horse in this slot finished first, plain otherwise. A
     * missing horse leaves the views' previous typeface as it was, and a non-numeric finish
     * position counts as not winning.
     */
    private void showOrHideHorse(int position, TextView horsePosition, TextView odds, TextView horseName, List<FixtureHorse> horses) {

        FixtureHorse horse = null;

        if (horses != null && position < horses.size()) {
            horse = horses.get(position);
        }

        if (horse != null) {
            // -1 stands for an unknown or non-numeric finish position, which is never treated as
            // first.
            int finishPosition = -1;
            try {
                if (StringUtils.isNumeric(horse.getFinishPosition())) {
                    finishPosition = Integer.parseInt(horse.getFinishPosition());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            setWinnerTypeface(finishPosition == 1, horsePosition, odds, horseName);
        }
    }

    /** A row is bold when its horse won, plain otherwise. */
    private static void setWinnerTypeface(boolean winner, TextView... views) {
        for (TextView view : views) {
            view.setTypeface(null, winner ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    /**
     * Here position is the race index, not the horse slot; the fourth horse is always index 3 of
     * the sorted list.
     */
    private void showOrHideHorse4(TextView horsePosition, TextView odds, TextView horseName, int position, List<FixtureHorse> horses) {

        FixtureRace race = null;
        // Stays null when there is no fourth horse or its finish position is not numeric, and null
        // then counts as not the winner.
        Integer finishPosition = null;

        if (this.fixtures != null && this.meetingId != null && getMeeting() != null && getMeeting().getRaces() != null && position < getMeeting().getRaces().size()) {
            race = getMeeting().getRaces().get(position);
        }

        if (race != null) {
            Integer runners = null;
            try {
                runners = race.getRunners();
                if (horses != null && 3 < horses.size() && StringUtils.isNumeric(horses.get(3).getFinishPosition())) {
                    finishPosition = Integer.valueOf(horses.get(3).getFinishPosition());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A missing runner count becomes -1 so the check below treats it as too few runners;
            // for example, 18 runners in a handicap shows the fourth slot, while 18 runners with a
            // false or null handicap flag hides it.
            if (runners == null) {
                runners = -1;
            }

            // The fourth place is only shown for handicaps with at least 16 runners
            if (runners >= 16 && (race.getHandicap() != null && race.getHandicap())) {
                horsePosition.setVisibility(View.VISIBLE);
                odds.setVisibility(View.VISIBLE);
                horseName.setVisibility(View.VISIBLE);

                setWinnerTypeface(finishPosition != null && finishPosition == 1, horsePosition, odds, horseName);
            } else {
                horsePosition.setVisibility(View.GONE);
                odds.setVisibility(View.GONE);
                horseName.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills one result slot: the finish position followed by DateUtils's day suffix and a colon,
     * then the cloth number, a dot and a tab before the horse name, then the starting-price text.
     * A slot with no horse, or whose horse has no favourite position, gets the placeholder text
     * with blank name and odds.
     */
    private void loadPosition(List<FixtureHorse> positions, int position, TextView itemPostion, TextView itemOdds, TextView itemHorse, int placeholderResId) {

        if (positions.size() > position
                && positions.get(position) != null
                && positions.get(position).getFavouritePosition() != null) {

            FixtureHorse item = positions.get(position);

            String position1 = "";
            // A non-numeric finish position leaves the position text empty while the name and odds
            // are still shown.
            try {
                if (StringUtils.isNumeric(item.getFinishPosition())) {
                    position1 = item.getFinishPosition() + DateUtils.getDaySuffix(Integer.parseInt(item.getFinishPosition())) + ":";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            String horse1 = item.getCloth() + ".\t" + item.getHorseName();
            String odds1 = getOddsText(item);

            itemHorse.setText(horse1);
            itemPostion.setText(position1);
            itemOdds.setText(odds1);

        } else {
            itemHorse.setText("");
            itemPostion.setText(mContext.getString(placeholderResId));
            itemOdds.setText("");
        }
    }

    /**
     * Returns an empty string when the horse, its starting price or the context is missing; a
     * favourite position of "1", compared ignoring case, picks the favourite format, and otherwise
     * the plain format is used, both taking the starting price.
     */
    private String getOddsText(FixtureHorse item) {
        String odds = "";
        if (item != null && item.getStartingPrice() != null && mContext != null) {
            if ("1".equalsIgnoreCase(item.getFavouritePosition())) {
                odds = mContext.getString(R.string.fixtureResultsItemOddsFavourite, item.getStartingPrice());
            } else {
                odds = mContext.getString(R.string.fixtureResultsItemOdds, item.getStartingPrice());
            }
        }
        return odds;
    }

    /**
     * Holds a row's views so a recycled row skips findViewById; the four numbered groups of
     * position, odds and name map to result slots 0 to 3.
     */
    static class ViewHolderItem {
        TextView time;
        TextView title;
        ImageView videos;
        TextView meta;

        View resultsBlock;
        TextView horsePosition1;
        TextView horsePosition2;
        TextView horsePosition3;
        TextView horsePosition4;
        TextView horse1odds;
        TextView horse2odds;
        TextView horse3odds;
        TextView horse4odds;
        TextView horse1Name;
        TextView horse2Name;
        TextView horse3Name;
        TextView horse4Name;
    }
}
