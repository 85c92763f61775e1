/*
 * Holds a meeting id, a source, a country group and an int postition as an immutable value for
 * ResultsFixturePagerModel, with field-by-field equality, hashing and a text form. A nested
 * Builder gathers the four values and returns an AutoValue_ResultsFixturePagerModel. The three
 * strings may be null. The int is primitive in the value but boxed in the builder, so build can
 * tell whether it was ever set.
 */
package watch.horseraces.logic.model.ui_models;

abstract class $AutoValue_ResultsFixturePagerModel extends ResultsFixturePagerModel {

  private final String meetingId;

  private final String source;

  private final String countryGroup;

  /**
   * As a primitive it has no null state; equals compares it with == and hashCode uses it directly.
   */
  private final int postition;

  $AutoValue_ResultsFixturePagerModel(
      String meetingId,
      String source,
      String countryGroup,
      int postition) {
    this.meetingId = meetingId;
    this.source = source;
    this.countryGroup = countryGroup;
    this.postition = postition;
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
  public String countryGroup() {
    return countryGroup;
  }

  @Override
  public int postition() {
    return postition;
  }

  @Override
  public String toString() {
    return "ResultsFixturePagerModel{"
        + "meetingId=" + meetingId + ", "
        + "source=" + source + ", "
        + "countryGroup=" + countryGroup + ", "
        + "postition=" + postition
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ResultsFixturePagerModel) {
      ResultsFixturePagerModel that = (ResultsFixturePagerModel) o;
      // Works against any ResultsFixturePagerModel through its accessors, so equality does not
      // depend on the concrete subclass; each string compares null-safely.
      return ((this.meetingId == null) ? (that.meetingId() == null) : this.meetingId.equals(that.meetingId()))
           && ((this.source == null) ? (that.source() == null) : this.source.equals(that.source()))
           && ((this.countryGroup == null) ? (that.countryGroup() == null) : this.countryGroup.equals(that.countryGroup()))
           && (this.postition == that.postition());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (meetingId == null) ? 0 : this.meetingId.hashCode();
    h *= 1000003;
    h ^= (source == null) ? 0 : this.source.hashCode();
    h *= 1000003;
    h ^= (countryGroup == null) ? 0 : this.countryGroup.hashCode();
    h *= 1000003;
    // The int is XORed in as its own hash after the last multiply, so two models that differ only
    // in postition get different hashes.
    h ^= this.postition;
    return h;
  }

  static final class Builder extends ResultsFixturePagerModel.Builder {
    private String meetingId;
    private String source;
    private String countryGroup;
    /**
     * Boxed so that null means postition(...) was never called; an explicit 0 is still non-null
     * and counts as set.
     */
    private Integer postition;
    Builder() {
    }
    @Override
    public ResultsFixturePagerModel.Builder meetingId(String meetingId) {
      this.meetingId = meetingId;
      return this;
    }
    @Override
    public ResultsFixturePagerModel.Builder source(String source) {
      this.source = source;
      return this;
    }
    @Override
    public ResultsFixturePagerModel.Builder countryGroup(String countryGroup) {
      this.countryGroup = countryGroup;
      return this;
    }
    @Override
    public ResultsFixturePagerModel.Builder postition(int postition) {
      this.postition = postition;
      return this;
    }
    @Override
    public ResultsFixturePagerModel build() {
      String missing = "";
      // postition is the only required property. For example, new Builder().meetingId("m").build()
      // throws IllegalStateException("Missing required properties: postition"), while adding
      // .postition(0) lets build succeed.
      if (this.postition == null) {
        missing += " postition";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ResultsFixturePagerModel(
          this.meetingId,
          this.source,
          this.countryGroup,
          this.postition);
    }
  }

}
