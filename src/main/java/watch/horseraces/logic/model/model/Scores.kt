/*
 * Holds a horse's overall score and rank as two longs, filled by Gson. They are parcelled as two
 * writeLong calls that the Parcel constructor reads back in the same order.
 */
package watch.horseraces.logic.model.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Scores(
    @SerializedName("overall_score")
    val overallScore: Long,
    @SerializedName("rank")
    val rank: Long
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.run {
            // This reads overallScore first, then rank, matching writeToParcel.
            readLong()
        },
        parcel.run {
            readLong()
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(overallScore)
        parcel.writeLong(rank)
    }

    companion object CREATOR : Parcelable.Creator<Scores> {
        override fun createFromParcel(parcel: Parcel): Scores {
            return Scores(parcel)
        }

        override fun newArray(size: Int): Array<Scores?> {
            return arrayOfNulls(size)
        }
    }
}
