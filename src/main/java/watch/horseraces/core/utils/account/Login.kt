/*
 * Holds the login fields that AccountUtils.saveUserAccount stores for each account.
 */
package watch.horseraces.core.utils.account

data class Login(
    val userName: String,
    val authCode: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val status: String,
    val userId: Int,
)
