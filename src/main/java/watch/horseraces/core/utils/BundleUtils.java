/*
 * Wraps one Parcelable or Serializable value in a fresh Bundle under ATR_BUNDLE_KEY, so the
 * receiver must read it back with that same key.
 */
package watch.horseraces.core.utils;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

public class BundleUtils {

    public static Bundle toBundle(Parcelable parcelable) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(BundleConstants.ATR_BUNDLE_KEY, parcelable);
        return bundle;
    }

    public static Bundle toBundle(Serializable serializable) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(BundleConstants.ATR_BUNDLE_KEY, serializable);
        return bundle;
    }
}
