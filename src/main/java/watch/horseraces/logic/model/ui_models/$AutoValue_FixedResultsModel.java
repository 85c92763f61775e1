/*
 * Holds four results values as an immutable value object: a meeting id, a source, an event date as
 * a long and a date position as an int. The abstract class stores the fields and supplies
 * accessors, toString, equals and hashCode. Its nested Builder collects values through chained
 * setters, and build() hands them to the AutoValue_FixedResultsModel constructor. The builder
 * requires eventDate and datePosition to have been set, while meetingId and source may stay null.
 */
package watch.horseraces.logic.model.ui_models;

abstract class $AutoValue_FixedResultsModel extends FixedResultsModel {

  private final String meetingId;

  private final String source;

  private final long eventDate;

  private final int datePosition;

  /**
   * The constructor accepts null meetingId and source without checks, and equals and hashCode
   * handle those nulls.
   */
  $AutoValue_FixedResultsModel(
      String meetingId,
      String source,
      long eventDate,
      int datePosition) {
    this.meetingId = meetingId;
    this.source = source;
    this.eventDate = eventDate;
    this.datePosition = datePosition;
  }

  @Override
  public String meetingId() {
    return meetingId;
  }

  @Override
  public String source() {
    return source;
  }

  @Override
  public long eventDate() {
    return eventDate;
  }

  @Override
  public int datePosition() {
    return datePosition;
  }

  @Override
  public String toString() {
    return "FixedResultsModel{"
        + "meetingId=" + meetingId + ", "
        + "source=" + source + ", "
        + "eventDate=" + eventDate + ", "
        + "datePosition=" + datePosition
        + "}";
  }

  /**
   * Equality is by value against any FixedResultsModel, read through the other object's accessors,
   * so two distinct instances with the same four values are equal; a null string matches only
   * null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FixedResultsModel) {
      FixedResultsModel that = (FixedResultsModel) o;
      return ((this.meetingId == null) ? (that.meetingId() == null) : this.meetingId.equals(that.meetingId()))
          && ((this.source == null) ? (that.source() == null) : this.source.equals(that.source()))
          && (this.eventDate == that.eventDate())
          && (this.datePosition == that.datePosition());
    }
    return false;
  }

  /**
   * Each step multiplies by 1000003 and XORs in the next field, so field order affects the result;
   * a null string contributes 0.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (meetingId == null) ? 0 : meetingId.hashCode();
    h$ *= 1000003;
    h$ ^= (source == null) ? 0 : source.hashCode();
    h$ *= 1000003;
    // The long is folded to 32 bits by XORing its high word into its low word before the implicit
    // narrowing; for example 0x0000000100000005 gives 1 XOR 0x100000005, whose low 32 bits are 4.
    h$ ^= (eventDate >>> 32) ^ eventDate;
    h$ *= 1000003;
    h$ ^= datePosition;
    return h$;
  }

  static final class Builder extends FixedResultsModel.Builder {
    private String meetingId;
    private String source;
    /**
     * Boxed types let null mean the setter was never called, which build() checks.
     */
    private Long eventDate;
    private Integer datePosition;
    @Override
    public FixedResultsModel.Builder meetingId(String meetingId) {
      this.meetingId = meetingId;
      return this;
    }
    @Override
    public FixedResultsModel.Builder source(String source) {
      this.source = source;
      return this;
    }
    @Override
    public FixedResultsModel.Builder eventDate(long eventDate) {
      this.eventDate = eventDate;
      return this;
    }
    @Override
    public FixedResultsModel.Builder datePosition(int datePosition) {
      this.datePosition = datePosition;
      return this;
    }
    @Override
    public FixedResultsModel build() {
      // Missing names are joined with leading spaces; if neither required value was set, the
      // message reads "Missing required properties: eventDate datePosition".
      if (this.eventDate == null
          || this.datePosition == null) {
        StringBuilder missing = new StringBuilder();
        if (this.eventDate == null) {
          missing.append(" eventDate");
        }
        if (this.datePosition == null) {
          missing.append(" datePosition");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_FixedResultsModel(
          this.meetingId,
          this.source,
          this.eventDate,
          this.datePosition);
    }
  }

}
