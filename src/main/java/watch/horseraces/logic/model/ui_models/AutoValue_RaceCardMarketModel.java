/*
 * Moves RaceCardMarketModel values through Android Parcels. Four optional strings are written,
 * each behind an int flag of 0 for present or 1 for null, followed by the extra mode through Java
 * serialization with no flag. CREATOR reads the same five values in the same order and casts the
 * last back to RacecardBehaviorExtraMode.
 */
package watch.horseraces.logic.model.ui_models;

import android.os.Parcel;
import android.os.Parcelable;

import watch.horseraces.logic.model.model.migrate_soon.RacecardBehaviorExtraMode;

final class AutoValue_RaceCardMarketModel extends $AutoValue_RaceCardMarketModel {

  public static final Parcelable.Creator<AutoValue_RaceCardMarketModel> CREATOR =
      new Parcelable.Creator<AutoValue_RaceCardMarketModel>() {
        @Override
        public AutoValue_RaceCardMarketModel createFromParcel(Parcel in) {
          // The four flagged strings come first; extraMode is read last and unflagged, matching
          // writeToParcel. A stream whose last object is not a RacecardBehaviorExtraMode fails the
          // cast with ClassCastException.
          return new AutoValue_RaceCardMarketModel(
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              (RacecardBehaviorExtraMode) in.readSerializable()
          );
        }
        @Override
        public AutoValue_RaceCardMarketModel[] newArray(int size) {
          return new AutoValue_RaceCardMarketModel[size];
        }
      };

  AutoValue_RaceCardMarketModel(
      String raceId,
      String raceCardTime,
      String raceCourceName,
      String raceCourceAbbr,
      RacecardBehaviorExtraMode extraMode) {
    super(raceId, raceCardTime, raceCourceName, raceCourceAbbr, extraMode);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (raceId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(raceId());
    }
    if (raceCardTime() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(raceCardTime());
    }
    if (raceCourceName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(raceCourceName());
    }
    if (raceCourceAbbr() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(raceCourceAbbr());
    }
    // Written without a presence flag, so the reader must not expect one; any change to this
    // sequence has to be mirrored in CREATOR.
    dest.writeSerializable(extraMode());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
