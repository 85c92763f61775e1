/*
 * Converts RaceMarketMoversRaceDto to and from JSON with Moshi, mapping lowercase wire keys such
 * as "raceid" and "horse" onto the DTO's properties. The constructor obtains one delegate adapter
 * per value type, and both fromJson and toJson route every field through those shared delegates.
 * fromJson collects fields into locals in whatever order the object lists them and builds the DTO
 * only after the closing brace, while toJson writes all sixteen keys in a fixed order. Only raceId
 * is required; every other field may be absent or null.
 */
package watch.horseraces.logic.network.model.dto.marketmovers.race

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

@Suppress("GeneratedProtectionOverride", "REDUNDANT_VISIBILITY_MODIFIER")
public class RaceMarketMoversRaceDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RaceMarketMoversRaceDto>() {
    /**
     * The position of each key here is the index selectName returns, so the when branches in
     * fromJson depend on this exact order; inserting or reordering a key means renumbering those
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "raceid",
        "antepost",
        "channelid",
        "class",
        "declaration",
        "distance",
        "distancetext",
        "eligibility",
        "horse",
        "liveshow",
        "marketid",
        "noodds",
        "paraceid",
        "scheduledtime",
        "status",
        "title"
    )

    /**
     * Uses the primitive int type because raceId is the one non-null property; fromJson still
     * guards its result against null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "raceId"
    )

    /**
     * Shared by all ten nullable string properties, from antePost through title.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "antePost"
    )

    /**
     * Boxed Integer type so channelId, marketId and paraceId can hold null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "channelId"
    )

    /**
     * Types.newParameterizedType builds the full List<RaceMarketMoversHorseDto> type so Moshi can
     * resolve the element adapter for each horse entry.
     */
    private val nullableListOfRaceMarketMoversHorseDtoAdapter:
            JsonAdapter<List<RaceMarketMoversHorseDto>?> = moshi.adapter(
                Types.newParameterizedType(
                    List::class.java,
                    RaceMarketMoversHorseDto::class.java
                ),
        emptySet(),
        "horses"
    )

    private val nullableListOfRaceMarketMoversNoOddsDtoAdapter:
            JsonAdapter<List<RaceMarketMoversNoOddsDto>?> = moshi.adapter(
                Types.newParameterizedType(
                    List::class.java,
                    RaceMarketMoversNoOddsDto::class.java
                ),
        emptySet(),
        "noOdds"
    )

    /**
     * The 45 reserved characters equal the output length: 21 for the prefix, 23 for the class name
     * and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("RaceMarketMoversRaceDto").append(')')
    }

    public override fun fromJson(reader: JsonReader): RaceMarketMoversRaceDto {
        // Every local starts as null, so a key absent from the JSON leaves its property null, and
        // a key repeated in the object keeps only its last value.
        var raceId: Int? = null
        var antePost: String? = null
        var channelId: Int? = null
        var class_: String? = null
        var declaration: String? = null
        var distance: String? = null
        var distanceText: String? = null
        var eligibility: String? = null
        var horses: List<RaceMarketMoversHorseDto>? = null
        var liveShow: String? = null
        var marketId: Int? = null
        var noOdds: List<RaceMarketMoversNoOddsDto>? = null
        var paraceId: Int? = null
        var scheduledTime: String? = null
        var status: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for raceid fails here at once, naming both the Kotlin property
                    // and the JSON key.
                    raceId = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("raceId", "raceid", reader)
                }

                1 -> antePost = nullableStringAdapter.fromJson(reader)
                2 -> channelId = nullableIntAdapter.fromJson(reader)
                3 -> class_ = nullableStringAdapter.fromJson(reader)
                4 -> declaration = nullableStringAdapter.fromJson(reader)
                5 -> distance = nullableStringAdapter.fromJson(reader)
                6 -> distanceText = nullableStringAdapter.fromJson(reader)
                7 -> eligibility = nullableStringAdapter.fromJson(reader)
                8 -> horses = nullableListOfRaceMarketMoversHorseDtoAdapter.fromJson(reader)
                9 -> liveShow = nullableStringAdapter.fromJson(reader)
                10 -> marketId = nullableIntAdapter.fromJson(reader)
                11 -> noOdds = nullableListOfRaceMarketMoversNoOddsDtoAdapter.fromJson(reader)
                12 -> paraceId = nullableIntAdapter.fromJson(reader)
                13 -> scheduledTime = nullableStringAdapter.fromJson(reader)
                14 -> status = nullableStringAdapter.fromJson(reader)
                15 -> title = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys yield -1, and both the name and its value must be consumed so
                    // the reader sits on the next key; in {"foo":[1,2],"raceid":5} the whole array
                    // is skipped before raceid is read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the missing-raceId check, so an object without raceid is fully
        // consumed before missingProperty is thrown.
        reader.endObject()
        return RaceMarketMoversRaceDto(
            raceId = raceId ?: throw Util.missingProperty("raceId", "raceid", reader),
            antePost = antePost,
            channelId = channelId,
            class_ = class_,
            declaration = declaration,
            distance = distance,
            distanceText = distanceText,
            eligibility = eligibility,
            horses = horses,
            liveShow = liveShow,
            marketId = marketId,
            noOdds = noOdds,
            paraceId = paraceId,
            scheduledTime = scheduledTime,
            status = status,
            title = title
        )
    }

    /**
     * Expects a non-null value; callers that may pass null need the adapter wrapped with
     * nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: RaceMarketMoversRaceDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All sixteen names are written even for null values; whether a null pair actually appears
        // in the output depends on the writer's serializeNulls setting.
        writer.name("raceid")
        intAdapter.toJson(writer, value_.raceId)
        writer.name("antepost")
        nullableStringAdapter.toJson(writer, value_.antePost)
        writer.name("channelid")
        nullableIntAdapter.toJson(writer, value_.channelId)
        writer.name("class")
        nullableStringAdapter.toJson(writer, value_.class_)
        writer.name("declaration")
        nullableStringAdapter.toJson(writer, value_.declaration)
        writer.name("distance")
        nullableStringAdapter.toJson(writer, value_.distance)
        writer.name("distancetext")
        nullableStringAdapter.toJson(writer, value_.distanceText)
        writer.name("eligibility")
        nullableStringAdapter.toJson(writer, value_.eligibility)
        // The singular key "horse" carries the horses list, matching the name fromJson reads.
        writer.name("horse")
        nullableListOfRaceMarketMoversHorseDtoAdapter.toJson(writer, value_.horses)
        writer.name("liveshow")
        nullableStringAdapter.toJson(writer, value_.liveShow)
        writer.name("marketid")
        nullableIntAdapter.toJson(writer, value_.marketId)
        writer.name("noodds")
        nullableListOfRaceMarketMoversNoOddsDtoAdapter.toJson(writer, value_.noOdds)
        writer.name("paraceid")
        nullableIntAdapter.toJson(writer, value_.paraceId)
        writer.name("scheduledtime")
        nullableStringAdapter.toJson(writer, value_.scheduledTime)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
