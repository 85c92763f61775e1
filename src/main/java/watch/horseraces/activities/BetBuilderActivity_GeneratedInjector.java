/*
 * Declares the method that injects dependencies into a BetBuilderActivity.
 */
package watch.horseraces.activities;

public interface BetBuilderActivity_GeneratedInjector {
    void injectBetBuilderActivity(BetBuilderActivity betBuilderActivity);
}
