/*
 * Converts between JSON objects and RaceMarketMoversOddsDto with Moshi's streaming reader and
 * writer. Reading matches each property name against a fixed list of names and hands the value to
 * an adapter for its type, taken from the supplied Moshi instance. Only "id" is required. The
 * other four fields stay null when they are absent. Writing always emits all five names in one
 * fixed order.
 */
package watch.horseraces.logic.network.model.dto.marketmovers.race

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RaceMarketMoversOddsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RaceMarketMoversOddsDto>() {

    /**
     * selectName returns a name's position in this list, so the order here must match the branch
     * numbers 0 to 4 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of(
            "id",
            "bestfid",
            "bestfidSpecified",
            "date",
            "pd"
        )
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")
    /**
     * javaObjectType asks for the boxed type, which lets the adapter return null for a JSON null
     * instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "bestfid")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "bestfidSpecified")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "date")
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "pd")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("RaceMarketMoversOddsDto").append(')')
    }

    override fun fromJson(reader: JsonReader): RaceMarketMoversOddsDto {
        var Id: Int? = null
        var Bestfid: Int? = null
        var BestfidSpecified: Boolean? = null
        var Date: String? = null
        var Pd: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Names not in options give -1. Both the name and its value must be skipped so the
            // reader stays aligned on the next property.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present but null "id" fails here with unexpectedNull. An absent "id" is
                    // caught later, at construction.
                    Id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                }
                // A repeated name overwrites the earlier value, so the last occurrence wins.
                1 -> Bestfid = nullableIntAdapter.fromJson(reader)
                2 -> BestfidSpecified = nullableBooleanAdapter.fromJson(reader)
                3 -> Date = nullableStringAdapter.fromJson(reader)
                4 -> Pd = nullableDoubleAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // For example, {"pd": 2.5} with no "id" leaves Id null, and missingProperty is thrown
        // here.
        return RaceMarketMoversOddsDto(
            id = Id ?: throw Util.missingProperty("id", "id", reader),
            bestfid = Bestfid,
            bestfidSpecified = BestfidSpecified,
            date = Date,
            pd = Pd
        )
    }

    override fun toJson(writer: JsonWriter, value: RaceMarketMoversOddsDto?) {
        // This adapter does not accept a null value. Callers needing nulls must wrap it with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("bestfid")
        nullableIntAdapter.toJson(writer, value.bestfid)
        writer.name("bestfidSpecified")
        nullableBooleanAdapter.toJson(writer, value.bestfidSpecified)
        writer.name("date")
        nullableStringAdapter.toJson(writer, value.date)
        writer.name("pd")
        nullableDoubleAdapter.toJson(writer, value.pd)
        writer.endObject()
    }
}
