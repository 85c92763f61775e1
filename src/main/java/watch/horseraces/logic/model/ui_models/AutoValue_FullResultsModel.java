/*
 * Moves FullResultsModel values through Android Parcels. It writes a source string, a Racecard and
 * a race id, each preceded by an int flag of 0 for present or 1 for null. CREATOR reads them back
 * in the same order. The Racecard goes through Java serialization rather than field by field.
 */
package watch.horseraces.logic.model.ui_models;

import android.os.Parcel;
import android.os.Parcelable;

import watch.horseraces.logic.model.model.Racecard;

final class AutoValue_FullResultsModel extends $AutoValue_FullResultsModel {

  public static final Parcelable.Creator<AutoValue_FullResultsModel> CREATOR =
      new Parcelable.Creator<AutoValue_FullResultsModel>() {
        @Override
        public AutoValue_FullResultsModel createFromParcel(Parcel in) {
          return new AutoValue_FullResultsModel(
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? (Racecard) in.readSerializable() : null,
              in.readInt() == 0 ? in.readString() : null
          );
        }
        @Override
        public AutoValue_FullResultsModel[] newArray(int size) {
          return new AutoValue_FullResultsModel[size];
        }
      };

  AutoValue_FullResultsModel(
      String source,
      Racecard raceCard,
      String raceId) {
    super(source, raceCard, raceId);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (source() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(source());
    }
    if (raceCard() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // writeSerializable requires Racecard to be Serializable and writes its full object graph
      // into the parcel.
      dest.writeSerializable(raceCard());
    }
    if (raceId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(raceId());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
