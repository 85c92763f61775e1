/*
 * Converts between JSON objects and MarketMoversSummaryHorseDto values, reading and writing 25
 * keys, all lowercase apart from a few mixed-case ones. Moshi calls fromJson and toJson, and both
 * go through five delegate adapters that are built once in the constructor and shared by type:
 * every Double? property uses one adapter, every Int? property another, and so on. Reading matches
 * each key against a prebuilt options table by index, collects the values in locals and builds the
 * DTO at the end; only horseid is required. The options table, the when indices in fromJson and
 * the key names in toJson must be kept in step when a property is added or renamed.
 */
package watch.horseraces.logic.network.model.dto.marketmovers.summary

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Takes a Moshi instance so that each delegate adapter is resolved once, at construction, rather
 * than on every read.
 */
class MarketMoversSummaryHorseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MarketMoversSummaryHorseDto>() {
    /**
     * Keys are listed in the order selectName reports them, so the key at position n yields index
     * n: horseid is 0 and totalbooks is 24. Matching is exact, including case, so
     * bookieSelectionId and bookieselectionid count as different keys.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("horseid", "adjust", "atrindex",
        "averageodds", "bestcount", "bestfid", "betslip", "bookieshortname", "bookieSelectionId",
        "cloth", "currentprice", "didnotfinishreasoNpecified", "didnotfinishreason", "finishposition",
        "finishpositionSpecified", "hasodds", "horsename", "movement", "movementdirection", "partid",
        "raceid", "reductionfactor", "startprice", "status", "totalbooks")

    /**
     * A non-null Int adapter used only for horseid; fromJson turns a JSON null read through it
     * into an unexpectedNull error.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "horseId")

    /**
     * The boxed Double type lets this adapter yield null. It is shared by all seven Double?
     * properties (adjust, atrIndex, averageOdds, currentPrice, movement, reductionFactor,
     * startPrice), not just adjust.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "adjust")

    /**
     * Shared by every Int? property: bestCount, bestFid, cloth, partId, raceId and totalBooks.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "bestCount")

    /**
     * Shared by all nine String? properties, including hasOdds, which is read as text rather than
     * as a boolean.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "betSlip")

    /**
     * Used for the two Boolean? properties, didNotFinishReasonSpecified and
     * finishPositionSpecified.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "didNotFinishReasonSpecified")

    /**
     * The capacity of 49 is the exact length of the result: 21 characters for the prefix, 27 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("MarketMoversSummaryHorseDto").append(')')
    }

    /**
     * Consumes one JSON object and returns a new DTO. Every local starts as null, so a key absent
     * from the input leaves its property null; horseId is the exception and is checked after the
     * loop.
     */
    override fun fromJson(reader: JsonReader): MarketMoversSummaryHorseDto {
        reader.beginObject()
        var horseId: Int? = null
        var adjust: Double? = null
        var atrIndex: Double? = null
        var averageOdds: Double? = null
        var bestCount: Int? = null
        var bestFid: Int? = null
        var betSlip: String? = null
        var bookieShortName: String? = null
        var bookieSelectionId: String? = null
        var cloth: Int? = null
        var currentPrice: Double? = null
        var didNotFinishReasonSpecified: Boolean? = null
        var didNotFinishReason: String? = null
        var finishPosition: String? = null
        var finishPositionSpecified: Boolean? = null
        var hasOdds: String? = null
        var horseName: String? = null
        var movement: Double? = null
        var movementDirection: String? = null
        var partId: Int? = null
        var raceId: Int? = null
        var reductionFactor: Double? = null
        var startPrice: Double? = null
        var status: String? = null
        var totalBooks: Int? = null
        // Keys may arrive in any order, and if a key appears twice, the later value overwrites the
        // earlier one.
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown key, and leaves
            // the value unread for the branch to consume.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for horseid fails here with unexpectedNull, which names
                    // both the Kotlin property and the JSON key. An absent horseid is caught after
                    // the loop instead.
                    horseId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("horseId",
                        "horseid", reader)
                }
                // For nullable properties, a JSON null and an absent key both leave the property
                // null.
                1 -> adjust = nullableDoubleAdapter.fromJson(reader)
                2 -> atrIndex = nullableDoubleAdapter.fromJson(reader)
                3 -> averageOdds = nullableDoubleAdapter.fromJson(reader)
                4 -> bestCount = nullableIntAdapter.fromJson(reader)
                5 -> bestFid = nullableIntAdapter.fromJson(reader)
                6 -> betSlip = nullableStringAdapter.fromJson(reader)
                7 -> bookieShortName = nullableStringAdapter.fromJson(reader)
                8 -> bookieSelectionId = nullableStringAdapter.fromJson(reader)
                9 -> cloth = nullableIntAdapter.fromJson(reader)
                10 -> currentPrice = nullableDoubleAdapter.fromJson(reader)
                11 -> didNotFinishReasonSpecified = nullableBooleanAdapter.fromJson(reader)
                12 -> didNotFinishReason = nullableStringAdapter.fromJson(reader)
                13 -> finishPosition = nullableStringAdapter.fromJson(reader)
                14 -> finishPositionSpecified = nullableBooleanAdapter.fromJson(reader)
                15 -> hasOdds = nullableStringAdapter.fromJson(reader)
                16 -> horseName = nullableStringAdapter.fromJson(reader)
                17 -> movement = nullableDoubleAdapter.fromJson(reader)
                18 -> movementDirection = nullableStringAdapter.fromJson(reader)
                19 -> partId = nullableIntAdapter.fromJson(reader)
                20 -> raceId = nullableIntAdapter.fromJson(reader)
                21 -> reductionFactor = nullableDoubleAdapter.fromJson(reader)
                22 -> startPrice = nullableDoubleAdapter.fromJson(reader)
                23 -> status = nullableStringAdapter.fromJson(reader)
                24 -> totalBooks = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // The unknown key is skipped together with its whole value, nested objects
                    // included, so extra keys in the input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is reached only when horseid never appeared, because a present null has already
        // thrown; for example, {"horsename":"X"} fails here with missingProperty.
        if (horseId == null) {
            throw Util.missingProperty("horseId", "horseid", reader)
        }

