/*
 * Converts UpdateTrackedHorseRequest to and from JSON with Moshi, using one String adapter for all
 * six properties. fromJson matches each key against the options table by index and stores the
 * value in a nullable local. It builds the request only after the object closes, so keys may
 * arrive in any order.
 */
package watch.horseraces.logic.network.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateTrackedHorseRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateTrackedHorseRequest>() {
    /**
     * selectName returns a key's position in this list, so the order here must match the numbered
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "RowKey",
        "Name",
        "Email",
        "Comment",
        "NotificationCounter",
        "InitialNotification"
    )

    /**
     * Every property is a String, so this one adapter reads and writes all of them; the "horseId"
     * argument only labels the field in error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "horseId"
    )

    override fun toString(): String =
        StringBuilder(47).append("GeneratedJsonAdapter(").append("UpdateTrackedHorseRequest")
            .append(')').toString()

    override fun fromJson(reader: JsonReader): UpdateTrackedHorseRequest {
        reader.beginObject()
        // Each local starts as null, so a value still null after the loop means the key never
        // appeared.
        var horseId: String? = null
        var horseName: String? = null
        var userEmail: String? = null
        var comment: String? = null
        var notificationCounter: String? = null
        var initialNotification: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null makes the adapter return null, which is rejected here by naming both
                // the property and its key; a repeated key overwrites the earlier value.
                0 -> horseId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("horseId", "RowKey", reader)
                1 -> horseName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("horseName", "Name", reader)
                2 -> userEmail = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userEmail", "Email", reader)
                3 -> comment = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("comment", "Comment", reader)
                4 -> notificationCounter = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "notificationCounter",
                        "NotificationCounter",
                        reader
                    )
                5 -> initialNotification = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "initialNotification",
                        "InitialNotification",
                        reader
                    )
                -1 -> {
                    // A key not in options gives -1, and both its name and value are skipped, so
                    // extra fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All six keys are required: an object without Comment, for example, fails with
        // missingProperty for comment and Comment rather than getting a default.
        return UpdateTrackedHorseRequest(
            horseId = horseId ?: throw Util.missingProperty("horseId", "RowKey", reader),
            horseName = horseName ?: throw Util.missingProperty("horseName", "Name", reader),
            userEmail = userEmail ?: throw Util.missingProperty("userEmail", "Email", reader),
            comment = comment ?: throw Util.missingProperty("comment", "Comment", reader),
            notificationCounter = notificationCounter ?: throw Util.missingProperty(
                "notificationCounter",
                "NotificationCounter",
                reader
            ),
            initialNotification = initialNotification ?: throw Util.missingProperty(
                "initialNotification",
                "InitialNotification",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateTrackedHorseRequest?) {
        // This adapter refuses a null request instead of writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written with the same spelling as the options table, so fromJson can read this
        // output back into an equal request.
        writer.beginObject()
        writer.name("RowKey")
        stringAdapter.toJson(writer, value_.horseId)
        writer.name("Name")
        stringAdapter.toJson(writer, value_.horseName)
        writer.name("Email")
        stringAdapter.toJson(writer, value_.userEmail)
        writer.name("Comment")
        stringAdapter.toJson(writer, value_.comment)
        writer.name("NotificationCounter")
        stringAdapter.toJson(writer, value_.notificationCounter)
        writer.name("InitialNotification")
        stringAdapter.toJson(writer, value_.initialNotification)
        writer.endObject()
    }
}
