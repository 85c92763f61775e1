/*
 * Holds a meeting string and an int position as an immutable value for ResultsPagerModel, with
 * value-based equals, hashCode and toString. A nested Builder returns an
 * AutoValue_ResultsPagerModel and requires position to be set; meeting may stay null.
 */
package watch.horseraces.logic.model.ui_models;

abstract class $AutoValue_ResultsPagerModel extends ResultsPagerModel {

  private final String meeting;

  private final int position;

  $AutoValue_ResultsPagerModel(
      String meeting,
      int position) {
    this.meeting = meeting;
    this.position = position;
  }

  @Override
  public String meeting() {
    return meeting;
  }

  @Override
  public int position() {
    return position;
  }

  @Override
  public String toString() {
    return "ResultsPagerModel{"
        + "meeting=" + meeting + ", "
        + "position=" + position
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ResultsPagerModel) {
      ResultsPagerModel that = (ResultsPagerModel) o;
      // Compares through the other object's accessors, so any ResultsPagerModel with the same
      // meeting and position is equal; a null meeting matches only null.
      return ((this.meeting == null) ? (that.meeting() == null) : this.meeting.equals(that.meeting()))
           && (this.position == that.position());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (meeting == null) ? 0 : this.meeting.hashCode();
    h *= 1000003;
    h ^= this.position;
    return h;
  }

  static final class Builder extends ResultsPagerModel.Builder {
    private String meeting;
    /**
     * Boxed Integer so that null marks an unset position; the int setter autoboxes, so position(0)
     * is treated as set.
     */
    private Integer position;
    Builder() {
    }
    @Override
    public ResultsPagerModel.Builder meeting(String meeting) {
      this.meeting = meeting;
      return this;
    }
    @Override
    public ResultsPagerModel.Builder position(int position) {
      this.position = position;
      return this;
    }
    @Override
    public ResultsPagerModel build() {
      String missing = "";
      // Only position is checked. Calling meeting("x").build() without position(...) throws
      // "Missing required properties: position".
      if (this.position == null) {
        missing += " position";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ResultsPagerModel(
          this.meeting,
          this.position);
    }
  }

}
