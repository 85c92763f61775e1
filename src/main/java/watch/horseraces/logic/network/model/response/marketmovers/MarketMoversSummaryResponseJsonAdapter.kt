/*
 * Converts MarketMoversSummaryResponse to and from JSON with Moshi's streaming reader and writer.
 * fromJson walks the object's keys and matches each one against options by index. It hands each
 * value to a list or string adapter that the constructor looks up once. toJson writes the three
 * keys in the same fixed order through those adapters.
 */
package watch.horseraces.logic.network.model.response.marketmovers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import watch.horseraces.logic.network.model.dto.marketmovers.summary.MarketMoversSummaryHorseDto

@Suppress("DEPRECATION", "unused")
internal class MarketMoversSummaryResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MarketMoversSummaryResponse>() {

    /**
     * The order of these keys fixes the indexes 0, 1 and 2 that selectName returns in fromJson, so
     * reordering them breaks the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("topsteamers",
            "topdrifters",
            "modificationdate")

    /**
     * The trailing name only describes the field if no adapter can be found, and this one adapter
     * also serves topDrifters.
     */
    private val nullableListOfMarketMoversSummaryHorseDtoAdapter:
            JsonAdapter<List<MarketMoversSummaryHorseDto>?> =
            moshi.adapter<List<MarketMoversSummaryHorseDto>?>(Types.newParameterizedType(List::class.java,
            MarketMoversSummaryHorseDto::class.java),
            emptySet<Annotation>(), "topSteamers")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet<Annotation>(),
            "modificationDate")

    /**
     * A capacity of 49 matches the result's length: 21 characters for the prefix, 27 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("MarketMoversSummaryResponse").append(')') }

    override fun fromJson(reader: JsonReader): MarketMoversSummaryResponse {
        var _reader = reader
        var topSteamers: List<MarketMoversSummaryHorseDto>? = null
        var topDrifters: List<MarketMoversSummaryHorseDto>? = null
        var modificationDate: String? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            // A key that appears twice overwrites the earlier value, and a key that never appears
            // leaves its property null.
            when (_reader.selectName(this.options)) {
                0 -> topSteamers = this.nullableListOfMarketMoversSummaryHorseDtoAdapter.fromJson(_reader)
                1 -> topDrifters = this.nullableListOfMarketMoversSummaryHorseDtoAdapter.fromJson(_reader)
                2 -> modificationDate = this.nullableStringAdapter.fromJson(_reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    // Skipping the value as well leaves the reader at the next name, so the loop
                    // stays aligned.
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        return MarketMoversSummaryResponse(
            topSteamers = topSteamers,
                topDrifters = topDrifters,
                modificationDate = modificationDate
        )
    }

    override fun toJson(writer: JsonWriter, value_: MarketMoversSummaryResponse?) {
        var _writer = writer
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        _writer.beginObject()
        _writer.name("topsteamers")
        this.nullableListOfMarketMoversSummaryHorseDtoAdapter.toJson(_writer, value_.topSteamers)
        _writer.name("topdrifters")
        this.nullableListOfMarketMoversSummaryHorseDtoAdapter.toJson(_writer, value_.topDrifters)
        _writer.name("modificationdate")
        this.nullableStringAdapter.toJson(_writer, value_.modificationDate)
        _writer.endObject()
    }
}
