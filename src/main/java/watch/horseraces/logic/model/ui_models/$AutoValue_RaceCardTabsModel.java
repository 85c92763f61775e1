/*
 * Immutable value object for race card tab state: meeting and race ids, an int position, a
 * RacecardBehaviorExtraMode and a fixture date stored as a long. The two ids may be null. The
 * builder requires position, extraMode and fixtureDate, and extraMode must also be non-null, which
 * is checked both in its setter and in the constructor. equals and hashCode cover all five fields
 * and read extraMode without a null check.
 */
package watch.horseraces.logic.model.ui_models;

import watch.horseraces.logic.model.model.migrate_soon.RacecardBehaviorExtraMode;

abstract class $AutoValue_RaceCardTabsModel extends RaceCardTabsModel {

  private final String meetingId;

  private final String raceId;

  private final int position;

  private final RacecardBehaviorExtraMode extraMode;

  private final long fixtureDate;

  /**
   * Only extraMode is checked here; the ids may be null, and the primitives always carry a value.
   */
  $AutoValue_RaceCardTabsModel(
      String meetingId,
      String raceId,
      int position,
      RacecardBehaviorExtraMode extraMode,
      long fixtureDate) {
    this.meetingId = meetingId;
    this.raceId = raceId;
    this.position = position;
    if (extraMode == null) {
      throw new NullPointerException("Null extraMode");
    }
    this.extraMode = extraMode;
    this.fixtureDate = fixtureDate;
  }

  @Override
  public String meetingId() {
    return meetingId;
  }

  @Override
  public String raceId() {
    return raceId;
  }

  @Override
  public int position() {
    return position;
  }

  @Override
  public RacecardBehaviorExtraMode extraMode() {
    return extraMode;
  }

  @Override
  public long fixtureDate() {
    return fixtureDate;
  }

  @Override
  public String toString() {
    return "RaceCardTabsModel{"
        + "meetingId=" + meetingId + ", "
        + "raceId=" + raceId + ", "
        + "position=" + position + ", "
        + "extraMode=" + extraMode + ", "
        + "fixtureDate=" + fixtureDate
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RaceCardTabsModel) {
      RaceCardTabsModel that = (RaceCardTabsModel) o;
      // Equal to any RaceCardTabsModel with the same five values: ids are compared null-safely,
      // position and fixtureDate with ==, and extraMode with equals().
      return ((this.meetingId == null) ? (that.meetingId() == null) : this.meetingId.equals(that.meetingId()))
          && ((this.raceId == null) ? (that.raceId() == null) : this.raceId.equals(that.raceId()))
          && (this.position == that.position())
          && this.extraMode.equals(that.extraMode())
          && (this.fixtureDate == that.fixtureDate());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (meetingId == null) ? 0 : meetingId.hashCode();
    h$ *= 1000003;
    h$ ^= (raceId == null) ? 0 : raceId.hashCode();
    h$ *= 1000003;
    h$ ^= position;
    h$ *= 1000003;
    h$ ^= extraMode.hashCode();
    h$ *= 1000003;
    // The long is reduced to an int by XORing its upper 32 bits into its lower 32 bits; a
    // fixtureDate of 0x0000000200000003 yields 2 XOR 3 = 1 in the low word.
    h$ ^= (fixtureDate >>> 32) ^ fixtureDate;
    return h$;
  }

  static final class Builder extends RaceCardTabsModel.Builder {
    private String meetingId;
    private String raceId;
    /**
     * position and fixtureDate are boxed so that build() can tell "never set" apart from a real 0.
     */
    private Integer position;
    private RacecardBehaviorExtraMode extraMode;
    private Long fixtureDate;
    @Override
    public RaceCardTabsModel.Builder meetingId(String meetingId) {
      this.meetingId = meetingId;
      return this;
    }
    @Override
    public RaceCardTabsModel.Builder raceId(String raceId) {
      this.raceId = raceId;
      return this;
    }
    @Override
    public RaceCardTabsModel.Builder position(int position) {
      this.position = position;
      return this;
    }
    @Override
    public RaceCardTabsModel.Builder extraMode(RacecardBehaviorExtraMode extraMode) {
      if (extraMode == null) {
        throw new NullPointerException("Null extraMode");
      }
      this.extraMode = extraMode;
      return this;
    }
    @Override
    public RaceCardTabsModel.Builder fixtureDate(long fixtureDate) {
      this.fixtureDate = fixtureDate;
      return this;
    }
    @Override
    public RaceCardTabsModel build() {
      // Every missing required name is appended in field order; a fresh builder fails with
      // "Missing required properties: position extraMode fixtureDate".
      if (this.position == null
          || this.extraMode == null
          || this.fixtureDate == null) {
        StringBuilder missing = new StringBuilder();
        if (this.position == null) {
          missing.append(" position");
        }
        if (this.extraMode == null) {
          missing.append(" extraMode");
        }
        if (this.fixtureDate == null) {
          missing.append(" fixtureDate");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RaceCardTabsModel(
          this.meetingId,
          this.raceId,
          this.position,
          this.extraMode,
          this.fixtureDate);
    }
  }

}
