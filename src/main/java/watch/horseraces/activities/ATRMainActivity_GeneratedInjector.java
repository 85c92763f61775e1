/*
 * Declares the call that fills an ATRMainActivity's injected fields.
 */
package watch.horseraces.activities;

public interface ATRMainActivity_GeneratedInjector {
    void injectATRMainActivity(ATRMainActivity aTRMainActivity);
}
