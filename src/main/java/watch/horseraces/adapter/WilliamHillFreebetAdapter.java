/*
 * Lists a user's freebets for picking in an AdapterView, with a fixed first row meaning no
 * freebet. Rows 1 to n map to mData entries 0 to n-1, so the item, id and view lookups shift the
 * position down by one; with null data the list is empty. Each freebet row shows its value and
 * offer name on the first line and its expiry on the second.
 */
package watch.horseraces.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.List;

import util.android.util.DateUtils;

import watch.horseraces.logic.model.model.williamhill.WilliamHillBet;

public class WilliamHillFreebetAdapter extends BaseAdapter {

    Context mContext;
    List<WilliamHillBet.Freebet> mData;
    LayoutInflater mInflater;

    public WilliamHillFreebetAdapter(Context context, List<WilliamHillBet.Freebet> data) {
        mContext = context;
        mData = data;
        mInflater = LayoutInflater.from(mContext);
    }

	@Override
	public int getCount() {
		if(mData==null) {
		    return 0;
		}
		// One extra row for the no-freebet choice, so an empty but non-null list still gives a
		// count of 1.
		return mData.size() + 1;
	}

	@Override
	public Object getItem(int position) {
		// Row 0, the no-freebet option, has no freebet.
		if(mData==null || position == 0) {
		    return null;
		}
		return mData.get(position-1);
	}

	@Override
	public long getItemId(int position) {
		if(mData==null) {
		    return 0;
		}
		// The no-freebet row has id 0; every other row uses its freebet's id converted to a long.
		if(position == 0) {
		    return 0;
		}
        return Long.valueOf(mData.get(position-1).id);
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if(view == null) {
			view = mInflater.inflate(android.R.layout.two_line_list_item, parent, false);
		}
		TextView text1 = view.findViewById(android.R.id.text1);
		TextView text2 = view.findViewById(android.R.id.text2);
		if(position == 0) {
			text1.setText("Do not use freebet");
			text2.setText("");
		} else {
			WilliamHillBet.Freebet freebet = mData.get(position-1);
		    // The value is rounded down to two decimals before being formatted as currency in the
		    // device locale, so 5.678 becomes 5.67.
		    BigDecimal value = new BigDecimal(freebet.value).setScale(2, BigDecimal.ROUND_FLOOR);
			text1.setText(NumberFormat.getCurrencyInstance().format(value) + " " + freebet.offerName);
            try {
                // The expiry is parsed as UTC and its time shown in London time. Any parse or
                // format failure is printed and clears the expiry line, leaving the value line in place.
                Date date = DateUtils.parseAtomDate(freebet.expiryDateTime, DateUtils.TZ_UTC);
			    text2.setText("Valid until: " + DateUtils.formatLongDate(date) + ", " + DateUtils.formatTime(date, DateFormat.MEDIUM, DateUtils.TZ_LONDON));
			    text2.setTextSize(14);
            } catch (Exception e) {
                text2.setText("");
                e.printStackTrace();
            }
		}
		return view;
	}
}
