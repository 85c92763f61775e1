/*
 * An immutable, Parcelable value holding a source, a race id and an optional full Racecard. All
 * three properties are @Nullable, so a builder with nothing set still builds, and all three
 * getters then return null.
 */
package watch.horseraces.logic.model.ui_models;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import watch.horseraces.logic.model.model.Racecard;

@AutoValue
public abstract class FullResultsModel implements Parcelable {
    @Nullable
    public abstract String source();

    @Nullable
    public abstract String raceId();

    /**
     * Holds the complete Racecard object. Parcelling it therefore depends on Racecard being
     * writable to a Parcel.
     */
    @Nullable
    public abstract Racecard raceCard();

    public static Builder builder() {
        return new $AutoValue_FullResultsModel.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder source(String source);
        public abstract Builder raceId(String raceId);
        public abstract Builder raceCard(Racecard raceCard);
        public abstract FullResultsModel build();
    }
}
