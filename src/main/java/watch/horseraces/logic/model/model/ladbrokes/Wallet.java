/*
 * Adds wallet details to the shared error model: currency, balance, available funds and
 * withdrawable funds.
 */
package watch.horseraces.logic.model.model.ladbrokes;

public class Wallet extends APIError {
    public class WalletDetails {
        public String currency;
        public double balance;
        public double availableFunds;
        public double withdrawableFunds;
    }
    public WalletDetails wallet;
}
