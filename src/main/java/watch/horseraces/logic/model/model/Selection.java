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
     * Applies only when fid is "5", otherwise returns an empty string.
     */
    public String getMarketIdForPaddyPower() {

        String marketId = "";
        if (bettingSlipUrl != null && !bettingSlipUrl.isEmpty() && "5".equals(fid)) {
            // the market id follows "leg=" in the betting slip url, up to an optional '|'
            String parts[] = bettingSlipUrl.split("leg=", 3);
            // Without "leg=" in the URL, parts has one element and the result stays empty. Example:
            // "a?leg=123|x" gives "123".
            if (parts.length > 1) {
                marketId = parts[1].split("\\|")[0];
            }
        }
        return marketId;
    }

    public String getMarketIdForBetfair() {

        String marketId = "";
        if (bettingSlipUrl != null && !bettingSlipUrl.isEmpty() && "30".equals(fid)) {
            // HTML-escaped ampersands are unescaped first so bsmId parses as its own query
            // parameter.
            Uri uri = Uri.parse(bettingSlipUrl.replace("&amp;", "&"));
            // Null when the URL has no bsmId parameter.
            marketId = uri.getQueryParameter("bsmId");
        }
        return marketId;
    }
}
