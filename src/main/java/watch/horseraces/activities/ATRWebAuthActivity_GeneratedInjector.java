/*
 * Declares the injection call for an ATRWebAuthActivity instance.
 */
package watch.horseraces.activities;

public interface ATRWebAuthActivity_GeneratedInjector {
    void injectATRWebAuthActivity(ATRWebAuthActivity aTRWebAuthActivity);
}
