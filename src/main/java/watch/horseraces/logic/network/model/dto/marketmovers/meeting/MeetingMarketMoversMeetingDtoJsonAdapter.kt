/*
 * Reads and writes a meeting-level Market Movers object as JSON with Moshi, mapping lowercase
 * payload keys onto MeetingMarketMoversMeetingDto properties. The field adapters are fetched once
 * from the Moshi instance at construction and shared by fromJson and toJson. Race entries go to
 * whatever adapter Moshi supplies for MeetingMarketMoversRaceDto. fromJson gathers values into
 * locals while walking the object in any key order, then builds the DTO after the object closes,
 * and meetingid is the only key it requires. toJson writes all eight keys in one fixed order.
 */
package watch.horseraces.logic.network.model.dto.marketmovers.meeting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress(
    "SpellCheckingInspection",
    "DEPRECATION",
    "KotlinFixUpWarningsInspection",
    "WarningsOnAnnotationUseSite",
)
class MeetingMarketMoversMeetingDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MeetingMarketMoversMeetingDto>() {
    /**
     * The position of each name here is the index selectName returns in fromJson, so adding or
     * reordering a name means renumbering the when branches; the payload key "race" fills the
     * races property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "meetingid", "country", "countrygroup", "courseabbreviation", "courseid",
        "coursename", "race", "tvflag",
    )

    /**
     * Primitive int adapter for meetingid, the only non-nullable property; the string argument is
     * the property name Moshi uses in error messages.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "meetingId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "country")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "courseId")

    /**
     * Types builds the List<MeetingMarketMoversRaceDto> type so Moshi resolves a list adapter
     * whose elements use the race DTO's adapter; a JSON null gives a null list.
     */
    private val nullableListOfMeetingMarketMoversRaceDtoAdapter: JsonAdapter<List<MeetingMarketMoversRaceDto>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                MeetingMarketMoversRaceDto::class.java,
            ),
            emptySet(),
            "races",
        )

    override fun fromJson(reader: JsonReader): MeetingMarketMoversMeetingDto {
        // Every local starts null, so a key absent from the payload leaves its property null; if a
        // key appears twice, the last value read wins.
        var meetingId: Int? = null
        var country: String? = null
        var countryGroup: String? = null
        var courseAbbreviation: String? = null
        var courseId: Int? = null
        var courseName: String? = null
        var races: List<MeetingMarketMoversRaceDto>? = null
        var tvFlag: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for meetingid is rejected here with the reader's path,
                // separately from an absent key, which is rejected when the DTO is built.
                0 -> meetingId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "meetingId", "meetingid", reader,
                )
                1 -> country = nullableStringAdapter.fromJson(reader)
                2 -> countryGroup = nullableStringAdapter.fromJson(reader)
                3 -> courseAbbreviation = nullableStringAdapter.fromJson(reader)
                4 -> courseId = nullableIntAdapter.fromJson(reader)
                5 -> courseName = nullableStringAdapter.fromJson(reader)
                6 -> races = nullableListOfMeetingMarketMoversRaceDtoAdapter.fromJson(reader)
                7 -> tvFlag = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return MeetingMarketMoversMeetingDto(
            meetingId = meetingId ?: throw Util.missingProperty("meetingId", "meetingid", reader),
            country = country,
            countryGroup = countryGroup,
            courseAbbreviation = courseAbbreviation,
            courseId = courseId,
            courseName = courseName,
            races = races,
            tvFlag = tvFlag,
        )
    }

    override fun toJson(writer: JsonWriter, value_: MeetingMarketMoversMeetingDto?) {
        // A null DTO is rejected; callers that need null output wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, null ones included; whether null pairs show up in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("meetingid")
        intAdapter.toJson(writer, value_.meetingId)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("countrygroup")
        nullableStringAdapter.toJson(writer, value_.countryGroup)
        writer.name("courseabbreviation")
        nullableStringAdapter.toJson(writer, value_.courseAbbreviation)
        writer.name("courseid")
        nullableIntAdapter.toJson(writer, value_.courseId)
        writer.name("coursename")
        nullableStringAdapter.toJson(writer, value_.courseName)
        writer.name("race")
        nullableListOfMeetingMarketMoversRaceDtoAdapter.toJson(writer, value_.races)
        writer.name("tvflag")
        nullableStringAdapter.toJson(writer, value_.tvFlag)
        writer.endObject()
    }

    /**
     * Gives the adapter a readable label for logs and debugging; the buildString argument only
     * sets the builder's starting capacity.
     */
    override fun toString(): String {
        return buildString(51) {
            append("GeneratedJsonAdapter(")
            append("MeetingMarketMoversMeetingDto")
            append(')')
        }
    }
}
