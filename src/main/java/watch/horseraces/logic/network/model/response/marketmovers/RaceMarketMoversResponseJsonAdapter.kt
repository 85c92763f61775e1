/*
 * Reads and writes a market movers response by hand. Each JSON key maps to one of two delegate
 * adapters. `fromJson` loops over the object's keys, matching them against `options` by position.
 * It fills local variables and builds the response only after `endObject`. `toJson` always writes
 * both keys in a fixed order.
 */
package watch.horseraces.logic.network.model.response.marketmovers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import watch.horseraces.logic.network.model.dto.marketmovers.race.RaceMarketMoversMeetingDto

class RaceMarketMoversResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RaceMarketMoversResponse>() {

    /**
     * The position of each name here is the index `selectName` returns, so it must stay aligned
     * with the `when` branches in `fromJson`.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "meeting",
        "modificationdate"
    )

    /**
     * Both delegate adapters are resolved once from the given Moshi instance and reused for every
     * read and write.
     */
    private val meetingAdapter: JsonAdapter<List<RaceMarketMoversMeetingDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java, RaceMarketMoversMeetingDto::class.java), emptySet<Annotation>(), "meeting")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(), "modificationDate")

    override fun fromJson(reader: JsonReader): RaceMarketMoversResponse {
        // A key absent from the input leaves its field null. A key repeated in the input keeps its
        // last value.
        var meeting: List<RaceMarketMoversMeetingDto>? = null
        var modificationDate: String? = null

        reader.beginObject()

        while (reader.hasNext()) {

            // unknown names are skipped together with their values
            when (reader.selectName(options)) {
                0 -> meeting = meetingAdapter.fromJson(reader)
                1 -> modificationDate = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return RaceMarketMoversResponse(meeting, modificationDate)
    }

    /**
     * Writes a null response by throwing rather than emitting JSON null.
     */
    override fun toJson(writer: JsonWriter, value: RaceMarketMoversResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("meeting")
        meetingAdapter.toJson(writer, value.meeting)

        writer.name("modificationdate")
        stringAdapter.toJson(writer, value.modificationDate)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${RaceMarketMoversResponse::class.java.simpleName})"
    }
}
