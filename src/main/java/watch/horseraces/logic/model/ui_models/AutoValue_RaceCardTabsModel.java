/*
 * Gives RaceCardTabsModel its Parcel form. It writes meeting id, race id, position, extra mode and
 * fixture date in that order, and CREATOR reads them back in that order. Only the two id strings
 * are optional, so only they are preceded by a 0/1 presence marker. The int, the serialized extra
 * mode and the long are written as they are.
 */
package watch.horseraces.logic.model.ui_models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import watch.horseraces.logic.model.model.migrate_soon.RacecardBehaviorExtraMode;

@SuppressWarnings("unchecked")
final class AutoValue_RaceCardTabsModel extends $AutoValue_RaceCardTabsModel {

  public static final Parcelable.Creator<AutoValue_RaceCardTabsModel> CREATOR
      = new Parcelable.Creator<AutoValue_RaceCardTabsModel>() {
    @Override
    public AutoValue_RaceCardTabsModel createFromParcel(Parcel in) {
      return new AutoValue_RaceCardTabsModel(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt(),
          (RacecardBehaviorExtraMode) in.readSerializable(),
          in.readLong());
    }

    @Override
    public AutoValue_RaceCardTabsModel[] newArray(int size) {
      return new AutoValue_RaceCardTabsModel[size];
    }
  };

  AutoValue_RaceCardTabsModel(
      @Nullable String meetingId,
      @Nullable String raceId,
      int position,
      RacecardBehaviorExtraMode extraMode,
      long fixtureDate) {
    super(meetingId, raceId, position, extraMode, fixtureDate);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (meetingId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(meetingId());
    }
    if (raceId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(raceId());
    }
    // The remaining values follow both id blocks. Their position in the stream therefore depends
    // on which markers came first.
    dest.writeInt(position());
    dest.writeSerializable(extraMode());
    dest.writeLong(fixtureDate());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
