/*
 * An immutable, Parcelable value holding a race id, a course abbreviation and a racecard time, all
 * optional strings. Built through builder(); any setter that is skipped leaves its getter
 * returning null.
 */
package watch.horseraces.logic.model.ui_models;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class OtherMarketsModel implements Parcelable {

    @Nullable
    public abstract String raceId();

    @Nullable
    public abstract String courseAbbr();

    /**
     * The time stays a raw string. No parsing happens in this type.
     */
    @Nullable
    public abstract String racecardTime();

    public static Builder builder() {
        return new $AutoValue_OtherMarketsModel.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder raceId(String raceId);
        public abstract Builder courseAbbr(String courseAbbr);
        public abstract Builder racecardTime(String racecardTime);
        public abstract OtherMarketsModel build();
    }
}
