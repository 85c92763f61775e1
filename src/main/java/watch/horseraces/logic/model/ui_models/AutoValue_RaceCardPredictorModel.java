/*
 * Gives RaceCardPredictorModel its Parcel form. writeToParcel writes the race id, course name and
 * racecard in that order, and CREATOR reads them back in the same order to build a new instance.
 * Each of the three values may be null, so an int marker comes first: 0 when a value follows and 1
 * when the value was null and nothing follows it.
 */
package watch.horseraces.logic.model.ui_models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import watch.horseraces.logic.model.model.Racecard;

@SuppressWarnings("unchecked")
final class AutoValue_RaceCardPredictorModel extends $AutoValue_RaceCardPredictorModel {

  /**
   * The reads here must match writeToParcel in order and in type. If either side is reordered,
   * every later read lands on the wrong bytes.
   */
  public static final Parcelable.Creator<AutoValue_RaceCardPredictorModel> CREATOR
      = new Parcelable.Creator<AutoValue_RaceCardPredictorModel>() {
    @Override
    public AutoValue_RaceCardPredictorModel createFromParcel(Parcel in) {
      return new AutoValue_RaceCardPredictorModel(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? (Racecard) in.readSerializable() : null);
    }

    @Override
    public AutoValue_RaceCardPredictorModel[] newArray(int size) {
      return new AutoValue_RaceCardPredictorModel[size];
    }
  };

  AutoValue_RaceCardPredictorModel(
      @Nullable String raceId,
      @Nullable String courseName,
      @Nullable Racecard racecard) {
    super(raceId, courseName, racecard);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // For example, a null raceId writes only the marker 1. A raceId of "r7" writes 0 and then
    // "r7".
    if (raceId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(raceId());
    }
    if (courseName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(courseName());
    }
    if (racecard() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(racecard());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
