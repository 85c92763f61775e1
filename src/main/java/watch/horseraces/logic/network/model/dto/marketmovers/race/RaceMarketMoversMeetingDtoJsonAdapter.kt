/*
 * Converts a race meeting between Moshi's streaming JSON and RaceMarketMoversMeetingDto, pairing
 * each lowercase JSON key with a camel-case property. fromJson walks the object once and uses each
 * key's position in options to pick one of four delegate adapters, all fetched once in the
 * constructor. It then builds the DTO after the object closes. toJson writes the same eight keys
 * in the same order. meetingId is the only required value; every other field may be absent or
 * null.
 */
package watch.horseraces.logic.network.model.dto.marketmovers.race

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RaceMarketMoversMeetingDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RaceMarketMoversMeetingDto>() {
    /**
     * The key order here sets the indexes matched in fromJson, so reordering or inserting a key
     * means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("meetingid", "country",
        "countrygroup", "courseabbreviation", "courseid", "coursename", "race", "tvflag")

    /**
     * Int::class.java asks Moshi for the primitive int adapter, used only for the required
     * meetingId; the trailing name just labels the lookup.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "meetingId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "country")

    /**
     * javaObjectType requests the boxed Integer adapter, so a JSON null for courseid reads as null
     * instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "courseId")

    private val nullableListOfRaceMarketMoversRaceDtoAdapter:
            JsonAdapter<List<RaceMarketMoversRaceDto>?> = moshi.adapter(Types.newParameterizedType(
        List::class.java, RaceMarketMoversRaceDto::class.java), emptySet(), "race")

    /**
     * Capacity 48 is the exact length: 21 characters of prefix, 26 of the DTO name and the closing
     * parenthesis.
     */
    override fun toString(): String =
        buildString(48) {
            append("GeneratedJsonAdapter(")
            append("RaceMarketMoversMeetingDto")
            append(')')
        }


    override fun fromJson(reader: JsonReader): RaceMarketMoversMeetingDto {
        var meetingId: Int? = null
        var country: String? = null
        var countryGroup: String? = null
        var courseAbbreviation: String? = null
        var courseId: Int? = null
        var courseName: String? = null
        var race: List<RaceMarketMoversRaceDto>? = null
        var tvFlag: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched key's index, or -1 for an unknown key; a repeated key
            // simply overwrites the earlier value.
            when (reader.selectName(this.options)) {
                0 -> {
                    meetingId = this.intAdapter.fromJson(reader)
                    // A null is reported with both the Kotlin and the JSON name, so bad input
                    // fails instead of producing a DTO without an id.
                    if (meetingId == null) {
                        throw Util.unexpectedNull("meetingId", "meetingid", reader)
                    }
                }
                1 -> country = this.nullableStringAdapter.fromJson(reader)
                2 -> countryGroup = this.nullableStringAdapter.fromJson(reader)
                3 -> courseAbbreviation = this.nullableStringAdapter.fromJson(reader)
                4 -> courseId = this.nullableIntAdapter.fromJson(reader)
                5 -> courseName = this.nullableStringAdapter.fromJson(reader)
                6 -> race = this.nullableListOfRaceMarketMoversRaceDtoAdapter.fromJson(reader)
                7 -> tvFlag = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume an unmatched name, so both the name and its
                    // whole value, even a nested object, are skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Example: {"meetingid":7,"foo":[1],"race":null} yields meetingId 7 with all other fields
        // null; if meetingid never appeared, missingProperty is thrown here.
        return RaceMarketMoversMeetingDto(
            meetingId = meetingId ?: throw Util.missingProperty("meetingId", "meetingid", reader),
            country = country,
            countryGroup = countryGroup,
            courseAbbreviation = courseAbbreviation,
            courseId = courseId,
            courseName = courseName,
            race = race,
            tvFlag = tvFlag)
    }


    override fun toJson(writer: JsonWriter, value_: RaceMarketMoversMeetingDto?) {
        // Called directly, this adapter rejects a null DTO; only a nullSafe() wrapper accepts one.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        // Every key is written, nullable ones included; whether nulls appear in the output is left
        // to the writer's settings.
        writer.beginObject()
        writer.name("meetingid")
        this.intAdapter.toJson(writer, value_.meetingId)
        writer.name("country")
        this.nullableStringAdapter.toJson(writer, value_.country)
        writer.name("countrygroup")
        this.nullableStringAdapter.toJson(writer, value_.countryGroup)
        writer.name("courseabbreviation")
        this.nullableStringAdapter.toJson(writer, value_.courseAbbreviation)
        writer.name("courseid")
        this.nullableIntAdapter.toJson(writer, value_.courseId)
        writer.name("coursename")
        this.nullableStringAdapter.toJson(writer, value_.courseName)
        writer.name("race")
        this.nullableListOfRaceMarketMoversRaceDtoAdapter.toJson(writer, value_.race)
        writer.name("tvflag")
        this.nullableStringAdapter.toJson(writer, value_.tvFlag)
        writer.endObject()
    }
}
