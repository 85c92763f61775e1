/*
 * Reads and writes RaceMarketMoversNoOddsDto with Moshi, mapping nine lowercase JSON keys to the
 * DTO's properties. Three delegate adapters, for boxed Double, String and boxed Integer, are
 * fetched once in the constructor and shared across fields. fromJson collects values in local
 * variables as keys arrive, in any order, then builds the DTO once the object ends. toJson emits
 * all nine keys in a fixed order. No field is required, so an empty JSON object gives a DTO whose
 * fields are all null.
 */
package watch.horseraces.logic.network.model.dto.marketmovers.race

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RaceMarketMoversNoOddsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RaceMarketMoversNoOddsDto>() {
    /**
     * Indexes 0 to 8 follow this order and must stay in step with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("adjust", "currentprice",
        "currentshare", "eostatuschange", "horsename", "marketshare", "partid", "pastatuschange",
        "status")

    /**
     * javaObjectType selects the boxed Double adapter so a JSON null maps to null; it serves
     * adjust, currentprice, currentshare and marketshare.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "adjust")

    /**
     * One String adapter is shared by the four text fields; the name passed is only a label.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "eoStatusChange")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "partId")

    override fun toString(): String =
        buildString(47) {
            append("GeneratedJsonAdapter(")
            append("RaceMarketMoversNoOddsDto")
            append(')')
        }


    override fun fromJson(reader: JsonReader): RaceMarketMoversNoOddsDto {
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
            // -1 marks a key outside options; a key seen twice keeps its last value.
            when (reader.selectName(this.options)) {
                0 -> adjust = this.nullableDoubleAdapter.fromJson(reader)
                1 -> currentPrice = this.nullableDoubleAdapter.fromJson(reader)
                2 -> currentShare = this.nullableDoubleAdapter.fromJson(reader)
                3 -> eoStatusChange = this.nullableStringAdapter.fromJson(reader)
                4 -> horseName = this.nullableStringAdapter.fromJson(reader)
                5 -> marketShare = this.nullableDoubleAdapter.fromJson(reader)
                6 -> partId = this.nullableIntAdapter.fromJson(reader)
                7 -> pastatusChange = this.nullableStringAdapter.fromJson(reader)
                8 -> status = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unknown name unread, so both it and its value must be
                    // skipped before the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // endObject checks for the closing brace; keys missing from the JSON stay null, so
        // {"status":"x"} gives a DTO with only status set.
        reader.endObject()
        return RaceMarketMoversNoOddsDto(
            adjust = adjust,
            currentPrice = currentPrice,
            currentShare = currentShare,
            eoStatusChange = eoStatusChange,
            horseName = horseName,
            marketShare = marketShare,
            partId = partId,
            pastatusChange = pastatusChange,
            status = status)
    }


    override fun toJson(writer: JsonWriter, value_: RaceMarketMoversNoOddsDto?) {
        // A null DTO throws here; wrapping the adapter in nullSafe() is the way to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        // The write order matches options, although fromJson accepts keys in any order.
        writer.beginObject()
        writer.name("adjust")
        this.nullableDoubleAdapter.toJson(writer, value_.adjust)
        writer.name("currentprice")
        this.nullableDoubleAdapter.toJson(writer, value_.currentPrice)
        writer.name("currentshare")
        this.nullableDoubleAdapter.toJson(writer, value_.currentShare)
        writer.name("eostatuschange")
        this.nullableStringAdapter.toJson(writer, value_.eoStatusChange)
        writer.name("horsename")
        this.nullableStringAdapter.toJson(writer, value_.horseName)
        writer.name("marketshare")
        this.nullableDoubleAdapter.toJson(writer, value_.marketShare)
        writer.name("partid")
        this.nullableIntAdapter.toJson(writer, value_.partId)
        writer.name("pastatuschange")
        this.nullableStringAdapter.toJson(writer, value_.pastatusChange)
        writer.name("status")
        this.nullableStringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
