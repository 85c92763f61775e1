/*
 * Implemented by the activity component; Hilt_ApiLoginActivity.inject() calls it to fill the
 * activity's fields.
 */
package watch.horseraces.activities;

public interface ApiLoginActivity_GeneratedInjector {
    void injectApiLoginActivity(ApiLoginActivity apiLoginActivity);
}
