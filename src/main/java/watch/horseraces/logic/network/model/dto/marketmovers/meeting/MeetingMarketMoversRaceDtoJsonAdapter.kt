/*
 * Moshi adapter that turns a JSON object into a MeetingMarketMoversRaceDto and writes one back
 * out. The constructor builds the delegate adapters once from the given Moshi instance, and both
 * fromJson and toJson share them. fromJson accepts keys in any order and stores each value in a
 * local variable, then builds the DTO once the object is closed. raceId is the only required
 * value, and every other field may stay null.
 */
package watch.horseraces.logic.network.model.dto.marketmovers.meeting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MeetingMarketMoversRaceDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MeetingMarketMoversRaceDto>() {
  /**
   * selectName returns the position of a name in this list, so the branches in fromJson must
   * follow the same order; "horse" fills horses and "noodds" fills noOdds.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("raceid", "antepost", "channelid",
      "class", "declaration", "distance", "distancetext", "eligibility", "horse", "liveshow",
      "marketid", "noodds", "paraceid", "scheduledtime", "status", "title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "raceId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "antePost")

  /**
   * javaObjectType asks for the boxed Integer type, so a JSON null can decode to null here, unlike
   * with intAdapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "channelId")

  /**
   * The parameterized List type lets Moshi resolve the element adapter for
   * MeetingMarketMoversHorseDto; the list itself may still be null.
   */
  private val nullableListOfMeetingMarketMoversHorseDtoAdapter:
      JsonAdapter<List<MeetingMarketMoversHorseDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MeetingMarketMoversHorseDto::class.java), emptySet(), "horses")

  private val nullableListOfMeetingMarketMoversNoOddsDtoAdapter:
      JsonAdapter<List<MeetingMarketMoversNoOddsDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MeetingMarketMoversNoOddsDto::class.java), emptySet(), "noOdds")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("MeetingMarketMoversRaceDto").append(')')
  }

  override fun fromJson(reader: JsonReader): MeetingMarketMoversRaceDto {
    // Every local starts as null, so a key that is absent leaves its field null, and for raceId a
    // null after the loop means the key never appeared.
    var raceId: Int? = null
    var antePost: String? = null
    var channelId: Int? = null
    var `class`: String? = null
    var declaration: String? = null
    var distance: String? = null
    var distanceText: String? = null
    var eligibility: String? = null
    var horses: List<MeetingMarketMoversHorseDto>? = null
    var liveShow: String? = null
    var marketId: Int? = null
    var noOdds: List<MeetingMarketMoversNoOddsDto>? = null
    var paraceId: Int? = null
    var scheduledTime: String? = null
    var status: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown key gives -1; if a key appears twice, the later value overwrites the earlier
      // one.
      when (reader.selectName(options)) {
        // An explicit "raceid": null fails here with unexpectedNull, separately from the
        // missing-key check after the loop.
        0 -> raceId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("raceId", "raceid",
            reader)
        1 -> antePost = nullableStringAdapter.fromJson(reader)
        2 -> channelId = nullableIntAdapter.fromJson(reader)
        3 -> `class` = nullableStringAdapter.fromJson(reader)
        4 -> declaration = nullableStringAdapter.fromJson(reader)
        5 -> distance = nullableStringAdapter.fromJson(reader)
        6 -> distanceText = nullableStringAdapter.fromJson(reader)
        7 -> eligibility = nullableStringAdapter.fromJson(reader)
        8 -> horses = nullableListOfMeetingMarketMoversHorseDtoAdapter.fromJson(reader)
        9 -> liveShow = nullableStringAdapter.fromJson(reader)
        10 -> marketId = nullableIntAdapter.fromJson(reader)
        11 -> noOdds = nullableListOfMeetingMarketMoversNoOddsDtoAdapter.fromJson(reader)
        12 -> paraceId = nullableIntAdapter.fromJson(reader)
        13 -> scheduledTime = nullableStringAdapter.fromJson(reader)
        14 -> status = nullableStringAdapter.fromJson(reader)
        15 -> title = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject must follow the loop so the closing brace is consumed before the reader is handed
    // back to the caller.
    reader.endObject()
    // For example, {"title":"x"} reaches this point with raceId still null, so missingProperty
    // throws instead of building a DTO.
    return MeetingMarketMoversRaceDto(
        raceId = raceId ?: throw Util.missingProperty("raceId", "raceid", reader),
        antePost = antePost,
        channelId = channelId,
        class_ = `class`,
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

  override fun toJson(writer: JsonWriter, value_: MeetingMarketMoversRaceDto?) {
    // A null value is rejected; callers that need nulls wrap this adapter with nullSafe(), which
    // handles null itself.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each field is passed to its adapter, including null values, under the same lowercase keys
    // that fromJson reads, so the output can be parsed again by this adapter.
    writer.beginObject()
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
    writer.name("horse")
    nullableListOfMeetingMarketMoversHorseDtoAdapter.toJson(writer, value_.horses)
    writer.name("liveshow")
    nullableStringAdapter.toJson(writer, value_.liveShow)
    writer.name("marketid")
    nullableIntAdapter.toJson(writer, value_.marketId)
    writer.name("noodds")
    nullableListOfMeetingMarketMoversNoOddsDtoAdapter.toJson(writer, value_.noOdds)
    writer.name("paraceid")
    nullableIntAdapter.toJson(writer, value_.paraceId)
    writer.name("scheduledtime")
    nullableStringAdapter.toJson(writer, value_.scheduledTime)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    // Closes the object opened above, after the sixteenth name/value pair.
    writer.endObject()
  }
}