        // The arguments are positional, so their order must match the parameter order of the DTO
        // constructor.
        return MarketMoversSummaryHorseDto(
            horseId,
            adjust,
            atrIndex,
            averageOdds,
            bestCount,
            bestFid,
            betSlip,
            bookieShortName,
            bookieSelectionId,
            cloth,
            currentPrice,
            didNotFinishReasonSpecified,
            didNotFinishReason,
            finishPosition,
            finishPositionSpecified,
            hasOdds,
            horseName,
            movement,
            movementDirection,
            partId,
            raceId,
            reductionFactor,
            startPrice,
            status,
            totalBooks
        )
    }

    /**
     * Writes every property, including null ones. Whether a null-valued key actually appears in
     * the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: MarketMoversSummaryHorseDto?) {
        // A null DTO is rejected rather than written as JSON null; callers who need null output
        // wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key spellings here must match the options table exactly; otherwise a value written
        // here would be skipped as unknown when it is read back.
        writer.name("horseid")
        intAdapter.toJson(writer, value_.horseId)
        writer.name("adjust")
        nullableDoubleAdapter.toJson(writer, value_.adjust)
        writer.name("atrindex")
        nullableDoubleAdapter.toJson(writer, value_.atrIndex)
        writer.name("averageodds")
        nullableDoubleAdapter.toJson(writer, value_.averageOdds)
        writer.name("bestcount")
        nullableIntAdapter.toJson(writer, value_.bestCount)
        writer.name("bestfid")
        nullableIntAdapter.toJson(writer, value_.bestfid)
        writer.name("betslip")
        nullableStringAdapter.toJson(writer, value_.betSlip)
        writer.name("bookieshortname")
        nullableStringAdapter.toJson(writer, value_.bookieShortName)
        writer.name("bookieSelectionId")
        nullableStringAdapter.toJson(writer, value_.bookieSelectionId)
        writer.name("cloth")
        nullableIntAdapter.toJson(writer, value_.cloth)
        writer.name("currentprice")
        nullableDoubleAdapter.toJson(writer, value_.currentPrice)
        writer.name("didnotfinishreasoNpecified")
        nullableBooleanAdapter.toJson(writer, value_.didNotFinishReasonSpecified)
        writer.name("didnotfinishreason")
        nullableStringAdapter.toJson(writer, value_.didNotFinishReason)
        writer.name("finishposition")
        nullableStringAdapter.toJson(writer, value_.finishPosition)
        writer.name("finishpositionSpecified")
        nullableBooleanAdapter.toJson(writer, value_.finishPositionSpecified)
        writer.name("hasodds")
        nullableStringAdapter.toJson(writer, value_.hasOdds)
        writer.name("horsename")
        nullableStringAdapter.toJson(writer, value_.horseName)
        writer.name("movement")
        nullableDoubleAdapter.toJson(writer, value_.movement)
        writer.name("movementdirection")
        nullableStringAdapter.toJson(writer, value_.movementDirection)
        writer.name("partid")
        nullableIntAdapter.toJson(writer, value_.partId)
        writer.name("raceid")
        nullableIntAdapter.toJson(writer, value_.raceId)
        writer.name("reductionfactor")
        nullableDoubleAdapter.toJson(writer, value_.reductionFactor)
        writer.name("startprice")
        nullableDoubleAdapter.toJson(writer, value_.startPrice)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("totalbooks")
        nullableIntAdapter.toJson(writer, value_.totalBooks)
        writer.endObject()
    }
}
