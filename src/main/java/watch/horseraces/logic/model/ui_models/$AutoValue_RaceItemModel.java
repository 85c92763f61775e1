/*
 * Immutable value object for one race list entry: a race id, a title, a course name, a date held
 * as a string, and an int position. raceId is the one reference that can never be null, because
 * the builder setter, build() and the constructor each reject it. position must be set before
 * build(). equals, hashCode and toString are based on all five values, with the title, course name
 * and date allowed to be null.
 */
package watch.horseraces.logic.model.ui_models;

abstract class $AutoValue_RaceItemModel extends RaceItemModel {

  private final String raceId;

  private final String raceTitle;

  private final String raceCourseName;

  private final String raceDate;

  private final int position;

  $AutoValue_RaceItemModel(
      String raceId,
      String raceTitle,
      String raceCourseName,
      String raceDate,
      int position) {
    // Rejecting null here is what lets equals and hashCode dereference raceId directly.
    if (raceId == null) {
      throw new NullPointerException("Null raceId");
    }
    this.raceId = raceId;
    this.raceTitle = raceTitle;
    this.raceCourseName = raceCourseName;
    this.raceDate = raceDate;
    this.position = position;
  }

  @Override
  public String raceId() {
    return raceId;
  }

  @Override
  public String raceTitle() {
    return raceTitle;
  }

  @Override
  public String raceCourseName() {
    return raceCourseName;
  }

  @Override
  public String raceDate() {
    return raceDate;
  }

  @Override
  public int position() {
    return position;
  }

  @Override
  public String toString() {
    return "RaceItemModel{"
        + "raceId=" + raceId + ", "
        + "raceTitle=" + raceTitle + ", "
        + "raceCourseName=" + raceCourseName + ", "
        + "raceDate=" + raceDate + ", "
        + "position=" + position
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RaceItemModel) {
      RaceItemModel that = (RaceItemModel) o;
      // Compares with any RaceItemModel: raceId without a null guard, the other strings
      // null-safely, and position by ==.
      return this.raceId.equals(that.raceId())
          && ((this.raceTitle == null) ? (that.raceTitle() == null) : this.raceTitle.equals(that.raceTitle()))
          && ((this.raceCourseName == null) ? (that.raceCourseName() == null) : this.raceCourseName.equals(that.raceCourseName()))
          && ((this.raceDate == null) ? (that.raceDate() == null) : this.raceDate.equals(that.raceDate()))
          && (this.position == that.position());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field, multiplies by 1000003 and XORs in the field's hash. raceId
    // contributes its hash directly, the nullable strings contribute 0 when null, and position
    // contributes its int value.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= raceId.hashCode();
    h$ *= 1000003;
    h$ ^= (raceTitle == null) ? 0 : raceTitle.hashCode();
    h$ *= 1000003;
    h$ ^= (raceCourseName == null) ? 0 : raceCourseName.hashCode();
    h$ *= 1000003;
    h$ ^= (raceDate == null) ? 0 : raceDate.hashCode();
    h$ *= 1000003;
    h$ ^= position;
    return h$;
  }

  static final class Builder extends RaceItemModel.Builder {
    private String raceId;
    private String raceTitle;
    private String raceCourseName;
    private String raceDate;
    /**
     * Boxed so that an unset position is null rather than 0, a distinction that build() depends
     * on.
     */
    private Integer position;
    @Override
    public RaceItemModel.Builder raceId(String raceId) {
      // Fails at the call site, so the builder never holds a null raceId.
      if (raceId == null) {
        throw new NullPointerException("Null raceId");
      }
      this.raceId = raceId;
      return this;
    }
    @Override
    public RaceItemModel.Builder raceTitle(String raceTitle) {
      this.raceTitle = raceTitle;
      return this;
    }
    @Override
    public RaceItemModel.Builder raceCourseName(String raceCourseName) {
      this.raceCourseName = raceCourseName;
      return this;
    }
    @Override
    public RaceItemModel.Builder raceDate(String raceDate) {
      this.raceDate = raceDate;
      return this;
    }
    @Override
    public RaceItemModel.Builder position(int position) {
      this.position = position;
      return this;
    }
    @Override
    public RaceItemModel build() {
      // raceId can be null here only if its setter was never called. For a fresh builder the
      // message is "Missing required properties: raceId position", and with only position set it
      // is "Missing required properties: raceId".
      if (this.raceId == null
          || this.position == null) {
        StringBuilder missing = new StringBuilder();
        if (this.raceId == null) {
          missing.append(" raceId");
        }
        if (this.position == null) {
          missing.append(" position");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RaceItemModel(
          this.raceId,
          this.raceTitle,
          this.raceCourseName,
          this.raceDate,
          this.position);
    }
  }

}
