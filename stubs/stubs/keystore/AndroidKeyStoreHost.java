package stubs.keystore;

import android.app.Application;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplication;

/**
 * Installs the key store stand-in (AndroidKeyStore) on the Robolectric host, where a device has its "AndroidKeyStore"
 * provider before an app's code runs: this shadow of Application installs it as each run's application starts.
 * Registered for every run in src/test/resources/robolectric.properties; all else is Robolectric's application shadow.
 */
@Implements(Application.class)
public class AndroidKeyStoreHost extends ShadowApplication {
    @Implementation
    protected void onCreate() {
        AndroidKeyStore.install();
    }
}
