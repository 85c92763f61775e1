/*
 * Immutable value object of three strings: a race id, a racecard time and a course abbreviation.
 * Accessors return the stored values, equals and hashCode compare them by content with null
 * allowed for each, and toString lists them. The nested Builder keeps setter values until build()
 * passes them, unchecked, to the AutoValue_OtherMarketsModel constructor.
 */
package watch.horseraces.logic.model.ui_models;

abstract class $AutoValue_OtherMarketsModel extends OtherMarketsModel {

  private final String raceId;

  private final String racecardTime;

  private final String courseAbbr;

  $AutoValue_OtherMarketsModel(
      String raceId,
      String racecardTime,
      String courseAbbr) {
    this.raceId = raceId;
    this.racecardTime = racecardTime;
    this.courseAbbr = courseAbbr;
  }

  @Override
  public String raceId() {
    return raceId;
  }

  @Override
  public String racecardTime() {
    return racecardTime;
  }

  @Override
  public String courseAbbr() {
    return courseAbbr;
  }

  @Override
  public String toString() {
    // Null fields print as "null" through string concatenation, for example
    // "OtherMarketsModel{raceId=null, racecardTime=null, courseAbbr=null}" for a model built from
    // an empty builder.
    return "OtherMarketsModel{"
        + "raceId=" + raceId + ", "
        + "racecardTime=" + racecardTime + ", "
        + "courseAbbr=" + courseAbbr
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OtherMarketsModel) {
      OtherMarketsModel that = (OtherMarketsModel) o;
      // Compares field by field with any OtherMarketsModel through its accessors, null-safely, so
      // null matches only null.
      return ((this.raceId == null) ? (that.raceId() == null) : this.raceId.equals(that.raceId()))
          && ((this.racecardTime == null) ? (that.racecardTime() == null) : this.racecardTime.equals(that.racecardTime()))
          && ((this.courseAbbr == null) ? (that.courseAbbr() == null) : this.courseAbbr.equals(that.courseAbbr()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same field order as equals, multiplying by 1000003 and XORing each hash, so equal
    // models get equal hashes; a null field contributes 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (raceId == null) ? 0 : raceId.hashCode();
    h$ *= 1000003;
    h$ ^= (racecardTime == null) ? 0 : racecardTime.hashCode();
    h$ *= 1000003;
    h$ ^= (courseAbbr == null) ? 0 : courseAbbr.hashCode();
    return h$;
  }

  static final class Builder extends OtherMarketsModel.Builder {
    private String raceId;
    private String racecardTime;
    private String courseAbbr;
    @Override
    public OtherMarketsModel.Builder raceId(String raceId) {
      this.raceId = raceId;
      return this;
    }
    @Override
    public OtherMarketsModel.Builder racecardTime(String racecardTime) {
      this.racecardTime = racecardTime;
      return this;
    }
    @Override
    public OtherMarketsModel.Builder courseAbbr(String courseAbbr) {
      this.courseAbbr = courseAbbr;
      return this;
    }
    @Override
    public OtherMarketsModel build() {
      // Nothing is required, so building without setting anything succeeds.
      return new AutoValue_OtherMarketsModel(
          this.raceId,
          this.racecardTime,
          this.courseAbbr);
    }
  }

}
