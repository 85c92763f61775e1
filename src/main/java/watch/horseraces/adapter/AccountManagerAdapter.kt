/*
 * Backs the accounts list. Row 0 is the app's own account, and the following rows take the order
 * of AccountManagerActivity.ACCOUNT_KEYS, with brandOf giving each key's bookmaker. getView shows
 * each row's login state; for a logged-in bookmaker it shows the balance cached by syncBalances,
 * or a logged-in text until a balance arrives. syncBalances clears that cache and requests a
 * balance from each logged-in bookmaker, redrawing the list as each answer comes back.
 */
package watch.horseraces.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import watch.horseraces.R
import watch.horseraces.activities.AccountManagerActivity
import watch.horseraces.core.utils.account.AccountUtils
import watch.horseraces.ui.utils.ImageViewUtils
import watch.horseraces.viewmodel.BookmakerServices

/**
 * The accounts list: the app's own account ("MY_ATR_ACCOUNT") and one row per bookmaker account
 * screen, keyed by the bookmaker's SecurePreferences key. A row shows whether the user is logged
 * in there and, after [syncBalances], the balance.
 */
class AccountManagerAdapter(private val context: Context?) : BaseAdapter() {

    private val keys = listOf(MY_ATR_ACCOUNT) + AccountManagerActivity.ACCOUNT_KEYS
    /**
     * Formatted balances by account key; only the syncBalances callbacks fill it.
     */
    private val balances = mutableMapOf<String, String>()

    override fun getCount() = keys.size

    override fun getItem(position: Int): String = keys[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Recycled rows are safe to reuse because both branches below set the name, the logo and
        // the status.
        val view = convertView ?: LayoutInflater.from(parent.context).inflate(R.layout.item_account_manager, parent, false)
        val key = keys[position]
        val brand = AccountManagerActivity.brandOf(key)
        val name = view.findViewById<TextView>(R.id.accountNameTextView)
        val status = view.findViewById<TextView>(R.id.accountStatusTextView)
        val logo = view.findViewById<ImageView>(R.id.accountLogoImageView)
        val viewContext = parent.context
        // A key with no bookmaker is shown as the app's own account, with the user's email when
        // signed in.
        if (brand == null) {
            name.text = viewContext.getString(R.string.accounts_my_account)
            logo.setImageResource(R.mipmap.ic_launcher)
            status.text = if (AccountUtils.isUserLoggedIn()) AccountUtils.getUserEmail() else viewContext.getString(R.string.accounts_log_in)
        } else {
            name.text = brand.rawValue
            ImageViewUtils.loadBookmakerLogo(brand.logo, logo)
            // A row counts as logged in when a session is stored for its brand; a cached balance
            // then replaces the logged-in text.
            val loggedIn = BookmakerServices.session(BookmakerServices.preferences(viewContext), brand) != null
            status.text = when {
                !loggedIn -> viewContext.getString(R.string.accounts_log_in)
                else -> balances[key] ?: viewContext.getString(R.string.accounts_logged_in)
            }
        }
        return view
    }

    /** Fetches the balance of every bookmaker the user is logged in with and shows it. */
    fun syncBalances() {
        // Without a context nothing is fetched, and the old balances stay in place.
        val context = context ?: return
        val preferences = BookmakerServices.preferences(context)
        // After clearing, each row shows the logged-in text until its balance arrives; a null
        // amount leaves the row that way.
        balances.clear()
        keys.forEach { key ->
            val brand = AccountManagerActivity.brandOf(key) ?: return@forEach
            if (BookmakerServices.session(preferences, brand) == null) return@forEach
            BookmakerServices.requestBalance(context, brand) { amount, currency ->
                if (amount != null) {
                    balances[key] = BookmakerServices.formatBalance(amount, currency)
                    notifyDataSetChanged()
                }
            }
        }
        // Redraws at once so the cleared balances disappear even if no request ever answers.
        notifyDataSetChanged()
    }

    private companion object {
        const val MY_ATR_ACCOUNT = "MY_ATR_ACCOUNT"
    }
}
