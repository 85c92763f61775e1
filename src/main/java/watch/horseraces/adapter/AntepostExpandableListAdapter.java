/*
 * Backs an expandable list of antepost race groups followed by one ad banner group. The
 * constructor copies the groups into a mixed Object list and appends the SmartAdType.AlwaysOn
 * marker, and getGroupType tells the two kinds apart by reference identity with that marker. Race
 * groups render a course-and-date header and expand into one child row per racecard. The ad group
 * has no children and renders one SASBannerView that is created and loaded on first request and
 * reused after that. Taps on a child row go to the optional OnRaceClickListener.
 */
package watch.horseraces.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smartadserver.android.library.ui.SASBannerView;

import java.util.ArrayList;
import java.util.List;

import watch.horseraces.R;
import watch.horseraces.logic.enums.SmartAdsPlace;
import watch.horseraces.logic.model.model.AntepostRaceGroup;
import watch.horseraces.logic.model.model.AntepostRacecard;
import watch.horseraces.ui.utils.SmartAdType;
import watch.horseraces.ui.utils.SmartAdsManager;
import watch.horseraces.ui.utils.extensions.ResourceExtensionsKt;

public class AntepostExpandableListAdapter extends BaseExpandableListAdapter {

    /**
     * Group view-type ids returned by getGroupType; they must stay within 0 to getGroupTypeCount()
     * - 1 so the list can pool recycled group views by type.
     */
    private static final int ANTEPOST_GROUP_TYPE = 0;
    private static final int AD_GROUP_TYPE = 1;

    private LayoutInflater mInflater;
    /**
     * Holds AntepostRaceGroup entries followed by the AlwaysOn marker; indexes into this list are
     * the group positions the list view asks for.
     */
    private @NonNull List<Object> dataList = new ArrayList<>();
    private @Nullable OnRaceClickListener mClickListener;
    private @Nullable SmartAdsManager mSmartAdsManager;
    /**
     * Built on the first request for the ad group and returned for every later request, so the ad
     * is loaded once per adapter rather than on every redraw.
     */
    private @Nullable SASBannerView cachedBannerView = null;

    public AntepostExpandableListAdapter(Context context, List<AntepostRaceGroup> groups,
                                         @Nullable OnRaceClickListener mClickListener,
                                         @Nullable SmartAdsManager smartAdsManager) {
        // Copies into a list of Object so the marker can sit beside the groups; with two groups
        // the list becomes [group0, group1, AlwaysOn] and getGroupCount returns 3.
        List<Object> list = new ArrayList<>();
        for (AntepostRaceGroup group : groups) {
            list.add(group);
        }
        // The ad banner is always shown as the last group
        list.add(SmartAdType.AlwaysOn);
        this.dataList = list;

        mInflater = LayoutInflater.from(context);
        this.mClickListener = mClickListener;
        this.mSmartAdsManager = smartAdsManager;
    }

    @Override
    public int getGroupCount() {
        return dataList.size();
    }

    @Override
    public int getGroupTypeCount() {
        // One type for race headers and one for the ad banner, matching the two constants above.
        return 2;
    }

    @Override
    public int getGroupType(int groupPosition) {
        // Compares by reference with the marker; any other element counts as a race group.
        return dataList.get(groupPosition) == SmartAdType.AlwaysOn ? AD_GROUP_TYPE : ANTEPOST_GROUP_TYPE;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        if (getGroupType(groupPosition) == AD_GROUP_TYPE) {
            return 0;
        }

        // Any failure while casting or reading the races, such as a null race list, is treated as
        // a group with no children.
        try {
            AntepostRaceGroup raceGroup = (AntepostRaceGroup) this.dataList.get(groupPosition);
            return raceGroup.getAntepostRaces().size();
        } catch (Throwable error) {
            return 0;
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Casts without a type check; the list only asks for children of race groups, because the
        // ad group reports zero children.
        AntepostRaceGroup raceGroup = (AntepostRaceGroup) dataList.get(groupPosition);
        return raceGroup.getAntepostRaces().get(childPosition);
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
        GroupViewHolder holder;

        // The ad branch returns the cached banner directly, so the row never goes through the
        // header layout or a view holder.
        if (getGroupType(groupPosition) == AD_GROUP_TYPE) {
            SASBannerView bannerView = this.cachedBannerView;
            if (bannerView == null) {
                bannerView = new SASBannerView(parent.getContext());
                // Full width, and a height of 50 dp converted to pixels for the current display
                // density.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourceExtensionsKt.dpToPx(50, parent.getResources()));
                bannerView.setLayoutParams(layoutParams);

                // Requests the ad for the antepost placement; this runs once, when the banner is
                // first built.
                mSmartAdsManager.showBannerAd(bannerView, SmartAdsPlace.ANTEPOST);

                this.cachedBannerView = bannerView;
            }
            return bannerView;

        } else {

            // Inflates a fresh header layout on every call, so a recycled convertView is not
            // reused for race headers.
            convertView = mInflater.inflate(R.layout.fixture_group_view, parent, false);

            holder = new GroupViewHolder();
            holder.groupTitle = (TextView) convertView.findViewById(R.id.title);
            holder.groupDistance = (TextView) convertView.findViewById(R.id.abandoned);

            convertView.setTag(holder);

            AntepostRaceGroup raceGroup = (AntepostRaceGroup) this.dataList.get(groupPosition);
            holder.groupTitle.setText(raceGroup.getCourse() + " | " + raceGroup.getFormattedDate());
            // The header layout's second text view has no use for antepost groups and is hidden.
            holder.groupDistance.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_antepost_child_view, parent, false);

            holder = new ChildViewHolder();
            holder.childTime = (TextView) convertView.findViewById(R.id.time);
            holder.childTitle = (TextView) convertView.findViewById(R.id.title);
            holder.childDistance = (TextView) convertView.findViewById(R.id.odds);

            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        // Binds the new or recycled row to the racecard at this position, overwriting everything
        // the view showed for its previous position.
        AntepostRacecard data = (AntepostRacecard) getChild(groupPosition, childPosition);
        holder.childTime.setText(data.getFormattedTime());
        holder.childTitle.setText(data.getTitle());
        // Shows the label only when the racecard has odds; the empty string clears any text left
        // by a recycled row.
        holder.childDistance.setText(data.getHasOdds() ? "Odds Available" : "");

        // The listener is set again on every bind, so a recycled row reports the race now at this
        // position; mClickListener is read at tap time, so a null listener makes taps do nothing.
        convertView.setOnClickListener(view -> {
            if (mClickListener != null) {
                mClickListener.onRaceClick((AntepostRacecard) getChild(groupPosition, childPosition));
            }
        });

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Receives the racecard of the tapped child row.
     */
    public interface OnRaceClickListener {
        void onRaceClick(AntepostRacecard racecard);
    }

    /**
     * Kept in the row's tag, so findViewById runs only when a child row is first inflated.
     */
    private static class ChildViewHolder {
        TextView childTime;
        TextView childTitle;
        TextView childDistance;
    }

    private static class GroupViewHolder {
        TextView groupTitle;
        TextView groupDistance;
    }
}
