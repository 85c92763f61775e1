/*
 * Gives ResultsFixturePagerModel its Parcel form. It writes meeting id, source and country group,
 * each behind a 0/1 presence marker, and then the int postition. CREATOR reads the same sequence
 * to build the instance, so adding or moving a field means changing both sides together.
 */
package watch.horseraces.logic.model.ui_models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
final class AutoValue_ResultsFixturePagerModel extends $AutoValue_ResultsFixturePagerModel {

  public static final Parcelable.Creator<AutoValue_ResultsFixturePagerModel> CREATOR
      = new Parcelable.Creator<AutoValue_ResultsFixturePagerModel>() {
    @Override
    public AutoValue_ResultsFixturePagerModel createFromParcel(Parcel in) {
      return new AutoValue_ResultsFixturePagerModel(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt());
    }

    @Override
    public AutoValue_ResultsFixturePagerModel[] newArray(int size) {
      return new AutoValue_ResultsFixturePagerModel[size];
    }
  };

  AutoValue_ResultsFixturePagerModel(
      @Nullable String meetingId,
      @Nullable String source,
      @Nullable String countryGroup,
      int postition) {
    super(meetingId, source, countryGroup, postition);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // For example, meetingId "m1", a null source, country group "GB" and postition 2 write 0,
    // "m1", 1, 0, "GB", 2.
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
    if (countryGroup() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(countryGroup());
    }
    dest.writeInt(postition());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
