/*
 * Supplies a list view with rows for a bet history whose entries sit in bets.bet. The constructor
 * sorts that list in place by the entries' natural order and then reverses it, so the caller's own
 * list ends up in descending order. getView reuses recycled rows through a ViewHolder tag and
 * picks the logo from the bookmaker enum given at construction. It fills every text into local
 * defaults first, overwrites them from the bet and from the first part of its first leg where
 * those exist, and only then writes all the views. A missing field therefore shows a blank or a
 * default value instead of failing.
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
import watch.horseraces.core.utils.Constants;
import watch.horseraces.logic.model.model.ladbrokes.BetHistory;
import watch.horseraces.ui.utils.ImageViewUtils;

public class OldBetSlipAdapter extends BaseAdapter {
    private BetHistory DATA;
    private LayoutInflater mInflater;

    /**
     * Stays UNKNOWN when the constructor receives null, which sends the logo switch to its default
     * branch.
     */
    private Constants.BookmakerNameEnum bookmakerName = Constants.BookmakerNameEnum.UNKNOWN;

    public OldBetSlipAdapter(Context c, BetHistory betHistory, Constants.BookmakerNameEnum name) {
        mInflater = LayoutInflater.from(c);
        // The sort uses the elements' own compareTo, and reversing the result gives descending
        // order. Both steps change the list object the caller passed in.
        if (betHistory != null && betHistory.bets != null && betHistory.bets.bet != null){
            //reverse list
            Collections.sort(betHistory.bets.bet);
            Collections.reverse(betHistory.bets.bet);
        }
        DATA = betHistory;
        if (name != null) {
            bookmakerName = name;
        }
    }

    @Override
    public int getCount() {
        // Every level of the model may be null; any null there gives an empty list.
        if (DATA != null && DATA.bets != null && DATA.bets.bet != null){
            return DATA.bets.bet.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return DATA.bets.bet.get(position);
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
            holder.typeText = (TextView)convertView.findViewById(R.id.textView51);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The logo is resolved on every bind. Only two enum values have brand logos, and any other
        // value, UNKNOWN included, gets the app's own drawable.
        switch (bookmakerName) {
            case LADBROKES:
                ImageViewUtils.INSTANCE.loadBookmakerLogo(BookieBrand.Ladbrokes.getLogo(), holder.logo);
                break;
            case CORAL:
                ImageViewUtils.INSTANCE.loadBookmakerLogo(BookieBrand.Coral.getLogo(), holder.logo);
                break;
            default:
                holder.logo.setImageResource(R.drawable.logo);
                break;
        }

        BetHistory.OldBet bet = null;
        BetHistory.Part part = null;
        // These defaults are what a row shows when data is missing: empty texts, type "Win" and
        // "Odds: SP".
        String betRefAndDate = "", selection = "", date = "", market = "", stake = "", winnings = "", type = "Win", odds = "Odds: SP";
        // The bounds check lets a position past the end bind a row of defaults instead of
        // throwing.
        if (DATA != null && DATA.bets != null && DATA.bets.bet != null && position < DATA.bets.bet.size()){
            bet = DATA.bets.bet.get(position);
            // A part is taken only when the first leg exists and has parts. Without one,
            // selection, date, market and odds keep their defaults, but the bet-level fields are
            // still filled.
            if (bet.leg != null && !bet.leg.isEmpty() && bet.leg.get(0).part != null && !bet.leg.get(0).part.isEmpty()) {
                part = bet.leg.get(0).part.get(0);
            }
        }
        if (bet != null){
            if (part != null){
                if (part.selectionName != null) {
                    selection = part.selectionName;
                }
                if (part.eventDateTime != null) {
                    date = DateUtils.formatLongDate(DateUtils.parseAtomDate(part.eventDateTime));
                }
                // The market joins typeName, eventName and a bracketed marketName with single
                // spaces, skipping nulls. For example, typeName "A", a null eventName and
                // marketName "M" give "A (M)".
                if (part.typeName != null) {
                    market += part.typeName;
                }
                if (part.eventName != null) {
                    market += (market.isEmpty()?"":" ") + part.eventName;
                }
                if (part.marketName != null) {
                    market += (market.isEmpty()?"":" ") + "(" + part.marketName + ")";
                }
                // The odds are shown as a fraction: num 5 and den 2 give "Odds: 5/2".
                if (part.betPrice != null) {
                    odds = "Odds: " + part.betPrice.num + "/" + part.betPrice.den;
                }
            }

            // The receipt line is filled only when a placement time exists; otherwise it stays
            // empty even if the receipt is known.
            if (bet.betPlacedTime != null) {
                Date d = DateUtils.parseAtomDate(bet.betPlacedTime);
                betRefAndDate = bet.betReceipt + " - " + DateUtils.formatLongDate(d);
            }

            NumberFormat format = NumberFormat.getCurrencyInstance();
            stake = "Total stake: " + format.format(bet.stake) + " (Stake per line: " + format.format(bet.stakePerLine) + ")";
            // Settled winnings win when winningAmount is non-null. Otherwise the potential payout
            // is shown, and a payout of exactly 0 shows as "-", e.g. "Potential Winnings: -".
            winnings = bet.winningAmount != null ? "Winnings: " + format.format(bet.winningAmount) : "Potential Winnings: " + (bet.potentialPayout != 0f?format.format(bet.potentialPayout):"-");
            boolean eachWay = false;
            // A legType of "E", in any case, marks the bet as each-way.
            if (bet.legType != null){
                eachWay = bet.legType.equalsIgnoreCase("E");
            }
            // With fewer than two legs the type becomes "Single\nWin" or "Single\nEach Way". With
            // two or more it becomes "Each Way" only for each-way bets and otherwise stays "Win".
            // A null leg list also keeps "Win".
            if (bet.leg != null){
                if (bet.leg.size() < 2){
                    type = eachWay?"Single\nEach Way":"Single\nWin";
                } else {
                    if (eachWay){
                        type = "Each Way";
                    }
                }
            }
        }

        holder.title.setText(selection);
        holder.subtitle.setText(date);
        holder.receipt.setText(betRefAndDate);
        holder.stake.setText(stake);
        holder.winnings.setText(winnings);
        // The each-way icon is always hidden and the type text is always shown, because this
        // adapter reports each-way through the type text instead.
        holder.eachWay.setVisibility(View.GONE);
        holder.typeText.setText(type);
        holder.typeText.setVisibility(View.VISIBLE);
        holder.raceName.setText(market);
        holder.odds.setText(odds);
        return convertView;
    }

    /**
     * Adds a logo view and a type text to the shared layout's views, since both are set on every
     * bind.
     */
    static class ViewHolder {
        TextView title, subtitle, receipt, raceName, stake, odds, winnings, typeText;
        ImageView eachWay, logo;
    }
}
