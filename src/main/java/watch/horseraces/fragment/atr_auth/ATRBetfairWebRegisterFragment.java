/*
 * Registration screen on the shared web login flow; when the page reports a login it keeps no
 * token and only shows a long toast asking the user to log in.
 */
package watch.horseraces.fragment.atr_auth;

import util.android.crypt.SecurePreferences;

import watch.horseraces.ui.utils.Toaster;

public class ATRBetfairWebRegisterFragment extends ATRWebAuthFragment {

    public ATRBetfairWebRegisterFragment() {
        // Required empty public constructor
    }

    @Override
    void saveProductToken(SecurePreferences securePreferences, String productToken) {
        Toaster.INSTANCE.showLongToast(getContext(), "Please login to your account");
    }
}
