/*
 * An immutable, Parcelable value holding the meeting id, race id, tab position, extra mode and
 * fixture date for a tabbed racecard. Its Parcel form is in AutoValue_RaceCardTabsModel. Only the
 * two ids are optional, so the builder has to set position, extraMode and fixtureDate before
 * build() succeeds.
 */
package watch.horseraces.logic.model.ui_models;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import watch.horseraces.logic.model.model.migrate_soon.RacecardBehaviorExtraMode;

@AutoValue
public abstract class RaceCardTabsModel implements Parcelable {

    @Nullable
    public abstract String meetingId();

    @Nullable
    public abstract String raceId();

    public abstract int position();

    public abstract RacecardBehaviorExtraMode extraMode();

    /**
     * fixtureDate is a long. It is parcelled with writeLong and has no marker.
     */
    public abstract long fixtureDate();

    public static Builder builder() {
        return new $AutoValue_RaceCardTabsModel.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder meetingId(String meetingId);
        public abstract Builder raceId(String raceId);
        public abstract Builder position(int position);
        public abstract Builder extraMode(RacecardBehaviorExtraMode extraMode);
        public abstract Builder fixtureDate(long fixtureDate);
        public abstract RaceCardTabsModel build();
    }
}
