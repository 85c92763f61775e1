/*
 * Gives RacecardTabsActivityModel its Parcel form. It writes the race id, the date and the extra
 * mode in that order, and CREATOR reads them back in the same order. The two strings are optional
 * and each is preceded by an int that is 0 when the string follows and 1 when it was null. The
 * extra mode is written as a serialized object with no marker.
 */
package watch.horseraces.logic.model.ui_models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import watch.horseraces.logic.model.model.migrate_soon.RacecardBehaviorExtraMode;

@SuppressWarnings("unchecked")
final class AutoValue_RacecardTabsActivityModel extends $AutoValue_RacecardTabsActivityModel {

  public static final Parcelable.Creator<AutoValue_RacecardTabsActivityModel> CREATOR
      = new Parcelable.Creator<AutoValue_RacecardTabsActivityModel>() {
    @Override
    public AutoValue_RacecardTabsActivityModel createFromParcel(Parcel in) {
      return new AutoValue_RacecardTabsActivityModel(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          (RacecardBehaviorExtraMode) in.readSerializable());
    }

    @Override
    public AutoValue_RacecardTabsActivityModel[] newArray(int size) {
      return new AutoValue_RacecardTabsActivityModel[size];
    }
  };

  AutoValue_RacecardTabsActivityModel(
      @Nullable String raceId,
      @Nullable String date,
      RacecardBehaviorExtraMode extraMode) {
    super(raceId, date, extraMode);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (raceId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(raceId());
    }
    if (date() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(date());
    }
    // extraMode is declared without @Nullable, so it has no presence marker here, unlike the two
    // strings above it.
    dest.writeSerializable(extraMode());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
