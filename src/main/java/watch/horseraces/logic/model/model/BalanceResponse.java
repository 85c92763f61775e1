/*
 * Read-only wallet balance with a main amount, a bonus breakdown and a currency code; unset fields
 * come back as null rather than zero.
 */
package watch.horseraces.logic.model.model;

public class BalanceResponse {
    private Double mainWalletAmount;
    private BonusDetails bonusDetails;
    private String currencyCode;

    public Double getMainWalletAmount() {
        return mainWalletAmount;
    }

    public BonusDetails getBonusDetails() {
        return bonusDetails;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }
}
