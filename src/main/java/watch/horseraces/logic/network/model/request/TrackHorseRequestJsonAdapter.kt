/*
 * Reads and writes TrackHorseRequest as a JSON object with the keys RowKey, Name, Email, Comment
 * and NotificationCounter. Every property is a non-null String, so a single stringAdapter serves
 * all five, and a null is an error whether it is explicit or the key is absent. fromJson gathers
 * values into nullable locals while scanning the keys, then checks that each one is set before
 * building the request. toJson writes all five keys in a fixed order.
 */
package watch.horseraces.logic.network.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrackHorseRequestJsonAdapter(moshi: Moshi) : JsonAdapter<TrackHorseRequest>() {
    /**
     * Index n in this table corresponds to branch n of the when in fromJson: RowKey is 0 and
     * NotificationCounter is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("RowKey", "Name", "Email",
        "Comment", "NotificationCounter")

    /**
     * A non-null String adapter shared by all five properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "horseIdString")

    /**
     * 39 is the exact length of the result: 21 characters for the prefix, 17 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("TrackHorseRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): TrackHorseRequest {
        reader.beginObject()
        var horseIdString: String? = null
        var horseName: String? = null
        var userEmail: String? = null
        var comment: String? = null
        var notificationCounter: String? = null
        // Keys may arrive in any order, and a repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for RowKey fails at once with unexpectedNull; an absent RowKey
                    // is detected only after the loop.
                    horseIdString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("horseIdString", "RowKey", reader)
                }
                1 -> {
                    horseName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("horseName", "Name", reader)
                }
                2 -> {
                    userEmail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userEmail", "Email", reader)
                }
                3 -> {
                    comment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comment", "Comment", reader)
                }
                4 -> {
                    notificationCounter = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notificationCounter", "NotificationCounter", reader)
                }
                -1 -> {
                    // Unknown keys are skipped together with their whole value, so extra fields do
                    // not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in property order, so when several keys are missing, the error names the
        // first one; for example, an object containing only Comment fails on RowKey.
        if (horseIdString == null) {
            throw Util.missingProperty("horseIdString", "RowKey", reader)
        }
        if (horseName == null) {
            throw Util.missingProperty("horseName", "Name", reader)
        }
        if (userEmail == null) {
            throw Util.missingProperty("userEmail", "Email", reader)
        }
        if (comment == null) {
            throw Util.missingProperty("comment", "Comment", reader)
        }
        if (notificationCounter == null) {
            throw Util.missingProperty("notificationCounter", "NotificationCounter", reader)
        }
        // The arguments are positional and must follow the constructor's parameter order.
        return TrackHorseRequest(
            horseIdString,
            horseName,
            userEmail,
            comment,
            notificationCounter
        )
    }

    /**
     * All properties are non-null, so each of the five keys appears in every output.
     */
    override fun toJson(writer: JsonWriter, value_: TrackHorseRequest?) {
        // A null request is rejected rather than written as JSON null; callers who need null
        // output wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key names must match the options table exactly, or fromJson would skip them when
        // reading the output back.
        writer.name("RowKey")
        stringAdapter.toJson(writer, value_.horseIdString)
        writer.name("Name")
        stringAdapter.toJson(writer, value_.horseName)
        writer.name("Email")
        stringAdapter.toJson(writer, value_.userEmail)
        writer.name("Comment")
        stringAdapter.toJson(writer, value_.comment)
        writer.name("NotificationCounter")
        stringAdapter.toJson(writer, value_.notificationCounter)
        writer.endObject()
    }
}
