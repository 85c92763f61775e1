/*
 * Saves the product token from the web auth flow into secure preferences under the "betvictor"
 * key.
 */
package watch.horseraces.fragment.atr_auth

import util.android.crypt.SecurePreferences

class ATRBetVictorWebLoginFragment: ATRWebAuthFragment() {

    override fun saveProductToken(sp: SecurePreferences, productToken: String?) {
        sp.put("betvictor", productToken)
    }
}
