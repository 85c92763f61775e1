/*
 * Holds one video list entry and writes it to a Parcel in this order: the id, five strings, the
 * two enum constant names, and then the optional EPG info behind a 1/0 flag. createFromParcel
 * reads back the same sequence, so any new field must take the same position on both sides.
 */
package watch.horseraces.logic.model.model.livevideo.domain

import android.os.Parcel
import android.os.Parcelable

/**
 * 领域模型：视频列表项
 * 代表业务领域层的完整视频列表项
 */
data class VideoListItem(
    val id: Long,
    val description: String,
    val country: String,
    val location: String,
    val startTime: String,
    val endTime: String,
    val eventType: EventType,
    val eventStatus: EventStatus,
    val epgInfo: EpgInfo?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(description)
        parcel.writeString(country)
        parcel.writeString(location)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        // The enum's name is written, not its title or rawValue, because valueOf on read accepts
        // only constant names such as "Vod", not "vod".
        parcel.writeString(eventType.name)
        parcel.writeString(eventStatus.name)
        epgInfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VideoListItem> {
        /**
         * An unrecognised enum name makes valueOf throw IllegalArgumentException instead of
         * falling back to Unknown.
         */
        override fun createFromParcel(parcel: Parcel): VideoListItem {
            return VideoListItem(
                id = parcel.readLong(),
                description = parcel.readString()!!,
                country = parcel.readString()!!,
                location = parcel.readString()!!,
                startTime = parcel.readString()!!,
                endTime = parcel.readString()!!,
                eventType = EventType.valueOf(parcel.readString()!!),
                eventStatus = EventStatus.valueOf(parcel.readString()!!),
                epgInfo = if (parcel.readInt() != 0) EpgInfo.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<VideoListItem?> {
            return arrayOfNulls(size)
        }
    }
}
