/*
 * An immutable, Parcelable value holding a meeting id, a source and a country group, all optional,
 * plus a required int postition. Its Parcel form is in AutoValue_ResultsFixturePagerModel. The
 * builder must call postition(...) before build().
 */
package watch.horseraces.logic.model.ui_models;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ResultsFixturePagerModel implements Parcelable {

    @Nullable
    public abstract String meetingId();

    @Nullable
    public abstract String source();

    @Nullable
    public abstract String countryGroup();

    /**
     * The accessor and setter are both spelled postition. Callers and the Parcel code use that
     * exact name.
     */
    public abstract int postition();

    public static Builder builder() {
        return new $AutoValue_ResultsFixturePagerModel.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder meetingId(String meetingId);
        public abstract Builder source(String source);
        public abstract Builder countryGroup(String countryGroup);
        public abstract Builder postition(int postition);
        public abstract ResultsFixturePagerModel build();
    }
}
