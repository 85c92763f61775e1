/*
 * Carries one programme's title and start time as strings, and writes them to a Parcel in that
 * fixed order so that createFromParcel can read them back the same way.
 */
package watch.horseraces.logic.model.model.livevideo.domain

import android.os.Parcel
import android.os.Parcelable

/**
 * 领域模型：电子节目单事件（当前或即将开始的节目）
 */
data class EpgEvent(
    val title: String,
    val startTime: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(startTime)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<EpgEvent> {
        /**
         * Reads must follow the order used in writeToParcel; swapping them would put the start
         * time into the title.
         */
        override fun createFromParcel(parcel: Parcel): EpgEvent {
            return EpgEvent(
                title = parcel.readString()!!,
                startTime = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<EpgEvent?> {
            return arrayOfNulls(size)
        }
    }
}
