/*
 * Declares the method that injects dependencies into a BetHistoryActivity.
 */
package watch.horseraces.activities;

public interface BetHistoryActivity_GeneratedInjector {
    void injectBetHistoryActivity(BetHistoryActivity betHistoryActivity);
}
