package watch.horseraces.util.biometrics

import com.google.gson.annotations.SerializedName

/**
 * The app account's sign-in, kept encrypted for biometric login.
 */
data class SaveableCredentials(
    @SerializedName("username")
    val username: String,
    @SerializedName("password")
    val password: String
)
