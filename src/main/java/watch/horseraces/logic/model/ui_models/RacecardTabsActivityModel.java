/*
 * An immutable, Parcelable value holding a race id, a date string and a required extra mode. Its
 * Parcel form is in AutoValue_RacecardTabsActivityModel. build() succeeds once extraMode has been
 * set, even if both strings stay null.
 */
package watch.horseraces.logic.model.ui_models;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import watch.horseraces.logic.model.model.migrate_soon.RacecardBehaviorExtraMode;

@AutoValue
public abstract class RacecardTabsActivityModel implements Parcelable {

    @Nullable
    public abstract String raceId();

    /**
     * The date is a string. No parsing or format rule is enforced by this type.
     */
    @Nullable
    public abstract String date();

    public abstract RacecardBehaviorExtraMode extraMode();

    public static Builder builder() {
        return new $AutoValue_RacecardTabsActivityModel.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder raceId(String raceId);
        public abstract Builder date(String date);
        public abstract Builder extraMode(RacecardBehaviorExtraMode extraMode);
        public abstract RacecardTabsActivityModel build();
    }
}
