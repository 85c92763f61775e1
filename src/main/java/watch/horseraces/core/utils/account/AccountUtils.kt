/*
 * Stores and reads the signed-in user through Android's AccountManager, using one account type.
 * initialize must run before any other call, since the lateinit manager throws until it is set.
 * saveUserAccount writes the auth code as the account password and the profile fields as user
 * data. Every getter reads from the first account of that type and returns an empty string when
 * there is none. removeUserAccount deletes every account of the type.
 */
package watch.horseraces.core.utils.account

import android.accounts.Account
import android.accounts.AccountManager
import android.content.ContentResolver
import android.content.Context
import android.os.Build

object AccountUtils {
    const val ACCOUNT_TYPE = "watch.horseraces"
    private const val SUBSCRIBED_KEY = "subscribed"
    private const val FIRST_NAME_KEY = "firstName"
    private const val LAST_NAME_KEY = "lastName"
    private const val USER_ID_KEY = "userId"
    private const val USER_EMAIL_KEY = "userEmail"

    private lateinit var accountManager: AccountManager

    fun initialize(context: Context) {
        accountManager = AccountManager.get(context)
    }

    private fun getAccounts(): Array<Account> {
        return accountManager.getAccountsByType(ACCOUNT_TYPE)
    }

    fun isUserLoggedIn(): Boolean =
        getAccounts().isNotEmpty()

    fun getCurrentUser(): Account? =
        getAccounts().firstOrNull()

    fun saveUserAccount(login: Login) {
        val account = Account(login.email, ACCOUNT_TYPE)
        accountManager.addAccountExplicitly(account, login.authCode, null)
        accountManager.setUserData(account, SUBSCRIBED_KEY, "true")
        accountManager.setUserData(account, FIRST_NAME_KEY, login.firstName)
        accountManager.setUserData(account, LAST_NAME_KEY, login.lastName)
        accountManager.setUserData(account, USER_ID_KEY, login.userId.toString())
        accountManager.setUserData(account, USER_EMAIL_KEY, login.email)
        // Marks the account as not syncable for the authority named ACCOUNT_TYPE, so the sync
        // framework won't schedule syncs for it.
        ContentResolver.setIsSyncable(account, ACCOUNT_TYPE, 0)
    }

    fun removeUserAccount() {
        val accounts = getAccounts()

        // removeAccountExplicitly exists only from API 22, so older devices fall back to
        // removeAccount, which runs asynchronously with no callback.
        accounts.forEach { account ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1)
                accountManager.removeAccountExplicitly(account)
            else
                accountManager.removeAccount(account, null, null)
        }
    }

    fun getUserName(): String =
        getCurrentUser()?.let {
            // Joins the two stored names with one space, so "Ann" and "Lee" give "Ann Lee".
            accountManager.getUserData(it, FIRST_NAME_KEY) + " " + accountManager.getUserData(
                it,
                LAST_NAME_KEY
            )
        } ?: ""

    fun getUserId(): String =
        getCurrentUser()?.let {
            // The id was saved with toString, so an Int of 42 comes back as "42".
            accountManager.getUserData(it, USER_ID_KEY)
        } ?: ""

    fun getUserEmail(): String =
        getCurrentUser()?.let {
            accountManager.getUserData(it, USER_EMAIL_KEY)
        } ?: ""

    fun getUserAuthCode(): String =
        getCurrentUser()?.let {
            accountManager.getPassword(it)
        } ?: ""
}
