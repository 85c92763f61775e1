package watch.horseraces.activities

import android.os.Bundle
import watch.horseraces.R
import watch.horseraces.fragment.AccountsFragment
import watch.horseraces.fragment.ResponsibleGamblingFragment

/**
 * The linked bookmaker accounts ([AccountsFragment]). Its "MY_ATR_ACCOUNT" row finishes this
 * screen with RESULT_OK for the caller.
 */
class AccountsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hostInContainer(getString(R.string.title_accounts), savedInstanceState) { AccountsFragment() }
    }

    /**
     * Shows the responsible-gambling page over the list; Back returns to the list.
     */
    fun onResponsibleGamblingClick() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, ResponsibleGamblingFragment())
            .addToBackStack(null)
            .commit()
    }
}
