/*
 * Declares the method that injects dependencies into a Bet365DepositActivity.
 */
package watch.horseraces.activities;

public interface Bet365DepositActivity_GeneratedInjector {
    void injectBet365DepositActivity(Bet365DepositActivity bet365DepositActivity);
}
