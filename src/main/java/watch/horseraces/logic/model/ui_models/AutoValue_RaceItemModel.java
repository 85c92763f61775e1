/*
 * Gives RaceItemModel its Parcel form. writeToParcel writes the race id, then title, course name
 * and date, then the list position. CREATOR reads the same sequence back. The three optional
 * strings each carry a 0/1 marker ahead of their value, while the race id and the position are
 * written without one.
 */
package watch.horseraces.logic.model.ui_models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
final class AutoValue_RaceItemModel extends $AutoValue_RaceItemModel {

  public static final Parcelable.Creator<AutoValue_RaceItemModel> CREATOR
      = new Parcelable.Creator<AutoValue_RaceItemModel>() {
    @Override
    public AutoValue_RaceItemModel createFromParcel(Parcel in) {
      return new AutoValue_RaceItemModel(
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt());
    }

    @Override
    public AutoValue_RaceItemModel[] newArray(int size) {
      return new AutoValue_RaceItemModel[size];
    }
  };

  AutoValue_RaceItemModel(
      String raceId,
      @Nullable String raceTitle,
      @Nullable String raceCourseName,
      @Nullable String raceDate,
      int position) {
    super(raceId, raceTitle, raceCourseName, raceDate, position);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(raceId());
    if (raceTitle() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(raceTitle());
    }
    if (raceCourseName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(raceCourseName());
    }
    if (raceDate() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(raceDate());
    }
    // For example, raceId "r1", a null title, course "Ascot", a null date and position 3 write the
    // sequence "r1", 1, 0, "Ascot", 1, 3.
    dest.writeInt(position());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
