/*
 * Pairs the current and next EPG entries, either of which may be absent, and parcels them by
 * nesting EpgEventDto's own format behind a presence flag.
 */
package watch.horseraces.logic.model.model.livevideo.networking

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class EpgInfoDto(
        @SerializedName("current") val currentEvent: EpgEventDto?,
        @SerializedName("next") val nextEvent: EpgEventDto?
) : Parcelable {

    /**
     * Each event is preceded by an int flag: 0 means null and nothing follows, and any other value
     * means the event's two strings follow. Reading flag then event twice, in argument order,
     * matches writeToParcel.
     */
    private constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else EpgEventDto.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else EpgEventDto.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (currentEvent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            currentEvent.writeToParcel(parcel, flags)
        }

        if (nextEvent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            nextEvent.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EpgInfoDto> {
        override fun createFromParcel(parcel: Parcel): EpgInfoDto {
            return EpgInfoDto(parcel)
        }

        override fun newArray(size: Int): Array<EpgInfoDto?> {
            return arrayOfNulls(size)
        }
    }
}
