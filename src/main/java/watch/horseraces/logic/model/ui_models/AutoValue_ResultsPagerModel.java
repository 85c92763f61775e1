/*
 * Gives ResultsPagerModel its Parcel form as a meeting string followed by an int position, and
 * CREATOR reads them back in that order. The meeting string is preceded by a marker that is 0 when
 * a value follows and 1 when it was null.
 */
package watch.horseraces.logic.model.ui_models;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("unchecked")
final class AutoValue_ResultsPagerModel extends $AutoValue_ResultsPagerModel {

  public static final Parcelable.Creator<AutoValue_ResultsPagerModel> CREATOR
      = new Parcelable.Creator<AutoValue_ResultsPagerModel>() {
    @Override
    public AutoValue_ResultsPagerModel createFromParcel(Parcel in) {
      return new AutoValue_ResultsPagerModel(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt());
    }

    @Override
    public AutoValue_ResultsPagerModel[] newArray(int size) {
      return new AutoValue_ResultsPagerModel[size];
    }
  };

  AutoValue_ResultsPagerModel(
      String meeting,
      int position) {
    super(meeting, position);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (meeting() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(meeting());
    }
    dest.writeInt(position());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
