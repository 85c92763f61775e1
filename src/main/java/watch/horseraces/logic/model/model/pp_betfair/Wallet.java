/*
 * Read-only wallet entry: a type label and a boxed amount.
 */
package watch.horseraces.logic.model.model.pp_betfair;

public class Wallet {

    private String walletType;
    private Double amount;

    public Double getAmount() {
        return amount;
    }

    public String getWalletType() {
        return walletType;
    }

}
