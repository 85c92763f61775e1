/*
 * Reads and writes MeetingMarketMoversResponse as a JSON object with Moshi's streaming API. The
 * constructor looks up a list adapter for the meetings and a string adapter for the date. fromJson
 * matches each key against options and hands its value to one of those adapters. toJson writes
 * both keys in order through the same adapters.
 */
package watch.horseraces.logic.network.model.response.marketmovers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import watch.horseraces.logic.network.model.dto.marketmovers.meeting.MeetingMarketMoversMeetingDto

@Suppress("DEPRECATION", "unused")
internal class MeetingMarketMoversResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MeetingMarketMoversResponse>() {

    /**
     * Index 0 is meeting and index 1 is modificationdate, and the when branches in fromJson depend
     * on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("meeting",
            "modificationdate")

    private val nullableListOfMeetingMarketMoversMeetingDtoAdapter:
            JsonAdapter<List<MeetingMarketMoversMeetingDto>?> =
            moshi.adapter<List<MeetingMarketMoversMeetingDto>?>(Types.newParameterizedType(List::class.java,
            MeetingMarketMoversMeetingDto::class.java), emptySet<Annotation>(),
            "meetings")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet<Annotation>(), "modificationDate")

    /**
     * A capacity of 49 fits exactly: 21 characters for the prefix, 27 for
     * MeetingMarketMoversResponse and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("MeetingMarketMoversResponse")
            .append(')') }

    override fun fromJson(reader: JsonReader): MeetingMarketMoversResponse {
        var _reader = reader
        var meetings: List<MeetingMarketMoversMeetingDto>? = null
        var modificationDate: String? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            // Keys that are missing leave their property null, and a repeated key keeps the last
            // value read.
            when (_reader.selectName(this.options)) {
                0 -> meetings = this.nullableListOfMeetingMarketMoversMeetingDtoAdapter.fromJson(_reader)
                1 -> modificationDate = this.nullableStringAdapter.fromJson(_reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    // Skipping the value too keeps the reader at the next name.
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        return MeetingMarketMoversResponse(
            meetings = meetings,
                modificationDate = modificationDate
        )
    }

    override fun toJson(writer: JsonWriter, value_: MeetingMarketMoversResponse?) {
        var _writer = writer
        if (value_ == null) {
            // Only a null top-level value is rejected here, while null fields inside it go to the
            // nullable adapters.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        _writer.beginObject()
        _writer.name("meeting")
        this.nullableListOfMeetingMarketMoversMeetingDtoAdapter.toJson(_writer, value_.meetings)
        _writer.name("modificationdate")
        this.nullableStringAdapter.toJson(_writer, value_.modificationDate)
        _writer.endObject()
    }
}
