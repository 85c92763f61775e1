/*
 * Writes BookmakerSelectorModel values to Android Parcels and reads them back through CREATOR in
 * the same fixed order. It covers seven optional strings, an optional RaceOddsHorse and a required
 * extra mode. Each optional value carries a leading int flag, 0 for present and 1 for null.
 * raceOddsHorse and extraMode go through Java serialization instead of writeString.
 */
package watch.horseraces.logic.model.ui_models;

import android.os.Parcel;
import android.os.Parcelable;

import watch.horseraces.logic.model.model.RaceOddsHorse;
import watch.horseraces.logic.model.model.migrate_soon.RacecardBehaviorExtraMode;

final class AutoValue_BookmakerSelectorModel extends $AutoValue_BookmakerSelectorModel {

  public static final Parcelable.Creator<AutoValue_BookmakerSelectorModel> CREATOR =
      new Parcelable.Creator<AutoValue_BookmakerSelectorModel>() {
        @Override
        public AutoValue_BookmakerSelectorModel createFromParcel(Parcel in) {
          // The last argument reads extraMode with no preceding flag, to mirror writeToParcel,
          // which writes it unconditionally. The cast is unchecked until runtime, so a mismatched
          // stream fails with ClassCastException.
          return new AutoValue_BookmakerSelectorModel(
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? (RaceOddsHorse) in.readSerializable() : null,
              (RacecardBehaviorExtraMode) in.readSerializable()
          );
        }
        @Override
        public AutoValue_BookmakerSelectorModel[] newArray(int size) {
          return new AutoValue_BookmakerSelectorModel[size];
        }
      };

  AutoValue_BookmakerSelectorModel(
      String race,
      String raceId,
      String horseId,
      String updated,
      String raceTime,
      String courseAbbr,
      String otherMarketsFileName,
      RaceOddsHorse raceOddsHorse,
      RacecardBehaviorExtraMode extraMode) {
    super(race, raceId, horseId, updated, raceTime, courseAbbr, otherMarketsFileName, raceOddsHorse, extraMode);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (race() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(race());
    }
    if (raceId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(raceId());
    }
    if (horseId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(horseId());
    }
    if (updated() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(updated());
    }
    if (raceTime() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(raceTime());
    }
    if (courseAbbr() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(courseAbbr());
    }
    if (otherMarketsFileName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(otherMarketsFileName());
    }
    // writeSerializable takes a Serializable, so RaceOddsHorse must implement it; the whole object
    // graph is written, not just an id.
    if (raceOddsHorse() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(raceOddsHorse());
    }
    // No null flag is written for extraMode, so the reader reads it directly; adding a flag here
    // without the matching read in CREATOR would shift the stream.
    dest.writeSerializable(extraMode());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
