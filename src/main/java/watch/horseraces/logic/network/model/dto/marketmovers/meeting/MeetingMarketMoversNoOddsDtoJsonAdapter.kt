/*
 * Reads and writes a no-odds horse entry from a meeting-level Market Movers payload, mapping
 * lowercase keys such as horsename and partid onto MeetingMarketMoversNoOddsDto. Three adapters,
 * for nullable Double, String and Int, are taken from Moshi at construction and reused in both
 * directions. fromJson accepts keys in any order and skips unknown ones. Every property is
 * nullable, so a missing or null field never fails the read. toJson writes all nine keys in a
 * fixed order.
 */
package watch.horseraces.logic.network.model.dto.marketmovers.meeting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress(
    "SpellCheckingInspection",
    "DEPRECATION",
    "KotlinFixUpWarningsInspection",
    "WarningsOnAnnotationUseSite",
)
class MeetingMarketMoversNoOddsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MeetingMarketMoversNoOddsDto>() {
    /**
     * Each name's position is its branch number in fromJson's when: for example "partid" sits at
     * position 6 and routes to partId. Adding or reordering names must keep the branches in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "adjust", "currentprice", "currentshare", "eostatuschange", "horsename",
        "marketshare", "partid", "pastatuschange", "status",
    )

    /**
     * One boxed Double adapter serves adjust, currentprice, currentshare and marketshare; the
     * boxed type lets a JSON null become Kotlin null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "adjust")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "eoStatusChange")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "partId")

    override fun fromJson(reader: JsonReader): MeetingMarketMoversNoOddsDto {
        // All locals default to null, so an absent key leaves the matching property null and no
        // missing-property check is needed.
        var adjust: Double? = null
        var currentPrice: Double? = null
        var currentShare: Double? = null
        var eoStatusChange: String? = null
        var horseName: String? = null
        var marketShare: Double? = null
        var partId: Int? = null
        var pastatusChange: String? = null
        var status: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> adjust = nullableDoubleAdapter.fromJson(reader)
                1 -> currentPrice = nullableDoubleAdapter.fromJson(reader)
                2 -> currentShare = nullableDoubleAdapter.fromJson(reader)
                3 -> eoStatusChange = nullableStringAdapter.fromJson(reader)
                4 -> horseName = nullableStringAdapter.fromJson(reader)
                5 -> marketShare = nullableDoubleAdapter.fromJson(reader)
                6 -> partId = nullableIntAdapter.fromJson(reader)
                7 -> pastatusChange = nullableStringAdapter.fromJson(reader)
                8 -> status = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace after the loop, leaving the reader on the token after this
        // object for the caller.
        reader.endObject()

        return MeetingMarketMoversNoOddsDto(
            adjust = adjust,
            currentPrice = currentPrice,
            currentShare = currentShare,
            eoStatusChange = eoStatusChange,
            horseName = horseName,
            marketShare = marketShare,
            partId = partId,
            pastatusChange = pastatusChange,
            status = status,
        )
    }

    override fun toJson(writer: JsonWriter, value_: MeetingMarketMoversNoOddsDto?) {
        // A null DTO throws; wrap the adapter with nullSafe() to write JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the same order as options, whatever order they had on input; the writer's
        // serializeNulls setting decides whether null values are kept or dropped.
        writer.beginObject()
        writer.name("adjust")
        nullableDoubleAdapter.toJson(writer, value_.adjust)
        writer.name("currentprice")
        nullableDoubleAdapter.toJson(writer, value_.currentPrice)
        writer.name("currentshare")
        nullableDoubleAdapter.toJson(writer, value_.currentShare)
        writer.name("eostatuschange")
        nullableStringAdapter.toJson(writer, value_.eoStatusChange)
        writer.name("horsename")
        nullableStringAdapter.toJson(writer, value_.horseName)
        writer.name("marketshare")
        nullableDoubleAdapter.toJson(writer, value_.marketShare)
        writer.name("partid")
        nullableIntAdapter.toJson(writer, value_.partId)
        writer.name("pastatuschange")
        nullableStringAdapter.toJson(writer, value_.pastatusChange)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    /**
     * Readable label for logs; the buildString argument only sets the builder's starting capacity.
     */
    override fun toString(): String {
        return buildString(50) {
            append("GeneratedJsonAdapter(")
            append("MeetingMarketMoversNoOddsDto")
            append(')')
        }
    }
}
