/*
 * An immutable, Parcelable value holding an optional meeting string and a required int position.
 * Its Parcel form is in AutoValue_ResultsPagerModel, which marks the meeting with 0 or 1 before
 * writing it.
 */
package watch.horseraces.logic.model.ui_models;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ResultsPagerModel implements Parcelable {

    @Nullable
    public abstract String meeting();

    /**
     * A primitive, so build() requires it to be set.
     */
    public abstract int position();

    public static Builder builder() {
        return new $AutoValue_ResultsPagerModel.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder meeting(String meeting);
        public abstract Builder position(int position);
        public abstract ResultsPagerModel build();
    }
}
