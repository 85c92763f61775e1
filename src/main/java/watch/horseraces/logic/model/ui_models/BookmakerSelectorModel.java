/*
 * An immutable, Parcelable value that carries what a bookmaker-selection screen needs. It holds
 * the race id, an other-markets file name, an extra mode, the odds entry for a horse, and race,
 * course, horse id, race time and update strings. Every property is @Nullable, so build() succeeds
 * even when no setter has been called, and each unset property reads back as null.
 */
package watch.horseraces.logic.model.ui_models;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import watch.horseraces.logic.model.model.RaceOddsHorse;
import watch.horseraces.logic.model.model.migrate_soon.RacecardBehaviorExtraMode;

@AutoValue
public abstract class BookmakerSelectorModel implements Parcelable {

    @Nullable
    public abstract String raceId();

    @Nullable
    public abstract String otherMarketsFileName();

    @Nullable
    public abstract RacecardBehaviorExtraMode extraMode();

    /**
     * Holds a whole RaceOddsHorse object rather than an id. For this value to parcel, the type
     * must be something a Parcel can write.
     */
    @Nullable
    public abstract RaceOddsHorse raceOddsHorse();

    @Nullable
    public abstract String race();

    @Nullable
    public abstract String courseAbbr();

    @Nullable
    public abstract String horseId();

    @Nullable
    public abstract String raceTime();

    @Nullable
    public abstract String updated();

    /**
     * Each call returns a new, empty builder. Builders are not shared between instances.
     */
    public static Builder builder() {
        return new $AutoValue_BookmakerSelectorModel.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder raceId(String raceId);
        public abstract Builder otherMarketsFileName(String otherMarketsFileName);
        public abstract Builder extraMode(RacecardBehaviorExtraMode extraMode);
        public abstract Builder raceOddsHorse(RaceOddsHorse raceOddsHorse);
        public abstract Builder race(String race);
        public abstract Builder courseAbbr(String courseAbbr);
        public abstract Builder horseId(String horseId);
        public abstract Builder raceTime(String raceTime);
        /**
         * updated is kept as a plain string. No parsing or format check takes place here.
         */
        public abstract Builder updated(String updated);
        public abstract BookmakerSelectorModel build();
    }
}
