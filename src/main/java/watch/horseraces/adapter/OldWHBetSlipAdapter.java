/*
 * Supplies a list view with one row per entry in a bet history's bets list. The constructor sorts
 * that list in place by natural order and then keeps the history even when sorting fails. getView
 * reuses recycled rows through a ViewHolder tag, reloads the brand logo on each bind, and reads
 * most fields from the first part of the first leg cast to ResultPart. Stake and winnings arrive
 * as strings and are parsed to doubles before currency formatting. Odds show as a fraction when a
 * numerator is present, and as "Odds: SP" otherwise.
 */
package watch.horseraces.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.NumberFormat;
import java.util.Collections;
import java.util.Date;

import util.android.util.DateUtils;

import watch.horseraces.R;
import watch.horseraces.core.utils.BookieBrand;
import watch.horseraces.logic.model.model.williamhill.BetHistory;
import watch.horseraces.logic.model.model.williamhill.ResultPart;
import watch.horseraces.ui.utils.ImageViewUtils;

public class OldWHBetSlipAdapter extends BaseAdapter {
    private BetHistory DATA;
    private LayoutInflater mInflater;

    public OldWHBetSlipAdapter(Context c, BetHistory betHistory) {
        mInflater = LayoutInflater.from(c);
        // Any exception from sorting, including one from a null history or a null bets list, is
        // printed and ignored. DATA is still assigned, and getCount then returns 0 when the data
        // is null.
        try{
            Collections.sort(betHistory.bets);
        }catch(Exception e){
            e.printStackTrace();
        }
        DATA = betHistory;
    }

    @Override
    public int getCount() {
        if (DATA != null && DATA.bets != null){
            return DATA.bets.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return DATA.bets.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.list_item_oldbetslip, viewGroup, false);
            holder = new ViewHolder();
            holder.title = (TextView)convertView.findViewById(R.id.title);
            holder.subtitle = (TextView)convertView.findViewById(R.id.subtitle);
            holder.receipt = (TextView)convertView.findViewById(R.id.receiptNo);
            holder.raceName = (TextView)convertView.findViewById(R.id.raceName);
            holder.stake = (TextView)convertView.findViewById(R.id.stake);
            holder.winnings = (TextView)convertView.findViewById(R.id.winnings);
            holder.odds = (TextView)convertView.findViewById(R.id.odds);
            holder.eachWay = (ImageView)convertView.findViewById(R.id.imageView1);

            holder.logo = (ImageView) convertView.findViewById(R.id.imageView14);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The logo is loaded on every bind, including binds of recycled rows.
        ImageViewUtils.INSTANCE.loadBookmakerLogo(BookieBrand.WilliamHill.getLogo(), holder.logo);

        // The first leg's first part must exist and be a ResultPart, or the cast or the get
        // throws. The title reads as "description (result text)".
        holder.title.setText(((ResultPart) DATA.bets.get(position).legs.get(0).parts.get(0)).description + " (" + ((ResultPart) DATA.bets.get(position).legs.get(0).parts.get(0)).getResultText() + ")");
        Date date = DateUtils.parseAtomDate(((ResultPart) DATA.bets.get(position).legs.get(0).parts.get(0)).startDateTime);
        // Only the long date of the start time is shown, without a clock time.
        holder.subtitle.setText(DateUtils.formatLongDate(date));
        holder.receipt.setText(DATA.bets.get(position).receipt);
        NumberFormat format = NumberFormat.getCurrencyInstance();
        // Stake and winnings are strings run through Double.parseDouble, so a null or non-numeric
        // value throws here. For example, "2.50" is shown as 2.50 in the device's currency format.
        holder.stake.setText("Total bet: " + format.format(Double.parseDouble(DATA.bets.get(position).stake)));
        holder.winnings.setText("Winnings: " + format.format(Double.parseDouble(DATA.bets.get(position).winnings)));
        // A leg type of "E", in any case, shows the each-way icon.
        holder.eachWay.setVisibility(DATA.bets.get(position).legs.get(0).type.equalsIgnoreCase("E") ? View.VISIBLE : View.GONE);
        holder.raceName.setText(((ResultPart) DATA.bets.get(position).legs.get(0).parts.get(0)).eventDescription);
        // Fractional odds are built only when priceNum is non-null and non-empty. For example,
        // priceNum "11" with priceDen "4" gives "Odds: 11/4"; a missing price gives "Odds: SP".
        if (((ResultPart) DATA.bets.get(position).legs.get(0).parts.get(0)).priceNum != null && !((ResultPart) DATA.bets.get(position).legs.get(0).parts.get(0)).priceNum.equalsIgnoreCase("")){
            // Any exception while building the odds text leaves the field empty.
            try {
                holder.odds.setText("Odds: " + ((ResultPart) DATA.bets.get(position).legs.get(0).parts.get(0)).priceNum + "/" + ((ResultPart) DATA.bets.get(position).legs.get(0).parts.get(0)).priceDen);
            } catch (Exception e) {
                e.printStackTrace();
                holder.odds.setText("");
            }
        } else {
            holder.odds.setText("Odds: SP");
        }

        return convertView;
    }

    static class ViewHolder {
        TextView title, subtitle, receipt, raceName, stake, odds, winnings;
        ImageView eachWay, logo;
    }
}
