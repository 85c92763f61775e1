/*
 * Shows bookmaker accounts in a list backed by AccountManagerAdapter and handles taps on its rows.
 * Once the view exists, setupView attaches the adapter and the click listener, and each onResume
 * asks the adapter to sync balances. Tapping "MY_ATR_ACCOUNT" closes the host with RESULT_OK, and
 * any other entry opens AccountManagerActivity for that bookmaker.
 */
package watch.horseraces.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.AdapterView

import androidx.core.os.bundleOf

import util.android.util.AndroidUtil

import watch.horseraces.R
import watch.horseraces.activities.AccountManagerActivity
import watch.horseraces.activities.AccountsActivity
import watch.horseraces.adapter.AccountManagerAdapter
import watch.horseraces.databinding.FragmentAccountsBinding
import watch.horseraces.ui.utils.fragment.viewBinding

class AccountsFragment : BaseFragment(R.layout.fragment_accounts), AdapterView.OnItemClickListener {

    private val binding by viewBinding { FragmentAccountsBinding.bind(it) }

    /* LIFECYCLE */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    override fun onResume() {
        super.onResume()
        (binding.listView1.adapter as? AccountManagerAdapter)?.syncBalances()
    }

    /* AdapterView.OnItemClickListener callback */

    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // Adapter items must be bookmaker name strings, or this cast throws.
        val bookmakerName = parent.adapter.getItem(position) as String
        if (bookmakerName == "MY_ATR_ACCOUNT") {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        } else {
            // The opened activity must read the name under "BOOKMAKER_KEY".
            val params = bundleOf("BOOKMAKER_KEY" to bookmakerName)
            AndroidUtil.openActivity(activity, AccountManagerActivity::class.java, params)
        }
    }

    /* PRIVATE */

    private fun setupView() = with(binding) {
        // The host must be an AccountsActivity, or this cast throws on click.
        responsibleGamblingTextView.setOnClickListener { (activity as AccountsActivity).onResponsibleGamblingClick() }
        listView1.adapter = AccountManagerAdapter(activity)
        listView1.onItemClickListener = this@AccountsFragment
    }

}
