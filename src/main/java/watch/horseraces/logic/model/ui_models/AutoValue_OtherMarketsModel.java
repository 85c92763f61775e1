/*
 * Moves OtherMarketsModel values through Android Parcels. It writes three optional strings,
 * raceId, racecardTime and courseAbbr, each with an int flag of 0 for a following value or 1 for
 * null. CREATOR reads the same sequence back in order.
 */
package watch.horseraces.logic.model.ui_models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_OtherMarketsModel extends $AutoValue_OtherMarketsModel {

  public static final Parcelable.Creator<AutoValue_OtherMarketsModel> CREATOR =
      new Parcelable.Creator<AutoValue_OtherMarketsModel>() {
        @Override
        public AutoValue_OtherMarketsModel createFromParcel(Parcel in) {
          // Each flag is read before its string; when the flag is 1 no string is consumed, so the
          // next read lines up with the next property.
          return new AutoValue_OtherMarketsModel(
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null
          );
        }
        @Override
        public AutoValue_OtherMarketsModel[] newArray(int size) {
          return new AutoValue_OtherMarketsModel[size];
        }
      };

  AutoValue_OtherMarketsModel(
      String raceId,
      String racecardTime,
      String courseAbbr) {
    super(raceId, racecardTime, courseAbbr);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The flag lets a null round-trip as null rather than being confused with a written value.
    if (raceId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(raceId());
    }
    if (racecardTime() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(racecardTime());
    }
    if (courseAbbr() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(courseAbbr());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
