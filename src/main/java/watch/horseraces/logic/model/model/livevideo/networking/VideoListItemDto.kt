/*
 * Describes one listed live video event as Gson parses it, with its id, content type, location,
 * start and end times, status and optional EPG info. As a Parcelable, writeToParcel emits the
 * fields in a fixed order, and the private constructor reads them back in that same order. The
 * nested EpgInfoDto is written after a presence flag.
 */
package watch.horseraces.logic.model.model.livevideo.networking

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class VideoListItemDto(
        @SerializedName("id") val id: Long,
        @SerializedName("description") val description: String,
        @SerializedName("country") val country: String,
        @SerializedName("content_type_id") val contentTypeId: Long,
        @SerializedName("location") val location: String,
        @SerializedName("start_date_time") val startTime: String,
        @SerializedName("end_date_time") val endTime: String,
        @SerializedName("event_type") val eventType: String,
        @SerializedName("live_event_status") val eventStatus: String,
        @SerializedName("epg_info") val epgInfo: EpgInfoDto?
) : Parcelable {

    /**
     * Argument order is the read order, so adding or moving a field means changing writeToParcel
     * the same way; a null string in any position makes the assertion throw.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else EpgInfoDto.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(description)
        parcel.writeString(country)
        parcel.writeLong(contentTypeId)
        parcel.writeString(location)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(eventType)
        parcel.writeString(eventStatus)

        // Flag 0 marks a missing epgInfo so the reader skips it; flag 1 means EpgInfoDto's own
        // flagged fields follow.
        if (epgInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            epgInfo.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val SKY_SPORTS_RACING_CONTENT_ID = 1008L

        @JvmField
        val CREATOR: Parcelable.Creator<VideoListItemDto> = object : Parcelable.Creator<VideoListItemDto> {
            override fun createFromParcel(parcel: Parcel): VideoListItemDto {
                return VideoListItemDto(parcel)
            }

            override fun newArray(size: Int): Array<VideoListItemDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
