/*
 * Carries a racecard and an integer position across Android parcels, writing the racecard as a
 * serializable object followed by the position.
 */
package watch.horseraces.logic.model.ui_models

import android.os.Parcel
import android.os.Parcelable
import watch.horseraces.logic.model.model.Racecard

data class HorseFormModel(
    val racecard: Racecard,
    val position: Int): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(racecard)
        out.writeInt(position)
    }

    companion object CREATOR: Parcelable.Creator<HorseFormModel> {
        /**
         * Reads the fields in the order writeToParcel wrote them, racecard then position; swapping
         * that order would misread the parcel.
         */
        override fun createFromParcel(parcel: Parcel): HorseFormModel {
            return HorseFormModel(
                parcel.readSerializable() as Racecard,
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<HorseFormModel?> {
            return arrayOfNulls(size)
        }
    }
}
