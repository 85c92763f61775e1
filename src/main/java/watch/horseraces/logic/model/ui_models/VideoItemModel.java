/*
 * An immutable, Parcelable value holding two optional strings, param1 and param2. Its Parcel form
 * is in AutoValue_VideoItemModel. Either or both may be left unset, in which case they read back
 * as null.
 */
package watch.horseraces.logic.model.ui_models;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class VideoItemModel implements Parcelable {

    @Nullable
    public abstract String param1();

    @Nullable
    public abstract String param2();

    public static Builder builder() {
        return new $AutoValue_VideoItemModel.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {
        /**
         * The setters may be called in any order. Only build() produces the value.
         */
        public abstract Builder param1(String param1);
        public abstract Builder param2(String param2);
        public abstract VideoItemModel build();
    }
}
