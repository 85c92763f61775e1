/*
 * Backs an expandable list with one group per MarketTab and one child row per RaceOddsHorse stored
 * in that tab. A group click on a collapsed group starts an asynchronous load of the tab's odds
 * file, expands the group right away, and later stores the loaded horses into the same tab and
 * calls notifyDataSetChanged so the children appear. Child rows show the highest-priced selection
 * and a silk found by matching the horse id against the racecard. A child click, outside the lite
 * app, reloads the racecard and opens the bookmaker selector for that horse. The tab list is
 * shared state that these asynchronous callbacks change after construction.
 */
package watch.horseraces.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Collections;
import java.util.List;

import util.android.util.DateUtils;

import watch.horseraces.R;
import watch.horseraces.activities.BookmakerSelectorActivity;
import watch.horseraces.fragment.racecard.SilkUtils;
import watch.horseraces.helper.AppTypeHelper;
import watch.horseraces.logic.model.model.RaceOddsHorse;
import watch.horseraces.logic.model.model.Racecard;
import watch.horseraces.logic.model.model.RacecardHorse;
import watch.horseraces.logic.model.model.Selection;
import watch.horseraces.logic.model.model.migrate_soon.RacecardBehaviorExtraMode;
import watch.horseraces.logic.model.model.othermarkets.MarketTab;
import watch.horseraces.logic.rx.ATRClient;
import watch.horseraces.logic.rx.XmlUtils;
import watch.horseraces.ui.utils.ModelUtils;
import watch.horseraces.ui.utils.Toaster;

/**
 * Expandable list of other market tabs, each loading its horses' odds on expand.
 */
