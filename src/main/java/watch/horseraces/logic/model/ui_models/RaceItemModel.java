/*
 * An immutable, Parcelable value describing one race entry: its id, optional title, course name
 * and date, and an int position. Its Parcel form is in AutoValue_RaceItemModel. raceId and
 * position are required, so build() fails if either is left unset.
 */
package watch.horseraces.logic.model.ui_models;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class RaceItemModel implements Parcelable {

    public abstract String raceId();

    @Nullable
    public abstract String raceTitle();

    @Nullable
    public abstract String raceCourseName();

    @Nullable
    public abstract String raceDate();

    public abstract int position();

    public static Builder builder() {
        return new $AutoValue_RaceItemModel.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder raceId(String raceId);
        public abstract Builder raceTitle(String raceTitle);
        public abstract Builder raceCourseName(String raceCourseName);
        public abstract Builder raceDate(String raceDate);
        public abstract Builder position(int position);
        public abstract RaceItemModel build();
    }
}
