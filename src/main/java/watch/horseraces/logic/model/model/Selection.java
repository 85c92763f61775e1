package watch.horseraces.logic.model.model;

import android.net.Uri;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Selection implements Serializable {

    @SerializedName("event_id")
    public String eventId;

    @SerializedName("market_id")
    public String marketId;

    @SerializedName("pf")
    public String pf;

    @SerializedName("pd")
    public String pd;
    
    @SerializedName("bookie_name")
    public String name;

    @SerializedName("bookie_fid")
    public String fid;

    @SerializedName("bookie_selection_id")
    public String bookieId;
    
    @SerializedName("betslip_url")
    public String bettingSlipUrl;

    /**
     * Applies only when fid is "5", otherwise returns an empty string. A null fid with a non-empty
     * URL throws.
     */
    public String getMarketIdForPaddyPower() {

        String marketId = "";
        if (bettingSlipUrl != null && !bettingSlipUrl.isEmpty() && fid.equals("5")) {
            // the market id follows "leg=" in the betting slip url, up to an optional '|'
            String parts[] = bettingSlipUrl.split("leg=", 3);
            // Without "leg=" in the URL, parts has one element and parts[1] throws. Example:
            // "a?leg=123|x" gives "123".
            marketId = parts[1].split("\\|")[0];
        }
        return marketId;
    }

    public String getMarketIdForBetfair() {

        String marketId = "";
        if (bettingSlipUrl != null && !bettingSlipUrl.isEmpty() && fid.equals("30")) {
            // HTML-escaped ampersands are unescaped first so bsmId parses as its own query
            // parameter.
            Uri uri = Uri.parse(bettingSlipUrl.replace("&amp;", "&"));
            // Null when the URL has no bsmId parameter.
            marketId = uri.getQueryParameter("bsmId");
        }
        return marketId;
    }
}
