package watch.horseraces;

import android.app.Application;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplication;

import stubs.keystore.AndroidKeyStore;

/**
 * The Robolectric host's part of the device key store: a device has its "AndroidKeyStore" provider before an app's
 * code runs; here the stand-in (stubs/) is installed as each run's application starts. Registered for every run in
 * robolectric.properties; otherwise Robolectric's own application shadow.
 */
@Implements(Application.class)
public class AndroidKeyStoreHost extends ShadowApplication {
    @Implementation
    protected void onCreate() {
        AndroidKeyStore.install();
    }
}
