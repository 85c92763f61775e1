/*
 * An immutable, Parcelable value holding a meeting id, an event date as a long, a source string
 * and a date position. The two primitives have no default, so the builder has to set eventDate and
 * datePosition before build() succeeds. The two strings may stay null.
 */
package watch.horseraces.logic.model.ui_models;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class FixedResultsModel implements Parcelable {

    @Nullable
    public abstract String meetingId();

    /**
     * eventDate is a long rather than a date object, so callers choose the unit. Nothing here
     * converts it.
     */
    public abstract long eventDate();

    @Nullable
    public abstract String source();

    public abstract int datePosition();

    public static Builder builder() {
        return new $AutoValue_FixedResultsModel.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder meetingId(String meetingId);
        public abstract Builder eventDate(long eventDate);
        public abstract Builder source(String source);
        public abstract Builder datePosition(int datePosition);
        public abstract FixedResultsModel build();
    }
}
