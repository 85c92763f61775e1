/*
 * Holds one horse in a predictor list, with ids, name, forecast text and optional Scores, filled
 * by Gson. It is parcelled as four strings followed by a flagged Scores record.
 */
package watch.horseraces.logic.model.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PredictorHorse(
    @SerializedName("horse_id")
    val horseId: String?,
    @SerializedName("horse_name")
    val horseName: String?,
    @SerializedName("pa_id")
    var pressAssociationId: String?,
    @SerializedName("time_form_forecast")
    val timeFormForecast: String?,
    @SerializedName("scores")
    var scores: Scores?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.run {
            readString()
        },
        parcel.run {
            readString()
        },
        parcel.run {
            readString()
        },
        parcel.run {
            readString()
        },
        parcel.run {
            // A 0 flag means scores was null when written; otherwise a Scores record follows
            // directly in the parcel.
            if (readInt() == 0)
                null
            else
                Scores.CREATOR.createFromParcel(parcel)
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // This order must match the constructor's reads: four strings, then the scores flag.
            writeString(horseId)
            writeString(horseName)
            writeString(pressAssociationId)
            writeString(timeFormForecast)
            if (scores == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // scores is a var, so the null check above does not smart-cast it and !! is
                // needed.
                scores!!.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<PredictorHorse> {
        override fun createFromParcel(parcel: Parcel): PredictorHorse {
            return PredictorHorse(parcel)
        }

        override fun newArray(size: Int): Array<PredictorHorse?> {
            return arrayOfNulls(size)
        }
    }
}
