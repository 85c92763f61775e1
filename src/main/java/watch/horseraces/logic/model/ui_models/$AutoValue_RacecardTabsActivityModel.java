/*
 * Holds a race id, a date and an extra mode as an immutable value for RacecardTabsActivityModel,
 * with field-by-field equality, hashing and a text form. A nested Builder collects the three
 * values and then constructs AutoValue_RacecardTabsActivityModel. raceId and date may be null.
 * extraMode may not: both the constructor and the builder setter throw NullPointerException on
 * null, and build throws if extraMode was never set.
 */
package watch.horseraces.logic.model.ui_models;

import java.util.Objects;

import watch.horseraces.logic.model.model.migrate_soon.RacecardBehaviorExtraMode;

abstract class $AutoValue_RacecardTabsActivityModel extends RacecardTabsActivityModel {

  private final String raceId;

  private final String date;

  private final RacecardBehaviorExtraMode extraMode;

  $AutoValue_RacecardTabsActivityModel(
      String raceId,
      String date,
      RacecardBehaviorExtraMode extraMode) {
    this.raceId = raceId;
    this.date = date;
    // The check runs before the assignment, so no instance ever holds a null extraMode; equals and
    // hashCode depend on this and call extraMode methods without a null guard.
    Objects.requireNonNull(extraMode, "Null extraMode");
    this.extraMode = extraMode;
  }

  @Override
  public String raceId() {
    return raceId;
  }

  @Override
  public String date() {
    return date;
  }

  @Override
  public RacecardBehaviorExtraMode extraMode() {
    return extraMode;
  }

  @Override
  public String toString() {
    return "RacecardTabsActivityModel{"
        + "raceId=" + raceId + ", "
        + "date=" + date + ", "
        + "extraMode=" + extraMode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RacecardTabsActivityModel) {
      RacecardTabsActivityModel that = (RacecardTabsActivityModel) o;
      // Matches any RacecardTabsActivityModel through its accessors, not only this class, so
      // another subclass holding the same three values counts as equal; a null raceId or date
      // matches only a null on the other side.
      return ((this.raceId == null) ? (that.raceId() == null) : this.raceId.equals(that.raceId()))
           && ((this.date == null) ? (that.date() == null) : this.date.equals(that.date()))
           && (this.extraMode.equals(that.extraMode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field, so the order of fields
    // changes the result; a null raceId or date adds 0.
    int h = 1;
    h *= 1000003;
    h ^= (raceId == null) ? 0 : this.raceId.hashCode();
    h *= 1000003;
    h ^= (date == null) ? 0 : this.date.hashCode();
    h *= 1000003;
    h ^= this.extraMode.hashCode();
    return h;
  }

  static final class Builder extends RacecardTabsActivityModel.Builder {
    private String raceId;
    private String date;
    private RacecardBehaviorExtraMode extraMode;
    Builder() {
    }
    @Override
    public RacecardTabsActivityModel.Builder raceId(String raceId) {
      this.raceId = raceId;
      return this;
    }
    @Override
    public RacecardTabsActivityModel.Builder date(String date) {
      this.date = date;
      return this;
    }
    @Override
    public RacecardTabsActivityModel.Builder extraMode(RacecardBehaviorExtraMode extraMode) {
      Objects.requireNonNull(extraMode, "Null extraMode");
      this.extraMode = extraMode;
      return this;
    }
    @Override
    public RacecardTabsActivityModel build() {
      // The setter already rejects null, so extraMode is null here only when extraMode(...) was
      // never called; build then throws IllegalStateException with the message "Missing required
      // properties: extraMode".
      String missing = "";
      if (this.extraMode == null) {
        missing += " extraMode";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RacecardTabsActivityModel(
          this.raceId,
          this.date,
          this.extraMode);
    }
  }

}
