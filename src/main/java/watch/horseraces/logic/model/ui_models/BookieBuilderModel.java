/*
 * An immutable, Parcelable value that holds one bet request: which bookmaker, an optional betslip,
 * racecard id, horse, race, market name, and odds price and bookie id for another market, plus a
 * flag saying whether another market is involved. Instances are made only through builder(), which
 * sets each property and then calls build().
 */
package watch.horseraces.logic.model.ui_models;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class BookieBuilderModel implements Parcelable {

    /**
     * Bookmakers a bet can target. UNKNOWN is the value to use when none of the named bookmakers
     * applies.
     */
    public enum BetBookieNameEnum {
        UNKNOWN, LADBROKES, CORAL, WILLIAM_HILL,BET365
    }

    public abstract BetBookieNameEnum bookieName();

    @Nullable
    public abstract String betslip();

    @Nullable
    public abstract String betRacecardId();

    @Nullable
    public abstract String horse();

    @Nullable
    public abstract String race();

    @Nullable
    public abstract String betOtherMarketOddsPrice();

    @Nullable
    public abstract String betOtherMarketBookieId();

    @Nullable
    public abstract String betMarketName();

    /**
     * A primitive property, so the builder must set it explicitly before build(). AutoValue gives
     * it no false default.
     */
    public abstract boolean betOtherMarket();

    public static Builder builder() {
        return new $AutoValue_BookieBuilderModel.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder bookieName(BetBookieNameEnum bookieName);
        public abstract Builder betslip(String betslip);
        public abstract Builder betRacecardId(String betRacecardId);
        public abstract Builder horse(String horse);
        public abstract Builder race(String race);
        public abstract Builder betMarketName(String betMarketName);
        /**
         * The two other-market setters pair with betOtherMarket. They may be left unset, in which
         * case the matching getters return null.
         */
        public abstract Builder betOtherMarketOddsPrice(String betOtherMarketOddsPrice);
        public abstract Builder betOtherMarketBookieId(String betOtherMarketBookieId);
        public abstract Builder betOtherMarket(boolean betOtherMarket);
        public abstract BookieBuilderModel build();
    }
}
