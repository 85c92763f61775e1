/*
 * Lets BookieBuilderModel values travel through Android Parcels. writeToParcel writes nine
 * properties in a fixed order, and CREATOR reads them back in that same order to rebuild an
 * instance. Every nullable property is preceded by an int flag: 0 when a value follows, 1 for
 * null. The final boolean is written as 1 or 0 with no flag. The enum is stored by its constant
 * name and restored with Enum.valueOf.
 */
package watch.horseraces.logic.model.ui_models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BookieBuilderModel extends $AutoValue_BookieBuilderModel {

  /**
   * Android finds this public static field by the name CREATOR when unparcelling. Its reads must
   * mirror writeToParcel exactly; otherwise every later value lands in the wrong property.
   */
  public static final Parcelable.Creator<AutoValue_BookieBuilderModel> CREATOR =
      new Parcelable.Creator<AutoValue_BookieBuilderModel>() {
        @Override
        public AutoValue_BookieBuilderModel createFromParcel(Parcel in) {
          // Java evaluates the arguments left to right, so each flag is read just before its
          // value. For example, a null horse was written as the single int 1, so the reader sees 1
          // and consumes no string. Enum.valueOf throws IllegalArgumentException if the stored
          // name matches no BetBookieNameEnum constant.
          return new AutoValue_BookieBuilderModel(
              in.readInt() == 0 ? Enum.valueOf(BookieBuilderModel.BetBookieNameEnum.class, in.readString()) : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 1
          );
        }
        @Override
        public AutoValue_BookieBuilderModel[] newArray(int size) {
          return new AutoValue_BookieBuilderModel[size];
        }
      };

  AutoValue_BookieBuilderModel(
      BookieBuilderModel.BetBookieNameEnum bookieName,
      String horse,
      String betslip,
      String race,
      String betMarketName,
      String betRacecardId,
      String betOtherMarketBookieId,
      String betOtherMarketOddsPrice,
      boolean betOtherMarket) {
    super(bookieName, horse, betslip, race, betMarketName, betRacecardId, betOtherMarketBookieId, betOtherMarketOddsPrice, betOtherMarket);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The enum is stored by name() rather than by ordinal, so reading it back depends on the
    // constant's name staying unchanged.
    if (bookieName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(bookieName().name());
    }
    if (horse() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(horse());
    }
    if (betslip() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(betslip());
    }
    if (race() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(race());
    }
    if (betMarketName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(betMarketName());
    }
    if (betRacecardId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(betRacecardId());
    }
    if (betOtherMarketBookieId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(betOtherMarketBookieId());
    }
    if (betOtherMarketOddsPrice() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(betOtherMarketOddsPrice());
    }
    // The primitive boolean has no null state, so no flag is written; the reader treats only 1 as
    // true.
    dest.writeInt(betOtherMarket() ? 1 : 0);
  }

  @Override
  public int describeContents() {
    // 0 reports that the parcel carries no special objects, such as file descriptors.
    return 0;
  }
}
