/*
 * Ignores the token and any preferences and instead shows a short toast asking the user to log in.
 */
package watch.horseraces.fragment.atr_auth

import util.android.crypt.SecurePreferences
import watch.horseraces.ui.utils.Toaster

class ATRBetVictorWebRegisterFragment: ATRWebAuthFragment() {

    override fun saveProductToken(sp: SecurePreferences?, productToken: String?) {
        Toaster.showShortToast(context, "Please login to your account")
    }
}
