/*
 * Supplies a list view with one row per entry in a BetHistory's Bets list, each row using the
 * shared old-bet-slip layout. getView inflates a row only when no recycled view is given, caches
 * its views in a ViewHolder kept as the row's tag, and then binds the bet at that position on
 * every call. Each row shows data from the bet's first selection (participant, result, event time,
 * market, odds, each-way flag) next to the bet's reference, its placement time, its stake and, for
 * settled bets only, its returns. Both timestamps are read as London time.
 */
package watch.horseraces.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.TimeZone;

import java.text.NumberFormat;
import java.util.Date;

import util.android.util.DateUtils;

import watch.horseraces.R;
import watch.horseraces.core.utils.BookieBrand;
import watch.horseraces.logic.model.model.bet365.BetHistory;
import watch.horseraces.ui.utils.ImageViewUtils;

/**
 * Keeps the history by reference and never sorts or copies it, so rows follow the order of Bets as
 * given.
 */
public class OldBet365SlipAdapter extends BaseAdapter {
    private BetHistory DATA;
    private LayoutInflater mInflater;

    public OldBet365SlipAdapter(Context c, BetHistory betHistory) {
        mInflater = LayoutInflater.from(c);
        DATA = betHistory;
    }

    @Override
    public int getCount() {
        // A null history or a null Bets list shows an empty list. getItem and getView index Bets
        // directly, so they rely on being asked only for positions below this count.
        if (DATA != null && DATA.Bets != null) {
            return DATA.Bets.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return DATA.Bets.get(position);
    }

    @Override
    public long getItemId(int i) {
        // The row id is just the position, so ids shift whenever Bets is reordered.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // Views are looked up only when a row is inflated; a recycled row reuses the holder stored
        // in its tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.list_item_oldbetslip, viewGroup, false);
            holder = new ViewHolder();
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.subtitle = (TextView) convertView.findViewById(R.id.subtitle);
            holder.receipt = (TextView) convertView.findViewById(R.id.receiptNo);
            holder.raceName = (TextView) convertView.findViewById(R.id.raceName);
            holder.stake = (TextView) convertView.findViewById(R.id.stake);
            holder.winnings = (TextView) convertView.findViewById(R.id.winnings);
            holder.odds = (TextView) convertView.findViewById(R.id.odds);
            holder.eachWay = (ImageView) convertView.findViewById(R.id.imageView1);
            // The brand logo is the same for every row, so it is loaded once per inflated row and
            // is not kept in the holder.
            ImageViewUtils.INSTANCE.loadBookmakerLogo(BookieBrand.Bet365.getLogo(), (ImageView) convertView.findViewById(R.id.imageView14));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Only the first selection is read, so Selections must hold at least one entry. For
        // example, Participant "Name" with Result "Won" gives "Name (Won)".
        holder.title.setText(DATA.Bets.get(position).Selections.get(0).Participant + " (" + DATA.Bets.get(position).Selections.get(0).Result + ")");
        // The event date and the placement time are both parsed as London time and shown as a long
        // date followed by a medium-style time.
        Date date = DateUtils.parseAtomDate(DATA.Bets.get(position).Selections.get(0).EventDate, TimeZone.getTimeZone("Europe/London"));
        holder.subtitle.setText(DateUtils.formatLongDate(date) + " " + DateUtils.formatTime(date, DateFormat.MEDIUM));
        date = DateUtils.parseAtomDate(DATA.Bets.get(position).BetPlacedDateTime, TimeZone.getTimeZone("Europe/London"));
        holder.receipt.setText(DATA.Bets.get(position).BetReference + " (" + DateUtils.formatLongDate(date) + " " + DateUtils.formatTime(date, DateFormat.MEDIUM) + ")");
        // The currency format comes from the device's default locale, so the symbol follows the
        // device and not the bet.
        NumberFormat format = NumberFormat.getCurrencyInstance();
        holder.stake.setText("Total bet: " + format.format(DATA.Bets.get(position).TotalStake));
        // Visibility and text are set on every bind, so a recycled row never keeps the previous
        // bet's winnings state.
        holder.winnings.setVisibility(DATA.Bets.get(position).Settled ? View.VISIBLE : View.GONE);
        holder.winnings.setText("Winnings: " + format.format(DATA.Bets.get(position).Returns));
        holder.eachWay.setVisibility(DATA.Bets.get(position).Selections.get(0).EachWay ? View.VISIBLE : View.GONE);
        holder.raceName.setText(DATA.Bets.get(position).Selections.get(0).Market);
        // Any exception while building the odds text leaves the field empty instead of stopping
        // the rest of the bind.
        try {
            holder.odds.setText("Odds: " + DATA.Bets.get(position).Selections.get(0).Odds);
        } catch (Exception e) {
            e.printStackTrace();
            holder.odds.setText("");
        }
        return convertView;
    }

    /**
     * Holds the row's views, found once per inflation and reached later through the row's tag.
     */
    static class ViewHolder {
        TextView title, subtitle, receipt, raceName, stake, odds, winnings;
        ImageView eachWay;
    }
}
