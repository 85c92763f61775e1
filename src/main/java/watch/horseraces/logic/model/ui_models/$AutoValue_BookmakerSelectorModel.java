/*
 * Implements BookmakerSelectorModel as an immutable value holding seven String properties, a
 * RaceOddsHorse and a RacecardBehaviorExtraMode, compared, hashed and printed by value. extraMode
 * is the one required property. The Builder setter and build both reject its absence, and the
 * constructor checks it again, so a built instance always has a non-null extraMode while every
 * other property may be null. Callers set properties on the nested Builder and call build to get
 * an instance.
 */
package watch.horseraces.logic.model.ui_models;

import watch.horseraces.logic.model.model.RaceOddsHorse;
import watch.horseraces.logic.model.model.migrate_soon.RacecardBehaviorExtraMode;

abstract class $AutoValue_BookmakerSelectorModel extends BookmakerSelectorModel {

  private final String race;

  private final String raceId;

  private final String horseId;

  private final String updated;

  private final String raceTime;

  private final String courseAbbr;

  private final String otherMarketsFileName;

  /**
   * Kept by reference; equals, hashCode and toString defer to this object's own methods.
   */
  private final RaceOddsHorse raceOddsHorse;

  private final RacecardBehaviorExtraMode extraMode;

  $AutoValue_BookmakerSelectorModel(
      String race,
      String raceId,
      String horseId,
      String updated,
      String raceTime,
      String courseAbbr,
      String otherMarketsFileName,
      RaceOddsHorse raceOddsHorse,
      RacecardBehaviorExtraMode extraMode) {
    this.race = race;
    this.raceId = raceId;
    this.horseId = horseId;
    this.updated = updated;
    this.raceTime = raceTime;
    this.courseAbbr = courseAbbr;
    this.otherMarketsFileName = otherMarketsFileName;
    this.raceOddsHorse = raceOddsHorse;
    // Checked here as well as in the builder, so every path through the constructor keeps
    // extraMode non-null. A null throws NullPointerException with the message "Null extraMode".
    if (extraMode == null) {
      throw new NullPointerException("Null extraMode");
    }
    this.extraMode = extraMode;
  }

  @Override
  public String race() {
    return race;
  }

  @Override
  public String raceId() {
    return raceId;
  }

  @Override
  public String horseId() {
    return horseId;
  }

  @Override
  public String updated() {
    return updated;
  }

  @Override
  public String raceTime() {
    return raceTime;
  }

  @Override
  public String courseAbbr() {
    return courseAbbr;
  }

  @Override
  public String otherMarketsFileName() {
    return otherMarketsFileName;
  }

  @Override
  public RaceOddsHorse raceOddsHorse() {
    return raceOddsHorse;
  }

  @Override
  public RacecardBehaviorExtraMode extraMode() {
    return extraMode;
  }

  /**
   * Prints properties in declaration order, with raceOddsHorse and extraMode shown through their
   * own toString.
   */
  @Override
  public String toString() {
    return "BookmakerSelectorModel{"
        + "race=" + race + ", "
        + "raceId=" + raceId + ", "
        + "horseId=" + horseId + ", "
        + "updated=" + updated + ", "
        + "raceTime=" + raceTime + ", "
        + "courseAbbr=" + courseAbbr + ", "
        + "otherMarketsFileName=" + otherMarketsFileName + ", "
        + "raceOddsHorse=" + raceOddsHorse + ", "
        + "extraMode=" + extraMode
        + "}";
  }

