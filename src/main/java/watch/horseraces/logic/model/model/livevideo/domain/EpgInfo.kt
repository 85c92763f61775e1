/*
 * Pairs an optional current programme with an optional next one. Each is written to a Parcel
 * behind an int presence flag: 1 followed by the event's fields, or 0 alone. createFromParcel
 * reads the flag and then the event, current first and then next.
 */
package watch.horseraces.logic.model.model.livevideo.domain

import android.os.Parcel
import android.os.Parcelable

/**
 * 领域模型：电子节目单信息（当前和即将开始的节目）
 */
data class EpgInfo(
    val currentEvent: EpgEvent?,
    val nextEvent: EpgEvent?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag comes before the payload so the reader knows whether an event follows; with
        // only nextEvent set, the parcel holds 0, 1, title, startTime.
        currentEvent?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        nextEvent?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<EpgInfo> {
        override fun createFromParcel(parcel: Parcel): EpgInfo {
            val currentEvent = if (parcel.readInt() != 0) EpgEvent.CREATOR.createFromParcel(parcel) else null
            val nextEvent = if (parcel.readInt() != 0) EpgEvent.CREATOR.createFromParcel(parcel) else null
            return EpgInfo(currentEvent, nextEvent)
        }

        override fun newArray(size: Int): Array<EpgInfo?> {
            return arrayOfNulls(size)
        }
    }
}
