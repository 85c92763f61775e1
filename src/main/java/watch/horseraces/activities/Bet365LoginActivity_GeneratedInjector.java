/*
 * Declares the method that injects dependencies into a Bet365LoginActivity.
 */
package watch.horseraces.activities;

public interface Bet365LoginActivity_GeneratedInjector {
    void injectBet365LoginActivity(Bet365LoginActivity bet365LoginActivity);
}
