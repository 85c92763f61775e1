/*
 * Holds one EPG entry, a title and a start-time string that Gson fills from the annotated JSON
 * keys, and carries it between Android components as a Parcelable.
 */
package watch.horseraces.logic.model.model.livevideo.networking

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class EpgEventDto(
        @SerializedName("title") val title: String,
        @SerializedName("start_time") val startTime: String
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them, title then start time; the non-null
     * assertion throws if either string was written as null.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(startTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EpgEventDto> {
        override fun createFromParcel(parcel: Parcel): EpgEventDto {
            return EpgEventDto(parcel)
        }

        override fun newArray(size: Int): Array<EpgEventDto?> {
            return arrayOfNulls(size)
        }
    }
}
