/*
 * Feeds a flat list that mixes country-name headings, fixture meetings and an ad marker, choosing
 * each row's type from the item's runtime class or its identity. String items become country
 * headings. The SmartAdType.AlwaysOn marker becomes one cached SASBannerView loaded for the
 * racecards-results placement, and every other item is cast to FixtureMeeting and drawn as a
 * meeting row. A meeting title can gain an Irish label or a country-group suffix, and abandoned
 * meetings show the reason with a grey title. The caller supplies the list already ordered; this
 * adapter neither sorts nor filters it.
 */
package watch.horseraces.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.smartadserver.android.library.ui.SASBannerView;

import java.util.List;

import watch.horseraces.R;
import watch.horseraces.logic.enums.SmartAdsPlace;
import watch.horseraces.logic.model.fixture.FixtureMeeting;
import watch.horseraces.ui.utils.ModelUtils;
import watch.horseraces.ui.utils.SmartAdType;
import watch.horseraces.ui.utils.SmartAdsManager;
import watch.horseraces.ui.utils.extensions.ResourceExtensionsKt;

public class FixtureListAdapter extends BaseAdapter {

    private static final int COUNTRY_NAME_ITEM_TYPE = 0;
    private static final int MEETING_ITEM_TYPE = 1;
    private static final int AD_ITEM_TYPE = 2;

    /**
     * Items are Strings, the AlwaysOn marker or FixtureMeetings; null behaves as an empty list for
     * getCount and getItem.
     */
    private @Nullable List<Object> dataList;
    private LayoutInflater mInflater;
    private @Nullable SmartAdsManager mSmartAdsManager;
    private @Nullable Context mContext;
    private @Nullable SASBannerView cachedBannerView = null;

    public FixtureListAdapter(@Nullable Context context, @Nullable List<Object> fixtures, @Nullable SmartAdsManager smartAdsManager) {
        mContext = context;
        this.dataList = fixtures;
        mInflater = LayoutInflater.from(context);
        this.mSmartAdsManager = smartAdsManager;
    }

    @Override
    public int getCount() {
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public Object getItem(int index) {
        // Returns null for a null or empty list instead of indexing into it.
        return this.dataList != null && !this.dataList.isEmpty() ? this.dataList.get(index) : null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup group) {
        int type = getItemViewType(position);

        if (type == COUNTRY_NAME_ITEM_TYPE) {
            View view = mInflater.inflate(R.layout.layout_countryname, group, false);
            TextView textView = view.findViewById(R.id.countryname);
            // Country-name rows are inflated fresh each time and show the String item unchanged.
            textView.setText((String) this.dataList.get(position));
            return view;

        } else if (type == AD_ITEM_TYPE) {
            // Every ad row gets the same banner instance, which is built and loaded only on first
            // use.
            SASBannerView bannerView = this.cachedBannerView;
            if (bannerView == null) {
                bannerView = new SASBannerView(group.getContext());
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourceExtensionsKt.dpToPx(50, group.getResources()));
                bannerView.setLayoutParams(layoutParams);

                mSmartAdsManager.showBannerAd(bannerView, SmartAdsPlace.RACECARDS_RESULT);

                this.cachedBannerView = bannerView;
            }
            return bannerView;

        } else {
            View view = mInflater.inflate(R.layout.fixture_group_view, group, false);
            // Tags the meeting row with its type id.
            view.setTag(MEETING_ITEM_TYPE);
            TextView title = (TextView) view.findViewById(R.id.title);
            TextView abondoned = (TextView) view.findViewById(R.id.abandoned);
            FixtureMeeting fixtureMeeting = (FixtureMeeting) (dataList.get(position));
            String presentTitle = fixtureMeeting.getCourseName();
            // Appends a space and the localized Irish-race label for meetings that ModelUtils
            // matches to Ireland.
            if (ModelUtils.INSTANCE.isCountryMeeting("Ireland", fixtureMeeting)) {
                presentTitle = presentTitle.concat(" " + mContext.getString(R.string.irish_race_text));
            }
            // For rest-of-world meetings with a non-empty country group, that group is appended in
            // parentheses, so course X with group Y becomes "X (Y)"; both suffixes apply when both
            // checks pass.
            if (ModelUtils.INSTANCE.isRestOfWorldCountry(mContext, fixtureMeeting) &&
                    !TextUtils.isEmpty(fixtureMeeting.getCountryGroup())) {
                presentTitle = presentTitle.concat(" (" + fixtureMeeting.getCountryGroup() + ")");
            }
            title.setText(presentTitle);

            if (fixtureMeeting.isAbandoned()) {
                // Shows "Abandoned" alone, or "Abandoned: " followed by the reason when the reason
                // is non-null and non-empty.
                abondoned.setText("Abandoned" + ((fixtureMeeting.getAbandonReason() != null && !fixtureMeeting.getAbandonReason().isEmpty()) ? ": " + fixtureMeeting.getAbandonReason() : ""));
                abondoned.setVisibility(View.VISIBLE);
                // Abandoned meetings get a grey title, and all others a white one.
                title.setTextColor(Color.parseColor("#b0b0b0"));

            } else {
                abondoned.setVisibility(View.GONE);
                title.setTextColor(Color.parseColor("#FFFFFF"));
            }

            return view;
        }
    }

    @Override
    public int getViewTypeCount() {
        // Three types, matching the three constants at the top of the class.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // A String is checked first and the marker second; anything that is neither is treated as
        // a meeting and is cast to FixtureMeeting in getView.
        Object item = this.dataList.get(position);
        if (item instanceof String) {
            return COUNTRY_NAME_ITEM_TYPE;
        } else if (item == SmartAdType.AlwaysOn) {
            return AD_ITEM_TYPE;
        } else {
            return MEETING_ITEM_TYPE;
        }
    }
}
