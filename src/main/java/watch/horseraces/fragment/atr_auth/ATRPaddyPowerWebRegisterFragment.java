/*
 * Registration screen on the shared web login flow; once a login cookie appears it stores nothing
 * and only shows a short toast asking the user to log in.
 */
package watch.horseraces.fragment.atr_auth;

import util.android.crypt.SecurePreferences;

import watch.horseraces.ui.utils.Toaster;

public class ATRPaddyPowerWebRegisterFragment extends ATRWebAuthFragment {

    public ATRPaddyPowerWebRegisterFragment() {
        // Required empty public constructor
    }

    @Override
    void saveProductToken(SecurePreferences securePreferences, String productToken) {
        Toaster.INSTANCE.showShortToast(getContext(), "Please login to your account");
    }
}
