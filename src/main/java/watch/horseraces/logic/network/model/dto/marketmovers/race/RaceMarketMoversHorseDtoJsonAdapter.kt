/*
 * Converts one horse entry of a race market-movers JSON object to and from
 * RaceMarketMoversHorseDto with Moshi's streaming reader and writer. The constructor asks the
 * supplied Moshi for one adapter per value type. Both fromJson and toJson hand each field to those
 * shared adapters, so any adapter registered on that Moshi for these types applies here too.
 * Reading matches names by index against a fixed options table, gathers values into locals, and
 * builds the DTO only after the object closes. Writing emits every property under its JSON name,
 * in the same order as that table.
 */
package watch.horseraces.logic.network.model.dto.marketmovers.race

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RaceMarketMoversHorseDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RaceMarketMoversHorseDto>() {
  /**
   * fromJson's when branches depend on the order of this list, because selectName returns a name's
   * position in it: "horseid" is 0 and "totalbooks" is 27. Inserting or reordering a name means
   * renumbering those branches to match. Matching is exact, so "bookieSelectionId" and the two
   * "...Specified" names keep their capitals, and a differently cased key falls to -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("horseid", "adjust", "atrindex",
      "averageodds", "bestcount", "bestfid", "betslip", "bookmakercount", "bookieSelectionId",
      "cloth", "currentprice", "didnotfinishreason", "eooddschange", "eooddschangeSpecified",
      "finishposition", "fractionalprice", "hasodds", "horsename", "movement", "movementdirection",
      "odds", "partid", "pastatuschange", "pastatuschangeSpecified", "reductionfactor", "startprice",
      "status", "totalbooks")

  /**
   * This non-null Int adapter serves only horseid. The last argument is the property name Moshi
   * uses in lookup errors.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "horseId")

  /**
   * One instance is shared by all seven Double? properties, even though only "adjust" is named in
   * the lookup.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "adjust")

  /**
   * This adapter is shared by the five Int? properties: bestCount, bestfid, cloth, partid and
   * totalBooks.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "bestCount")

  /**
   * This adapter is shared by all twelve String? properties, including bookmakerCount and hasOdds,
   * which are read as strings rather than numbers or booleans.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "betSlip")

  /**
   * This adapter is used only by the two "...Specified" flags.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "eoOddsChangeSpecified")

  /**
   * Types.newParameterizedType keeps the element type at runtime, so Moshi can pick its adapter
   * for RaceMarketMoversOddsDto when decoding each list element.
   */
  private val nullableListOfRaceMarketMoversOddsDtoAdapter:
      JsonAdapter<List<RaceMarketMoversOddsDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      RaceMarketMoversOddsDto::class.java), emptySet(), "odds")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("RaceMarketMoversHorseDto").append(')') }

  /**
   * Every local starts as null, so a key absent from the JSON leaves its property null. If a key
   * appears twice, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): RaceMarketMoversHorseDto {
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
    var odds: List<RaceMarketMoversOddsDto>? = null
    var partid: Int? = null
    var paStatusChange: String? = null
    var paStatusChangeSpecified: Boolean? = null
    var reductionFactor: Double? = null
    var startPrice: Double? = null
    var status: String? = null
    var totalBooks: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName consumes a known name and returns its index in options, or returns -1 without
      // consuming an unknown one.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader at the next name, so keys
          // outside the options table are ignored instead of failing the parse.
          reader.skipValue()
        }
        0 -> {
            // A horseid that is present but JSON null throws here, with both the Kotlin and JSON
            // names in the message. A horseid that never appears is caught after the loop instead.
            horseId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("horseId",
                "horseid", reader)
        }
        // An explicit JSON null stores null in these nullable slots, which is the same outcome as
        // the key being absent.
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
        // A JSON null or a missing "odds" key gives a null list, while "[]" gives an empty list,
        // so callers can tell the two apart.
        20 -> odds = nullableListOfRaceMarketMoversOddsDtoAdapter.fromJson(reader)
        21 -> partid = nullableIntAdapter.fromJson(reader)
        22 -> paStatusChange = nullableStringAdapter.fromJson(reader)
        23 -> paStatusChangeSpecified = nullableBooleanAdapter.fromJson(reader)
        24 -> reductionFactor = nullableDoubleAdapter.fromJson(reader)
        25 -> startPrice = nullableDoubleAdapter.fromJson(reader)
        26 -> status = nullableStringAdapter.fromJson(reader)
        27 -> totalBooks = nullableIntAdapter.fromJson(reader)
      }
    }
    // endObject must follow the loop so the reader sits after this object's closing brace, which
    // enclosing adapters need before they read further.
    reader.endObject()
    // horseId is the only property checked here. For example, {"horsename":"X"} with no horseid
    // throws missingProperty, while every other absent key becomes null.
    return RaceMarketMoversHorseDto(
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
        totalBooks = totalBooks
    )
  }

  /**
   * All 28 names are written on every call, including for null properties. Whether a null appears
   * as JSON null or is dropped with its name depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: RaceMarketMoversHorseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("horseid")
    // horseId is non-null in the DTO, so the primitive adapter is enough here.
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
    // A null list goes out as a null value, and an empty list as "[]", mirroring how fromJson
    // tells the two apart.
    nullableListOfRaceMarketMoversOddsDtoAdapter.toJson(writer, value_.odds)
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
    writer.endObject()
  }
}
