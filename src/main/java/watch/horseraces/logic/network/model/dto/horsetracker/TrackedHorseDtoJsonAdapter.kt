/*
 * Reads and writes TrackedHorseDto as a JSON object, mapping each JSON key to a constructor
 * parameter. Field values go through per-type adapters that are obtained once from Moshi at
 * construction, with one adapter instance shared by every field of that type. fromJson accepts
 * keys in any order and checks the two required fields only after the object is closed. toJson
 * writes all fifteen keys in a fixed order.
 */
package watch.horseraces.logic.network.model.dto.horsetracker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class TrackedHorseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrackedHorseDto>() {
    /**
     * The key order here fixes the indices that selectName returns, so it must match the when
     * branches in fromJson: "email" is position 3 and lands in branch 3. A new key needs both an
     * entry appended here and a matching branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "rowKey",
            "name",
            "usersName",
            "email",
            "comment",
            "initialNotificationCounter",
            "notificationCounter",
            "timeAdded",
            "timestamp",
            "maxNumberOfEntries",
            "partitionKey",
            "subscribedUser",
            "trackerEntityInfo",
            "validatedEmailAddress",
            "eTag",
        )

    /**
     * Shared by both required String fields, rowKey and email; the horseIdWithPrefix label does
     * not limit where it is used.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "horseIdWithPrefix",
        )

    /**
     * One nullable String adapter serves name, usersName, comment, timeAdded, timestamp and
     * partitionKey.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "horseName",
        )

    /**
     * Uses the boxed Integer type so the value can be null; it serves initialNotificationCounter,
     * notificationCounter and maxNumberOfEntries.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(
            Int::class.javaObjectType,
            emptySet(),
            "initialNotificationCounter",
        )

    /**
     * Boxed Boolean, shared by subscribedUser and validatedEmailAddress.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(
            Boolean::class.javaObjectType,
            emptySet(),
            "subscribedUser",
        )

    /**
     * Elements are read untyped, so entries come back as Moshi's generic maps, lists, strings,
     * doubles or booleans rather than as typed objects.
     */
    private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
        moshi.adapter<List<Any>?>(
            Types.newParameterizedType(
                List::class.java,
                Any::class.java,
            ),
            emptySet(),
            "trackerEntityInfo",
        )

    /**
     * eTag accepts any JSON shape; a numeric 5 read here becomes the Double 5.0.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter<Any?>(
            Any::class.java,
            emptySet(),
            "eTag",
        )

    /**
     * Capacity 37 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 15 for
     * "TrackedHorseDto" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("TrackedHorseDto").append(')')
    }

    /**
     * Every local starts as null so that absence can be detected afterwards; for nullable fields,
     * an absent key and an explicit JSON null both end up as null.
     */
    override fun fromJson(reader: JsonReader): TrackedHorseDto {
        var horseIdWithPrefix: String? = null
        var horseName: String? = null
        var userName: String? = null
        var email: String? = null
        var comment: String? = null
        var initialNotificationCounter: Int? = null
        var notificationCounter: Int? = null
        var timeAdded: String? = null
        var timeStamp: String? = null
        var maxNumberOfEntries: Int? = null
        var partitionKey: String? = null
        var subscribedUser: Boolean? = null
        var trackerEntityInfo: List<Any>? = null
        var validatedEmailAddress: Boolean? = null
        var eTag: Any? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the input overwrites the earlier value, because each branch simply
            // reassigns its local.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed along with their whole value, nested objects
                    // included, so the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // If the adapter yields null for rowKey, reading stops here with an error that
                // names both the property and the JSON key.
                0 -> horseIdWithPrefix = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("horseIdWithPrefix", "rowKey", reader)
                1 -> horseName = nullableStringAdapter.fromJson(reader)
                2 -> userName = nullableStringAdapter.fromJson(reader)
                3 -> email = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("email", "email", reader)
                4 -> comment = nullableStringAdapter.fromJson(reader)
                5 -> initialNotificationCounter = nullableIntAdapter.fromJson(reader)
                6 -> notificationCounter = nullableIntAdapter.fromJson(reader)
                7 -> timeAdded = nullableStringAdapter.fromJson(reader)
                8 -> timeStamp = nullableStringAdapter.fromJson(reader)
                9 -> maxNumberOfEntries = nullableIntAdapter.fromJson(reader)
                10 -> partitionKey = nullableStringAdapter.fromJson(reader)
                11 -> subscribedUser = nullableBooleanAdapter.fromJson(reader)
                12 -> trackerEntityInfo = nullableListOfAnyAdapter.fromJson(reader)
                13 -> validatedEmailAddress = nullableBooleanAdapter.fromJson(reader)
                14 -> eTag = nullableAnyAdapter.fromJson(reader)
            }
        }
        // Closing the object comes before the required-field checks below, so a missing-key error
        // is raised only after the whole object has been consumed.
        reader.endObject()
        // A rowKey or email absent from the input throws a missing-property error here; for
        // example, {"rowKey":"x"} alone fails on email.
        return TrackedHorseDto(
            horseIdWithPrefix = horseIdWithPrefix ?: throw Util.missingProperty("horseIdWithPrefix", "rowKey", reader),
            horseName = horseName,
            userName = userName,
            email = email ?: throw Util.missingProperty("email", "email", reader),
            comment = comment,
            initialNotificationCounter = initialNotificationCounter,
            notificationCounter = notificationCounter,
            timeAdded = timeAdded,
            timeStamp = timeStamp,
            maxNumberOfEntries = maxNumberOfEntries,
            partitionKey = partitionKey,
            subscribedUser = subscribedUser,
            trackerEntityInfo = trackerEntityInfo,
            validatedEmailAddress = validatedEmailAddress,
            eTag = eTag
        )
    }

    override fun toJson(writer: JsonWriter, value_: TrackedHorseDto?) {
        // A null DTO is refused rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys follow the same order as options. Null values pass through their nullable adapters,
        // so whether those keys appear depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("rowKey")
        stringAdapter.toJson(writer, value_.horseIdWithPrefix)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.horseName)
        writer.name("usersName")
        nullableStringAdapter.toJson(writer, value_.userName)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("comment")
        nullableStringAdapter.toJson(writer, value_.comment)
        writer.name("initialNotificationCounter")
        nullableIntAdapter.toJson(writer, value_.initialNotificationCounter)
        writer.name("notificationCounter")
        nullableIntAdapter.toJson(writer, value_.notificationCounter)
        writer.name("timeAdded")
        nullableStringAdapter.toJson(writer, value_.timeAdded)
        writer.name("timestamp")
        nullableStringAdapter.toJson(writer, value_.timeStamp)
        writer.name("maxNumberOfEntries")
        nullableIntAdapter.toJson(writer, value_.maxNumberOfEntries)
        writer.name("partitionKey")
        nullableStringAdapter.toJson(writer, value_.partitionKey)
        writer.name("subscribedUser")
        nullableBooleanAdapter.toJson(writer, value_.subscribedUser)
        writer.name("trackerEntityInfo")
        nullableListOfAnyAdapter.toJson(writer, value_.trackerEntityInfo)
        writer.name("validatedEmailAddress")
        nullableBooleanAdapter.toJson(writer, value_.validatedEmailAddress)
        writer.name("eTag")
        nullableAnyAdapter.toJson(writer, value_.eTag)
        writer.endObject()
    }
}
