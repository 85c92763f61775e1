/*
 * Moves FixedResultsModel values through Android Parcels. Two optional strings, each with a 0/1
 * presence flag, are followed by a long eventDate and an int datePosition written bare. CREATOR
 * reads the four values in exactly that order.
 */
package watch.horseraces.logic.model.ui_models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_FixedResultsModel extends $AutoValue_FixedResultsModel {

  public static final Parcelable.Creator<AutoValue_FixedResultsModel> CREATOR =
      new Parcelable.Creator<AutoValue_FixedResultsModel>() {
        @Override
        public AutoValue_FixedResultsModel createFromParcel(Parcel in) {
          // The order matters: a long is read before the int, matching writeLong then writeInt
          // below; swapping them would misread the bytes.
          return new AutoValue_FixedResultsModel(
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readLong(),
              in.readInt()
          );
        }
        @Override
        public AutoValue_FixedResultsModel[] newArray(int size) {
          return new AutoValue_FixedResultsModel[size];
        }
      };

  AutoValue_FixedResultsModel(
      String meetingId,
      String source,
      long eventDate,
      int datePosition) {
    super(meetingId, source, eventDate, datePosition);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (meetingId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(meetingId());
    }
    if (source() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(source());
    }
    // Primitives have no null state, so they are written without flags.
    dest.writeLong(eventDate());
    dest.writeInt(datePosition());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
