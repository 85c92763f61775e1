/*
 * Holds a course id, title and list of horses, filled by Gson from the annotated JSON keys and
 * passed as a Parcelable. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them, and each horse goes through PredictorHorse.
 */
package watch.horseraces.logic.model.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Predictor(
    @SerializedName("course_id")
    val courseId: Long?,
    @SerializedName("horses")
    val horses: List<PredictorHorse>?,
    @SerializedName("title")
    val title: String?
) : Parcelable {
    /**
     * Reads in writeToParcel's order; for example, a null courseId arrives as a lone 0 int with no
     * long after it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readInt().let { readInt ->
            if (readInt == 0) null
            else (0 until parcel.readInt()).map { PredictorHorse.CREATOR.createFromParcel(parcel) }
        },
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The 0/1 flag before each nullable value marks null, since writeLong has no null form.
        if (courseId == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(courseId)
        }
        if (horses == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The count precedes the horses so the constructor knows how many records to read; an
            // empty list writes 1 then 0.
            parcel.writeInt(horses.size)
            horses.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Predictor> {
        override fun createFromParcel(parcel: Parcel): Predictor {
            return Predictor(parcel)
        }

        override fun newArray(size: Int): Array<Predictor?> {
            return arrayOfNulls(size)
        }
    }
}
