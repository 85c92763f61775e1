/*
 * Shows a mixed list of offers and section headings in a RecyclerView: String entries become
 * header rows, and Offer entries become sign-up or trading rows by their offer type.
 * getItemViewType picks a code per entry, onCreateViewHolder inflates the matching layout and
 * holder, and onBindViewHolder picks a bind method from the holder's class, casting the entry to
 * Offer or String to match. Clicks on offer rows reach the OfferClickedListener as sign-up or
 * trading clicks. The list is held by reference and must be non-null.
 */
package watch.horseraces.adapter.recyclerview;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.koushikdutta.ion.Ion;

import java.util.List;

import timber.log.Timber;

import watch.horseraces.R;
import watch.horseraces.core.extensions.StringExtensionsKt;
import watch.horseraces.fragment.OfferFragment;
import watch.horseraces.logic.model.model.offer.domain.Offer;
import watch.horseraces.logic.model.model.offer.domain.OfferType;
import watch.horseraces.viewholder.OfferHeaderViewHolder;
import watch.horseraces.viewholder.SignUpOfferViewHolder;
import watch.horseraces.viewholder.TradingOfferViewHolder;

public class OffersAdapter extends RecyclerView.Adapter {

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder;
     * HEADER_TYPE is the code for String entries.
     */
    final int SIGNUPOFFER_TYPE = 0;
    final int TRADEOFFER_TYPE = 1;
    final int HEADER_TYPE = 2;


    Context context;
    List<Object> offerList;
    OfferFragment.OfferClickedListener offerClickedListener;

    public OffersAdapter(Context context, List<Object> offerList, OfferFragment.OfferClickedListener offerClickedListener) {
        this.context = context;
        this.offerList = offerList;
        this.offerClickedListener = offerClickedListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View itemView = null;
        switch (viewType) {
            case SIGNUPOFFER_TYPE:
                itemView = inflater.inflate(R.layout.item_signup_offer, parent, false);
                return new SignUpOfferViewHolder(itemView);
            case TRADEOFFER_TYPE:
                itemView = inflater.inflate(R.layout.item_trading_offer, parent, false);
                return new TradingOfferViewHolder(itemView);
            case HEADER_TYPE:
                itemView = inflater.inflate(R.layout.offers_header_layout, parent, false);
                return new OfferHeaderViewHolder(itemView);
            default:
                return null;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The entry's class must match the holder made for its view type, since each branch below
        // casts it without checking.
        Object item = offerList.get(position);

        if (holder instanceof SignUpOfferViewHolder) {
            Offer offer = (Offer) item;
            bindSignUpOffer((SignUpOfferViewHolder) holder, offer);
        }

        if (holder instanceof TradingOfferViewHolder) {
            Offer offer = (Offer) item;
            bindTradeOffer((TradingOfferViewHolder) holder, offer);
        }

        if (holder instanceof OfferHeaderViewHolder) {
            String text = (String) item;
            bindHeader((OfferHeaderViewHolder) holder, text);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Checked in order: sign-up offers, then trading offers, then String headers; any other
        // entry takes the base class's view type.
        if ((offerList.get(position) instanceof Offer) && ((Offer) offerList.get(position)).getOfferType() == OfferType.SignUp) {
            return SIGNUPOFFER_TYPE;
        }
        if ((offerList.get(position) instanceof Offer) && ((Offer) offerList.get(position)).getOfferType() == OfferType.Trading) {
            return TRADEOFFER_TYPE;
        }
        if (offerList.get(position) instanceof String) {
            return HEADER_TYPE;
        }
        else return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        // Delegates to the base, which returns RecyclerView.NO_ID, so rows have no stable ids.
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        return offerList.size();
    }

    private void bindSignUpOffer(SignUpOfferViewHolder holder, Offer offer) {


        if (offer != null) {

            // emptyIfNull turns missing offer text into an empty string before HTML parsing;
            // toString drops the styling, and trim removes surrounding whitespace such as the line
            // breaks that paragraph tags add.
            String articleText = Html.fromHtml(StringExtensionsKt.emptyIfNull(offer.getOfferContent().getDetails().getOfferText())).toString().trim();
            holder.getArticleText().setText(articleText);


            // A failure while starting the logo load is logged as a warning, and the row still
            // gets its click handler.
            try {
                Ion.with(holder.getLogo()).load(offer.getBookieBrand().getSquareLogo());
            } catch (Exception e) {
                Timber.w(e);
            }

        holder.getItemView().setOnClickListener(v -> offerClickedListener.signUpOfferClicked(offer));
        }

    }

    private void bindTradeOffer(TradingOfferViewHolder holder, Offer offer) {
        if (offer != null) {

            // The plain text from this HTML pass is shown as is.
            String text = Html.fromHtml(StringExtensionsKt.emptyIfNull(offer.getOfferContent().getDetails().getOfferText())).toString().trim();
            holder.getArticleText().setText(text);

            // Ion loads the bookie brand's square logo URL into the holder's logo view.
            Ion.with(holder.getLogo()).load(offer.getBookieBrand().getSquareLogo());

            holder.getItemView().setOnClickListener(v -> offerClickedListener.tradingOfferClicked(offer));
        }
    }

    private void bindHeader(OfferHeaderViewHolder holder, String offerTitle){
        // A null title leaves whatever text the reused header view already holds.
        if(offerTitle!=null){
            holder.getOfferHeaderText().setText(offerTitle);
        }
    }
}
