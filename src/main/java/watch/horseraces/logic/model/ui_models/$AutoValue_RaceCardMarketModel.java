/*
 * Immutable value object for a race's market screen: race id, racecard time, course name and
 * course abbreviation as strings, plus a RacecardBehaviorExtraMode. Only extraMode is mandatory,
 * and it is guarded three times. The builder setter rejects null, build() rejects a builder whose
 * extraMode was never set, and the constructor rejects null again. Because of that guarantee,
 * equals and hashCode call extraMode directly while treating the four strings as nullable.
 */
package watch.horseraces.logic.model.ui_models;

import watch.horseraces.logic.model.model.migrate_soon.RacecardBehaviorExtraMode;

abstract class $AutoValue_RaceCardMarketModel extends RaceCardMarketModel {

  private final String raceId;

  private final String raceCardTime;

  private final String raceCourceName;

  private final String raceCourceAbbr;

  private final RacecardBehaviorExtraMode extraMode;

  /**
   * The four strings are stored as given, null included; only extraMode is checked, throwing an
   * NPE with the message "Null extraMode".
   */
  $AutoValue_RaceCardMarketModel(
      String raceId,
      String raceCardTime,
      String raceCourceName,
      String raceCourceAbbr,
      RacecardBehaviorExtraMode extraMode) {
    this.raceId = raceId;
    this.raceCardTime = raceCardTime;
    this.raceCourceName = raceCourceName;
    this.raceCourceAbbr = raceCourceAbbr;
    if (extraMode == null) {
      throw new NullPointerException("Null extraMode");
    }
    this.extraMode = extraMode;
  }

  @Override
  public String raceId() {
    return raceId;
  }

  @Override
  public String raceCardTime() {
    return raceCardTime;
  }

  @Override
  public String raceCourceName() {
    return raceCourceName;
  }

  @Override
  public String raceCourceAbbr() {
    return raceCourceAbbr;
  }

  @Override
  public RacecardBehaviorExtraMode extraMode() {
    return extraMode;
  }

  @Override
  public String toString() {
    return "RaceCardMarketModel{"
        + "raceId=" + raceId + ", "
        + "raceCardTime=" + raceCardTime + ", "
        + "raceCourceName=" + raceCourceName + ", "
        + "raceCourceAbbr=" + raceCourceAbbr + ", "
        + "extraMode=" + extraMode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RaceCardMarketModel) {
      RaceCardMarketModel that = (RaceCardMarketModel) o;
      // Compares with any RaceCardMarketModel through its accessors. The string fields are
      // compared null-safely, while extraMode needs no null check because the constructor never
      // stores null.
      return ((this.raceId == null) ? (that.raceId() == null) : this.raceId.equals(that.raceId()))
          && ((this.raceCardTime == null) ? (that.raceCardTime() == null) : this.raceCardTime.equals(that.raceCardTime()))
          && ((this.raceCourceName == null) ? (that.raceCourceName() == null) : this.raceCourceName.equals(that.raceCourceName()))
          && ((this.raceCourceAbbr == null) ? (that.raceCourceAbbr() == null) : this.raceCourceAbbr.equals(that.raceCourceAbbr()))
          && this.extraMode.equals(that.extraMode());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field in declaration order. A string contributes 0
    // when null, and extraMode's hash is taken directly because it cannot be null.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (raceId == null) ? 0 : raceId.hashCode();
    h$ *= 1000003;
    h$ ^= (raceCardTime == null) ? 0 : raceCardTime.hashCode();
    h$ *= 1000003;
    h$ ^= (raceCourceName == null) ? 0 : raceCourceName.hashCode();
    h$ *= 1000003;
    h$ ^= (raceCourceAbbr == null) ? 0 : raceCourceAbbr.hashCode();
    h$ *= 1000003;
    h$ ^= extraMode.hashCode();
    return h$;
  }

  static final class Builder extends RaceCardMarketModel.Builder {
    private String raceId;
    private String raceCardTime;
    private String raceCourceName;
    private String raceCourceAbbr;
    /**
     * Stays null until extraMode(...) is called with a non-null value.
     */
    private RacecardBehaviorExtraMode extraMode;
    @Override
    public RaceCardMarketModel.Builder raceId(String raceId) {
      this.raceId = raceId;
      return this;
    }
    @Override
    public RaceCardMarketModel.Builder raceCardTime(String raceCardTime) {
      this.raceCardTime = raceCardTime;
      return this;
    }
    @Override
    public RaceCardMarketModel.Builder raceCourceName(String raceCourceName) {
      this.raceCourceName = raceCourceName;
      return this;
    }
    @Override
    public RaceCardMarketModel.Builder raceCourceAbbr(String raceCourceAbbr) {
      this.raceCourceAbbr = raceCourceAbbr;
      return this;
    }
    /**
     * Rejects null at the point of setting, so a later build() can fail on extraMode only if this
     * setter was never called.
     */
    @Override
    public RaceCardMarketModel.Builder extraMode(RacecardBehaviorExtraMode extraMode) {
      if (extraMode == null) {
        throw new NullPointerException("Null extraMode");
      }
      this.extraMode = extraMode;
      return this;
    }
    @Override
    public RaceCardMarketModel build() {
      // With only one required property, the message is always "Missing required properties:
      // extraMode".
      if (this.extraMode == null) {
        StringBuilder missing = new StringBuilder();
        missing.append(" extraMode");
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RaceCardMarketModel(
          this.raceId,
          this.raceCardTime,
          this.raceCourceName,
          this.raceCourceAbbr,
          this.extraMode);
    }
  }

}
