/*
 * Gives VideoItemModel its Parcel form as two optional strings, param1 then param2. Each is
 * preceded by an int that is 0 when the string follows and 1 when it was null, and CREATOR reads
 * them back in the same order. When both values are null, only the two markers 1, 1 are written.
 */
package watch.horseraces.logic.model.ui_models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
final class AutoValue_VideoItemModel extends $AutoValue_VideoItemModel {

  public static final Parcelable.Creator<AutoValue_VideoItemModel> CREATOR
      = new Parcelable.Creator<AutoValue_VideoItemModel>() {
    @Override
    public AutoValue_VideoItemModel createFromParcel(Parcel in) {
      return new AutoValue_VideoItemModel(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_VideoItemModel[] newArray(int size) {
      return new AutoValue_VideoItemModel[size];
    }
  };

  AutoValue_VideoItemModel(
      @Nullable String param1,
      @Nullable String param2) {
    super(param1, param2);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (param1() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(param1());
    }
    if (param2() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(param2());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