  /**
   * Matches any BookmakerSelectorModel through its accessors. extraMode is compared without a null
   * guard because the constructor rules out null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BookmakerSelectorModel) {
      BookmakerSelectorModel that = (BookmakerSelectorModel) o;
      return ((this.race == null) ? (that.race() == null) : this.race.equals(that.race()))
           && ((this.raceId == null) ? (that.raceId() == null) : this.raceId.equals(that.raceId()))
           && ((this.horseId == null) ? (that.horseId() == null) : this.horseId.equals(that.horseId()))
           && ((this.updated == null) ? (that.updated() == null) : this.updated.equals(that.updated()))
           && ((this.raceTime == null) ? (that.raceTime() == null) : this.raceTime.equals(that.raceTime()))
           && ((this.courseAbbr == null) ? (that.courseAbbr() == null) : this.courseAbbr.equals(that.courseAbbr()))
           && ((this.otherMarketsFileName == null) ? (that.otherMarketsFileName() == null) : this.otherMarketsFileName.equals(that.otherMarketsFileName()))
           && ((this.raceOddsHorse == null) ? (that.raceOddsHorse() == null) : this.raceOddsHorse.equals(that.raceOddsHorse()))
           && this.extraMode.equals(that.extraMode());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each property in order multiplies by 1000003 and XORs in its hash,
    // with 0 for null. For example, a null race gives 1 × 1000003 ^ 0 = 1000003 after the first
    // step, and int overflow wraps on later steps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (race == null) ? 0 : race.hashCode();
    h$ *= 1000003;
    h$ ^= (raceId == null) ? 0 : raceId.hashCode();
    h$ *= 1000003;
    h$ ^= (horseId == null) ? 0 : horseId.hashCode();
    h$ *= 1000003;
    h$ ^= (updated == null) ? 0 : updated.hashCode();
    h$ *= 1000003;
    h$ ^= (raceTime == null) ? 0 : raceTime.hashCode();
    h$ *= 1000003;
    h$ ^= (courseAbbr == null) ? 0 : courseAbbr.hashCode();
    h$ *= 1000003;
    h$ ^= (otherMarketsFileName == null) ? 0 : otherMarketsFileName.hashCode();
    h$ *= 1000003;
    h$ ^= (raceOddsHorse == null) ? 0 : raceOddsHorse.hashCode();
    h$ *= 1000003;
    // Has no null branch, since extraMode is never null in a constructed instance.
    h$ ^= extraMode.hashCode();
    return h$;
  }

  /**
   * Mutable collector whose setters overwrite earlier values and return this for chaining.
   */
  static final class Builder extends BookmakerSelectorModel.Builder {
    private String race;
    private String raceId;
    private String horseId;
    private String updated;
    private String raceTime;
    private String courseAbbr;
    private String otherMarketsFileName;
    private RaceOddsHorse raceOddsHorse;
    private RacecardBehaviorExtraMode extraMode;
    Builder() {
    }
    @Override
    public BookmakerSelectorModel.Builder race(String race) {
      this.race = race;
      return this;
    }
    @Override
    public BookmakerSelectorModel.Builder raceId(String raceId) {
      this.raceId = raceId;
      return this;
    }
    @Override
    public BookmakerSelectorModel.Builder horseId(String horseId) {
      this.horseId = horseId;
      return this;
    }
    @Override
    public BookmakerSelectorModel.Builder updated(String updated) {
      this.updated = updated;
      return this;
    }
    @Override
    public BookmakerSelectorModel.Builder raceTime(String raceTime) {
      this.raceTime = raceTime;
      return this;
    }
    @Override
    public BookmakerSelectorModel.Builder courseAbbr(String courseAbbr) {
      this.courseAbbr = courseAbbr;
      return this;
    }
    @Override
    public BookmakerSelectorModel.Builder otherMarketsFileName(String otherMarketsFileName) {
      this.otherMarketsFileName = otherMarketsFileName;
      return this;
    }
    @Override
    public BookmakerSelectorModel.Builder raceOddsHorse(RaceOddsHorse raceOddsHorse) {
      this.raceOddsHorse = raceOddsHorse;
      return this;
    }
    /**
     * Rejects null at once, so the caller gets the NullPointerException at the setter call rather
     * than later at build.
     */
    @Override
    public BookmakerSelectorModel.Builder extraMode(RacecardBehaviorExtraMode extraMode) {
      if (extraMode == null) {
        throw new NullPointerException("Null extraMode");
      }
      this.extraMode = extraMode;
      return this;
    }
    /**
     * Catches an extraMode that was never set by throwing IllegalStateException with "Missing
     * required properties: extraMode"; all other properties may be left null.
     */
    @Override
    public BookmakerSelectorModel build() {
      String missing = "";
      if (this.extraMode == null) {
        missing += " extraMode";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Each call passes the builder's current values to a new instance, so setter calls made
      // afterwards do not affect models built earlier.
      return new AutoValue_BookmakerSelectorModel(
          this.race,
          this.raceId,
          this.horseId,
          this.updated,
          this.raceTime,
          this.courseAbbr,
          this.otherMarketsFileName,
          this.raceOddsHorse,
          this.extraMode);
    }
  }

}
