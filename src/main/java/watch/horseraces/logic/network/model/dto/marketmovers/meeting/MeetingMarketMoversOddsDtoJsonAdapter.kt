/*
 * Converts a MeetingMarketMoversOddsDto to and from a JSON object with the keys id, bestfid,
 * bestfidSpecified, date and pd. Each field uses a Moshi adapter for its type, looked up once in
 * the constructor. fromJson reads keys in any order into local nullable variables, then builds the
 * DTO, requiring id and pd. toJson writes all five keys in a fixed order.
 */
package watch.horseraces.logic.network.model.dto.marketmovers.meeting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MeetingMarketMoversOddsDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MeetingMarketMoversOddsDto>() {
  /**
   * selectName returns each name's position in this list, so the when branches 0 to 4 rely on this
   * order. Reordering the list would route values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "bestfid",
      "bestfidSpecified", "date", "pd")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "bestfid")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "bestfidSpecified")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "date")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "pd")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("MeetingMarketMoversOddsDto").append(')') }

  /**
   * If a key appears twice, the later value overwrites the local variable and wins. Keys that are
   * absent leave bestfid, bestfidSpecified and date null.
   */
  override fun fromJson(reader: JsonReader): MeetingMarketMoversOddsDto {
    var id: Int? = null
    var bestfid: Int? = null
    var bestfidSpecified: Boolean? = null
    var date: String? = null
    var pd: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for id fails here at once. An absent id key is only detected after
        // endObject.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> bestfid = nullableIntAdapter.fromJson(reader)
        2 -> bestfidSpecified = nullableBooleanAdapter.fromJson(reader)
        3 -> date = nullableStringAdapter.fromJson(reader)
        4 -> pd = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pd", "pd", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing id or pd throws Moshi's missing-property error naming the field, so the DTO is never
    // built with those unset.
    return MeetingMarketMoversOddsDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        bestfid = bestfid,
        bestfidSpecified = bestfidSpecified,
        date = date,
        pd = pd ?: throw Util.missingProperty("pd", "pd", reader)
    )
  }

  /**
   * A null DTO is rejected rather than written as JSON null; callers needing that must wrap the
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: MeetingMarketMoversOddsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("bestfid")
    nullableIntAdapter.toJson(writer, value_.bestfid)
    writer.name("bestfidSpecified")
    nullableBooleanAdapter.toJson(writer, value_.bestfidSpecified)
    writer.name("date")
    nullableStringAdapter.toJson(writer, value_.date)
    writer.name("pd")
    doubleAdapter.toJson(writer, value_.pd)
    writer.endObject()
  }
}
