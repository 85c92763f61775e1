/*
 * Formats account balances as currency text for display and builds a bearer authorization value
 * from a stored token. Both formatting methods catch every exception and return an empty string
 * instead of throwing.
 */
package watch.horseraces.util;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Currency;

import util.android.crypt.SecurePreferences;

import watch.horseraces.logic.model.model.bet365.Balance;

public class Utils {

    public static String getFormattedBalance(Double bal) {
        try {
            // new BigDecimal(double) keeps the exact binary value before rounding half-even to two
            // places. So 1.005, stored as slightly less than 1.005, becomes 1.00. A null bal fails
            // on unboxing and is caught, giving "". The currency comes from the default locale.
            BigDecimal big = new BigDecimal(bal).setScale(2, BigDecimal.ROUND_HALF_EVEN);
            NumberFormat n = NumberFormat.getCurrencyInstance();
            String formattedBal = n.format(big);
            return formattedBal;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getFormattedCurrencyBalance(Balance bal) {
        try {
            BigDecimal big = new BigDecimal(bal.Total).setScale(2, BigDecimal.ROUND_HALF_EVEN);
            NumberFormat n = NumberFormat.getCurrencyInstance();
            // Currency.getInstance throws for a null or unknown ISO 4217 code, and the catch turns
            // that into "". Only the currency is changed; the default locale still decides symbol
            // placement and separators.
            Currency currency = Currency.getInstance(bal.CurrencyCode);
            n.setCurrency(currency);
            String formattedBal = n.format(big);
            return formattedBal;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getAuthorizationBearer(SecurePreferences securePreferences, String key) {
        // Returns "" when the preferences object or key is null, or the key is not stored.
        // Otherwise it prefixes the stored value, e.g. "abc" gives "Bearer abc".
        if (securePreferences != null && key != null && securePreferences.containsKey(key)) {
            return "Bearer " + securePreferences.getString(key);
        }
        return "";
    }
}
