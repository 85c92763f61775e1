/*
 * Holds terms data decoded by Gson, where each @SerializedName maps a snake_case JSON key onto a
 * camelCase Kotlin property.
 */
package watch.horseraces.logic.model.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key bookie_id is read into id, and all eight properties are declared as non-null
 * Strings.
 */
data class Terms(
    @SerializedName("bookie_id")
    val id: String,
    @SerializedName("age_url")
    val ageUrl: String,
    @SerializedName("message_1")
    val message1: String,
    @SerializedName("message_2")
    val message2: String,
    @SerializedName("updated_at")
    val updated_at: String,
    @SerializedName("terms_gambling_commision_url")
    val termsGamblingCommisionUrl: String,
    @SerializedName("terms_begambleaware_url")
    val termsBegambleawareUrl: String,
    @SerializedName("terms_gamstop_url")
    val termsGamstopUrl: String
)
