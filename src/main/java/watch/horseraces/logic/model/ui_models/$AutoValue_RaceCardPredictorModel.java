/*
 * Immutable value object pairing a race id and course name with a Racecard. Accessors expose the
 * stored values, and equals, hashCode and toString are field-based, with every field allowed to be
 * null. The nested Builder sets fields in any order, and build() passes them unchecked to the
 * AutoValue_RaceCardPredictorModel constructor.
 */
package watch.horseraces.logic.model.ui_models;

import watch.horseraces.logic.model.model.Racecard;

abstract class $AutoValue_RaceCardPredictorModel extends RaceCardPredictorModel {

  private final String raceId;

  private final String courseName;

  private final Racecard racecard;

  $AutoValue_RaceCardPredictorModel(
      String raceId,
      String courseName,
      Racecard racecard) {
    this.raceId = raceId;
    this.courseName = courseName;
    this.racecard = racecard;
  }

  @Override
  public String raceId() {
    return raceId;
  }

  @Override
  public String courseName() {
    return courseName;
  }

  @Override
  public Racecard racecard() {
    return racecard;
  }

  @Override
  public String toString() {
    // The racecard appears through its own toString, or as "null" when absent.
    return "RaceCardPredictorModel{"
        + "raceId=" + raceId + ", "
        + "courseName=" + courseName + ", "
        + "racecard=" + racecard
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RaceCardPredictorModel) {
      RaceCardPredictorModel that = (RaceCardPredictorModel) o;
      // Compares against any RaceCardPredictorModel by accessor values, null-safely per field, so
      // equality of the racecard part depends on Racecard.equals.
      return ((this.raceId == null) ? (that.raceId() == null) : this.raceId.equals(that.raceId()))
          && ((this.courseName == null) ? (that.courseName() == null) : this.courseName.equals(that.courseName()))
          && ((this.racecard == null) ? (that.racecard() == null) : this.racecard.equals(that.racecard()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the three hashes in field order by multiplying by 1000003 and XORing, with 0 for null,
    // matching the fields that equals compares.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (raceId == null) ? 0 : raceId.hashCode();
    h$ *= 1000003;
    h$ ^= (courseName == null) ? 0 : courseName.hashCode();
    h$ *= 1000003;
    h$ ^= (racecard == null) ? 0 : racecard.hashCode();
    return h$;
  }

  static final class Builder extends RaceCardPredictorModel.Builder {
    private String raceId;
    private String courseName;
    private Racecard racecard;
    @Override
    public RaceCardPredictorModel.Builder raceId(String raceId) {
      this.raceId = raceId;
      return this;
    }
    @Override
    public RaceCardPredictorModel.Builder courseName(String courseName) {
      this.courseName = courseName;
      return this;
    }
    @Override
    public RaceCardPredictorModel.Builder racecard(Racecard racecard) {
      this.racecard = racecard;
      return this;
    }
    @Override
    public RaceCardPredictorModel build() {
      // There are no required properties, so calling build() on a fresh builder returns a model
      // with all fields null.
      return new AutoValue_RaceCardPredictorModel(
          this.raceId,
          this.courseName,
          this.racecard);
    }
  }

}