public class OtherMarketsAdapter extends BaseExpandableListAdapter
        implements ExpandableListView.OnGroupClickListener, ExpandableListView.OnChildClickListener {

    private Context context;
    private List<MarketTab> markettabsList;
    private String raceId;
    private String racecardTime;
    private String courseAbbr;
    private Racecard racecard;

    /**
     * The racecard must be non-null; its horses give the rows' silks. The tab list is held by
     * reference and updated when a group's odds load.
     */
    public OtherMarketsAdapter(Context ctx, List<MarketTab> markettabsList, Racecard racecard) {
        this.markettabsList = markettabsList;
        this.context = ctx;
        // Race id, start time and course abbreviation are copied once here. Later loads and
        // launches use these copies, not the racecard.
        this.raceId = racecard.raceId;
        this.racecardTime = racecard.time;
        this.courseAbbr = racecard.courseAbbr;
        this.racecard = racecard;
    }

    @Override
    public int getGroupCount() {
        return markettabsList.isEmpty() ? 0 : markettabsList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each tab's horse list must be non-null, since its size is read directly. A tab that has
        // not been loaded yet shows no children when its list is empty.
        return markettabsList.get(groupPosition).getRaceOddsHorses().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Groups and children are not exposed as objects. The views read markettabsList by
        // position, and all ids are 0, so hasStableIds returns false.
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }


    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view;
        ViewHolder holder;
        if (convertView != null) {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        } else {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.othermarkets_list_item, parent, false);
            holder.text = (TextView) view.findViewById(R.id.othermarketstext);
            ProgressBar pb = (ProgressBar) view.findViewById(R.id.progress);
            holder.groupIndicator = (ImageView) view.findViewById(R.id.groupindicator);
            pb.setTag(markettabsList.get(groupPosition).getMarketTabLabel()); //set tag for recycling
            holder.pb = pb;

            view.setTag(holder);
        }
        // The indicator is chosen on every bind from isExpanded, so recycled group views show the
        // right arrow.
        if (isExpanded) {
            holder.groupIndicator.setImageResource(R.drawable.ic_action_navigation_expand_less);
        } else {
            holder.groupIndicator.setImageResource(R.drawable.ic_action_navigation_expand_more);

        }
        holder.text.setText(markettabsList.get(groupPosition).getMarketTabLabel());
        return view;
    }
    
    
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        // A new child row is inflated on every call; convertView is not reused.
        View view = LayoutInflater.from(context).inflate(R.layout.othermarkets_child_item, parent, false);
        TextView horseName = (TextView) view.findViewById(R.id.horsenametext);
        TextView price = (TextView) view.findViewById(R.id.price);
        ImageView silk = (ImageView) view.findViewById(R.id.silk);
        RaceOddsHorse raceOddsHorse = (RaceOddsHorse) markettabsList.get(groupPosition).getRaceOddsHorses().get(childPosition);
        horseName.setText(raceOddsHorse.getName());

        // selection with the highest price
        Selection highestSelection = Collections.max(raceOddsHorse.getSelections(),
                (s1, s2) -> Float.compare(Float.parseFloat(s1.pd), Float.parseFloat(s2.pd)));
        DateUtils.parseAtomDate(racecardTime);

        String raceOddsHorseId = raceOddsHorse.getId();
        RacecardHorse horse = null; // matching horse from the racecard
        // The scan compares ids without regard to case and does not stop early, so the last match
        // wins. With no match, horse stays null and is passed to loadSilk as null.
        if (racecard != null && raceOddsHorseId != null && racecard.horses != null) {
            for(RacecardHorse rcHorse : racecard.horses) {
                if (raceOddsHorseId.equalsIgnoreCase(rcHorse.getHorseId())) {
                    horse = rcHorse;
                }
            }
        }
        SilkUtils.loadSilk(horse, silk);
        // The shown price is the pf of the selection with the greatest pd, compared as floats: a
        // pd of "5.0" beats "4.5". Every pd must parse and the selection list must be non-empty,
        // or Collections.max throws.
        price.setText(highestSelection.pf);
        return view;
    }
    
    @Override
    public void notifyDataSetInvalidated() {
        super.notifyDataSetInvalidated();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // load the group's odds asynchronously, then refresh
        if (v == null || parent.isGroupExpanded(groupPosition)) {
            // Clicking an already expanded group, or a click with no view, only collapses the
            // group.
            parent.collapseGroup(groupPosition);
        } else {
            final ProgressBar pb = (ProgressBar) v.findViewById(R.id.progress);
            String filename = markettabsList.get(groupPosition).getFilename();
            // A tab with an empty filename does nothing: the group stays collapsed and the click
            // is still consumed.
            if (!TextUtils.isEmpty(filename)) {
                pb.setVisibility(View.VISIBLE);
                ATRClient.INSTANCE.getOtherMarketsOdds(raceId, filename)
                        .subscribe(raceOdds -> {
                            // A null result leaves the progress bar showing and the tab unchanged.
                            if (raceOdds != null) {
                                List<RaceOddsHorse> horses = raceOdds.horses;
                                // The horses are stored in the tab itself, so getChildrenCount and
                                // getChildView see them after the refresh.
                                markettabsList.get(groupPosition).setRaceOddsHorses(horses);
                                pb.setVisibility(View.INVISIBLE);
                                notifyDataSetChanged();
                            }
                        }, error -> {
                            error.printStackTrace();
                            pb.setVisibility(View.INVISIBLE);
                            // On error, the group expanded below is collapsed again and a short
                            // toast reports the failure.
                            parent.collapseGroup(groupPosition);
                            Toaster.INSTANCE.showShortToast(context, "Could not load odds");
                        });
                // The group expands before the odds arrive, showing the tab's current horses until
                // the callback refreshes the list.
                parent.expandGroup(groupPosition);
            }
        }
        // Returning true consumes the click, so the list's own expand and collapse handling does
        // not run alongside this one.
        return true;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                int childPosition, long id) {
        boolean isLite = AppTypeHelper.isLiteApp();
        if(isLite) {
            // Returning false leaves the click unhandled in the lite app.
            return false;
        }
        final MarketTab tab = markettabsList.get(groupPosition);
        final RaceOddsHorse raceOddsHorse = (RaceOddsHorse) tab.getRaceOddsHorses().get(childPosition);
        // The racecard is loaded again by raceId; a failure is logged and the user told.
        XmlUtils.loadRacecard(raceId, (error, racecard) -> {
            if(error != null) {
                Log.e(getClass().getSimpleName(), "load racecard failed", error);
                Toaster.INSTANCE.showShortToast(context, context.getString(R.string.load_racecard_dialog_error));
            } else if(racecard != null) {
                // The horse is looked up by id in the freshly loaded racecard. The time label is
                // the start time in London time, in medium style, followed by the course
                // abbreviation.
                RacecardHorse horse = ModelUtils.INSTANCE.getHorseById(raceOddsHorse.getId(), racecard.horses);
                String time = DateUtils.formatTime(DateUtils.parseAtomDate(racecardTime, DateUtils.TZ_LONDON), DateFormat.MEDIUM, DateUtils.TZ_LONDON) + " " + courseAbbr;
                // The course abbreviation is passed in lower case, and the tab's filename is
                // passed so the selector gets the same market.
                BookmakerSelectorActivity.launchActivity(context, horse, time, raceId, "", courseAbbr.toLowerCase(), tab.getFilename(),
                        raceOddsHorse, RacecardBehaviorExtraMode.None.INSTANCE);
            }
        });
        // The click counts as handled as soon as the load starts, whatever its outcome.
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are selectable so that child clicks reach onChildClick.
        return true;
    }

    /** The views of a market row, kept in the row's tag. */
    static class ViewHolder {
        TextView text;
        ImageView groupIndicator;
        ProgressBar pb;
    }
}
