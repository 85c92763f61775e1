/*
 * An immutable, Parcelable value holding a race id, a course name and a Racecard, each optional.
 * Its Parcel form is in AutoValue_RaceCardPredictorModel, which writes these three values behind
 * 0/1 presence markers.
 */
package watch.horseraces.logic.model.ui_models;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import watch.horseraces.logic.model.model.Racecard;

@AutoValue
public abstract class RaceCardPredictorModel implements Parcelable {

    @Nullable
    public abstract String raceId();

    @Nullable
    public abstract String courseName();

    /**
     * Written to a Parcel through Java serialization, so Racecard must implement Serializable.
     */
    @Nullable
    public abstract Racecard racecard();

    public static Builder builder() {
        return new $AutoValue_RaceCardPredictorModel.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {
        /**
         * The order of the setters does not matter. Each one just records its value until build()
         * is called.
         */
        public abstract Builder courseName(String courseName);
        public abstract Builder raceId(String raceId);
        public abstract Builder racecard(Racecard racecard);
        public abstract RaceCardPredictorModel build();
    }
}
