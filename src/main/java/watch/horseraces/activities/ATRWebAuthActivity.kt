/*
 * Reads the brand and the action from the launch intent and builds the matching login or
 * registration fragment. It hands that fragment the url and brand as arguments and hosts it
 * through hostInContainer using the brand's raw value. The three extras use private keys, so
 * callers fill them through launchActivity, which does nothing when the context is null.
 */
package watch.horseraces.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import watch.horseraces.core.utils.BookieBrand
import watch.horseraces.fragment.atr_auth.ATRBetVictorWebLoginFragment
import watch.horseraces.fragment.atr_auth.ATRBetVictorWebRegisterFragment
import watch.horseraces.fragment.atr_auth.ATRBetfairWebRegisterFragment
import watch.horseraces.fragment.atr_auth.ATRPaddyPowerWebRegisterFragment
import watch.horseraces.fragment.atr_auth.ATRWebAuthFragment

/**
 * A bookmaker's login or registration web page. The [Action] picks the ATRWebAuthFragment
 * subclass, which gets the page address ("url") and the brand ("BOOKIE_BRAND") and finishes this
 * activity once the page has signed the user in.
 */
@AndroidEntryPoint
class ATRWebAuthActivity : Hilt_ATRWebAuthActivity() {

    enum class Action {
        LOGIN_BETVICTOR,
        REGISTER_BETVICTOR,
        REGISTER_BETFAIR,
        REGISTER_PADDYPOWER,
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or wrongly typed extra gives a null brand, and the raw value passed on is then
        // null too.
        val brand = intent.getSerializableExtra(BOOKIE_BRAND) as? BookieBrand
        hostInContainer(brand?.rawValue, savedInstanceState) {
            (intent.getSerializableExtra(ACTION) as? Action)?.let { action ->
                fragmentFor(action).apply {
                    arguments = bundleOf(URL to intent.getStringExtra(URL), BOOKIE_BRAND to brand)
                }
            }
        }
    }

    companion object {
        private const val URL = "url"
        private const val BOOKIE_BRAND = "BOOKIE_BRAND"
        private const val ACTION = "ACTION"

        /**
         * The when is exhaustive over Action, so adding a value does not compile until that value
         * is given a fragment here.
         */
        private fun fragmentFor(action: Action): ATRWebAuthFragment = when (action) {
            Action.LOGIN_BETVICTOR -> ATRBetVictorWebLoginFragment()
            Action.REGISTER_BETVICTOR -> ATRBetVictorWebRegisterFragment()
            Action.REGISTER_BETFAIR -> ATRBetfairWebRegisterFragment()
            Action.REGISTER_PADDYPOWER -> ATRPaddyPowerWebRegisterFragment()
        }

        @JvmStatic
        fun launchActivity(context: Context?, url: String, action: Action, bookieBrand: BookieBrand) {
            context?.startActivity(
                Intent(context, ATRWebAuthActivity::class.java)
                    .putExtra(URL, url)
                    .putExtra(ACTION, action)
                    .putExtra(BOOKIE_BRAND, bookieBrand)
            )
        }
    }
}
