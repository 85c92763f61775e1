/*
 * Converts between the JSON object for one horse in a meeting's market-movers data and
 * MeetingMarketMoversHorseDto, using Moshi. The options table fixes an index for each JSON key;
 * fromJson maps the index that selectName returns to a local variable, and toJson writes the same
 * keys back in the same order. Each delegate adapter is built once from the Moshi instance and
 * shared by every field of its type. Only horseid is required, all other fields may be absent or
 * null, and unknown keys are skipped.
 */
package watch.horseraces.logic.network.model.dto.marketmovers.meeting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MeetingMarketMoversHorseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MeetingMarketMoversHorseDto>() {

    /**
     * Each key's position here is its branch number in fromJson, so inserting or reordering a key
     * shifts every later branch; for example "cloth" is index 9. Matching is exact and
     * case-sensitive, which is why "bookieSelectionId" and the two "...Specified" keys keep their
     * mixed case.
     */
    private val options = JsonReader.Options.of(
        "horseid",
        "adjust",
        "atrindex",
        "averageodds",
        "bestcount",
        "bestfid",
        "betslip",
        "bookmakercount",
        "bookieSelectionId",
        "cloth",
        "currentprice",
        "didnotfinishreason",
        "eooddschange",
        "eooddschangeSpecified",
        "finishposition",
        "fractionalprice",
        "hasodds",
        "horsename",
        "movement",
        "movementdirection",
        "odds",
        "partid",
        "pastatuschange",
        "pastatuschangeSpecified",
        "reductionfactor",
        "startprice",
        "status",
        "totalbooks",
    )

    /**
     * Non-null Int adapter, used only for horseId; the trailing name only labels this lookup and
     * does not tie the adapter to one field.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "horseId")
    /**
     * Uses the boxed type so JSON null decodes to null; it is shared by all seven Double? fields
     * (adjust, atrIndex, averageOdds, currentPrice, movement, reductionFactor, startPrice).
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "adjust")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "bestCount")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "betSlip")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "eoOddsChangeSpecified")
    /**
     * Adapter for the whole odds array, built from a List<MeetingMarketMoversOddsDto>
     * parameterized type; each element is decoded by whatever adapter the Moshi instance resolves
     * for MeetingMarketMoversOddsDto.
     */
    private val nullableListOfMeetingMarketMoversOddsDtoAdapter =
        moshi.adapter<List<MeetingMarketMoversOddsDto>?>(
            Types.newParameterizedType(List::class.java, MeetingMarketMoversOddsDto::class.java),
            emptySet(),
            "odds",
        )

    /**
     * Gives a fixed label naming the target class, which shows up when the adapter is printed; 49
     * is only the builder's initial capacity.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("MeetingMarketMoversHorseDto").append(')')
    }

    /**
     * Reads keys in any order and keeps the last value when a key repeats. Each local stays null
     * until its key is seen, so for every field but horseId an absent key and an explicit JSON
     * null give the same result.
     */
    override fun fromJson(reader: JsonReader): MeetingMarketMoversHorseDto {
        reader.beginObject()

        var horseId: Int? = null
        var adjust: Double? = null
        var atrIndex: Double? = null
        var averageOdds: Double? = null
        var bestCount: Int? = null
        var bestfid: Int? = null
        var betSlip: String? = null
        var bookmakerCount: String? = null
        var bookieSelectionId: String? = null
        var cloth: Int? = null
        var currentPrice: Double? = null
        var didNotFinishReason: String? = null
        var eoOddschange: String? = null
        var eoOddsChangeSpecified: Boolean? = null
        var finishPosition: String? = null
        var fractionalPrice: String? = null
        var hasOdds: String? = null
        var horseName: String? = null
        var movement: Double? = null
        var movementDirection: String? = null
        var odds: List<MeetingMarketMoversOddsDto>? = null
        var partid: Int? = null
        var paStatusChange: String? = null
        var paStatusChangeSpecified: Boolean? = null
        var reductionFactor: Double? = null
        var startPrice: Double? = null
        var status: String? = null
        var totalBooks: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null result for horseid is rejected at once, naming both the property and the
                // JSON key; a missing key is caught separately after the loop.
                0 -> horseId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("horseId", "horseid", reader)
                1 -> adjust = nullableDoubleAdapter.fromJson(reader)
                2 -> atrIndex = nullableDoubleAdapter.fromJson(reader)
                3 -> averageOdds = nullableDoubleAdapter.fromJson(reader)
                4 -> bestCount = nullableIntAdapter.fromJson(reader)
                5 -> bestfid = nullableIntAdapter.fromJson(reader)
                6 -> betSlip = nullableStringAdapter.fromJson(reader)
                7 -> bookmakerCount = nullableStringAdapter.fromJson(reader)
                8 -> bookieSelectionId = nullableStringAdapter.fromJson(reader)
                9 -> cloth = nullableIntAdapter.fromJson(reader)
                10 -> currentPrice = nullableDoubleAdapter.fromJson(reader)
                11 -> didNotFinishReason = nullableStringAdapter.fromJson(reader)
                12 -> eoOddschange = nullableStringAdapter.fromJson(reader)
                13 -> eoOddsChangeSpecified = nullableBooleanAdapter.fromJson(reader)
                14 -> finishPosition = nullableStringAdapter.fromJson(reader)
                15 -> fractionalPrice = nullableStringAdapter.fromJson(reader)
                16 -> hasOdds = nullableStringAdapter.fromJson(reader)
                17 -> horseName = nullableStringAdapter.fromJson(reader)
                18 -> movement = nullableDoubleAdapter.fromJson(reader)
                19 -> movementDirection = nullableStringAdapter.fromJson(reader)
                20 -> odds = nullableListOfMeetingMarketMoversOddsDtoAdapter.fromJson(reader)
                21 -> partid = nullableIntAdapter.fromJson(reader)
                22 -> paStatusChange = nullableStringAdapter.fromJson(reader)
                23 -> paStatusChangeSpecified = nullableBooleanAdapter.fromJson(reader)
                24 -> reductionFactor = nullableDoubleAdapter.fromJson(reader)
                25 -> startPrice = nullableDoubleAdapter.fromJson(reader)
                26 -> status = nullableStringAdapter.fromJson(reader)
                27 -> totalBooks = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Consumes the closing brace; it must run after the loop so the reader is left positioned
        // after this object for the caller.
        reader.endObject()
        // Only horseId can fail here, when horseid never appeared. For example {"horseid": 7,
        // "odds": null} yields horseId 7 with every other property null, while {"cloth": 3}
        // throws.
        return MeetingMarketMoversHorseDto(
            horseId = horseId ?: throw Util.missingProperty("horseId", "horseid", reader),
            adjust = adjust,
            atrIndex = atrIndex,
            averageOdds = averageOdds,
            bestCount = bestCount,
            bestfid = bestfid,
            betSlip = betSlip,
            bookmakerCount = bookmakerCount,
            bookieSelectionId = bookieSelectionId,
            cloth = cloth,
            currentPrice = currentPrice,
            didNotFinishReason = didNotFinishReason,
            eoOddschange = eoOddschange,
            eoOddsChangeSpecified = eoOddsChangeSpecified,
            finishPosition = finishPosition,
            fractionalPrice = fractionalPrice,
            hasOdds = hasOdds,
            horseName = horseName,
            movement = movement,
            movementDirection = movementDirection,
            odds = odds,
            partid = partid,
            paStatusChange = paStatusChange,
            paStatusChangeSpecified = paStatusChangeSpecified,
            reductionFactor = reductionFactor,
            startPrice = startPrice,
            status = status,
            totalBooks = totalBooks,
        )
    }

    /**
     * Writes every property under the same keys and in the same order as options, so the output
     * parses back through fromJson. A null DTO is refused, and callers that need null support wrap
     * this adapter with nullSafe(). Null properties go through the writer's null handling, so
     * whether their keys appear depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: MeetingMarketMoversHorseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("horseid")
        // horseId is a non-null Int, so this key always carries a number.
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
        writer.name("bookmakercount")
        nullableStringAdapter.toJson(writer, value_.bookmakerCount)
        writer.name("bookieSelectionId")
        nullableStringAdapter.toJson(writer, value_.bookieSelectionId)
        writer.name("cloth")
        nullableIntAdapter.toJson(writer, value_.cloth)
        writer.name("currentprice")
        nullableDoubleAdapter.toJson(writer, value_.currentPrice)
        writer.name("didnotfinishreason")
        nullableStringAdapter.toJson(writer, value_.didNotFinishReason)
        writer.name("eooddschange")
        nullableStringAdapter.toJson(writer, value_.eoOddschange)
        writer.name("eooddschangeSpecified")
        nullableBooleanAdapter.toJson(writer, value_.eoOddsChangeSpecified)
        writer.name("finishposition")
        nullableStringAdapter.toJson(writer, value_.finishPosition)
        writer.name("fractionalprice")
        nullableStringAdapter.toJson(writer, value_.fractionalPrice)
        writer.name("hasodds")
        nullableStringAdapter.toJson(writer, value_.hasOdds)
        writer.name("horsename")
        nullableStringAdapter.toJson(writer, value_.horseName)
        writer.name("movement")
        nullableDoubleAdapter.toJson(writer, value_.movement)
        writer.name("movementdirection")
        nullableStringAdapter.toJson(writer, value_.movementDirection)
        writer.name("odds")
        // Delegates to the list adapter, which writes a JSON array or null.
        nullableListOfMeetingMarketMoversOddsDtoAdapter.toJson(writer, value_.odds)
        writer.name("partid")
        nullableIntAdapter.toJson(writer, value_.partid)
        writer.name("pastatuschange")
        nullableStringAdapter.toJson(writer, value_.paStatusChange)
        writer.name("pastatuschangeSpecified")
        nullableBooleanAdapter.toJson(writer, value_.paStatusChangeSpecified)
        writer.name("reductionfactor")
        nullableDoubleAdapter.toJson(writer, value_.reductionFactor)
        writer.name("startprice")
        nullableDoubleAdapter.toJson(writer, value_.startPrice)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("totalbooks")
        nullableIntAdapter.toJson(writer, value_.totalBooks)
        // Closes the object opened by beginObject; every name above must be followed by exactly
        // one value before this call.
        writer.endObject()
    }
}
