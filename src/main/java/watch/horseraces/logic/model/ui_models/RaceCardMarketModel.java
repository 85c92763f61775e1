/*
 * An immutable, Parcelable value for a race card market view. It holds the race id, race card
 * time, course name, course abbreviation and an extra mode. Every property is @Nullable, so
 * build() accepts a builder with any subset set, and the rest come back as null.
 */
package watch.horseraces.logic.model.ui_models;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import watch.horseraces.logic.model.model.migrate_soon.RacecardBehaviorExtraMode;

@AutoValue
public abstract class RaceCardMarketModel implements Parcelable {

    @Nullable
    public abstract String raceId();

    @Nullable
    public abstract String raceCardTime();

    /**
     * The accessor names are spelled raceCource…, and the builder setters use the same spelling.
     * Renaming one without the other breaks the builder pairing.
     */
    @Nullable
    public abstract String raceCourceName();

    @Nullable
    public abstract String raceCourceAbbr();

    /**
     * Unlike RaceCardTabsModel and RacecardTabsActivityModel, here extraMode may be null.
     */
    @Nullable
    public abstract RacecardBehaviorExtraMode extraMode();

    public static Builder builder() {
        return new $AutoValue_RaceCardMarketModel.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder raceId(String raceId);
        public abstract Builder raceCardTime(String raceCardTime);
        public abstract Builder raceCourceName(String raceCourceName);
        public abstract Builder raceCourceAbbr(String raceCourceAbbr);
        public abstract Builder extraMode(RacecardBehaviorExtraMode extraMode);
        public abstract RaceCardMarketModel build();
    }
}
