/*
 * Bundles a source string, a Racecard and a race id into an immutable value object with
 * value-based equals, hashCode and toString. Its nested Builder stores whatever was set, and
 * build() passes all three values to the AutoValue_FullResultsModel constructor. None of the three
 * is required, so each may be null.
 */
package watch.horseraces.logic.model.ui_models;

import watch.horseraces.logic.model.model.Racecard;

abstract class $AutoValue_FullResultsModel extends FullResultsModel {

  private final String source;

  private final Racecard raceCard;

  private final String raceId;

  $AutoValue_FullResultsModel(
      String source,
      Racecard raceCard,
      String raceId) {
    this.source = source;
    this.raceCard = raceCard;
    this.raceId = raceId;
  }

  @Override
  public String source() {
    return source;
  }

  @Override
  public Racecard raceCard() {
    return raceCard;
  }

  @Override
  public String raceId() {
    return raceId;
  }

  @Override
  public String toString() {
    return "FullResultsModel{"
        + "source=" + source + ", "
        + "raceCard=" + raceCard + ", "
        + "raceId=" + raceId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FullResultsModel) {
      FullResultsModel that = (FullResultsModel) o;
      // Matches any FullResultsModel by accessor values. Each pair is equal when both are null or
      // equals() holds, so the racecard comparison relies on Racecard's own equals.
      return ((this.source == null) ? (that.source() == null) : this.source.equals(that.source()))
          && ((this.raceCard == null) ? (that.raceCard() == null) : this.raceCard.equals(that.raceCard()))
          && ((this.raceId == null) ? (that.raceId() == null) : this.raceId.equals(that.raceId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field, multiplies by 1000003 and XORs in the field's hash, using 0
    // for null; an all-null model therefore hashes to 1000003 cubed in overflowing int arithmetic.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (source == null) ? 0 : source.hashCode();
    h$ *= 1000003;
    h$ ^= (raceCard == null) ? 0 : raceCard.hashCode();
    h$ *= 1000003;
    h$ ^= (raceId == null) ? 0 : raceId.hashCode();
    return h$;
  }

  static final class Builder extends FullResultsModel.Builder {
    private String source;
    private Racecard raceCard;
    private String raceId;
    @Override
    public FullResultsModel.Builder source(String source) {
      this.source = source;
      return this;
    }
    @Override
    public FullResultsModel.Builder raceCard(Racecard raceCard) {
      this.raceCard = raceCard;
      return this;
    }
    @Override
    public FullResultsModel.Builder raceId(String raceId) {
      this.raceId = raceId;
      return this;
    }
    /**
     * No property is checked, so build() never throws, and an empty builder yields a model whose
     * accessors all return null.
     */
    @Override
    public FullResultsModel build() {
      return new AutoValue_FullResultsModel(
          this.source,
          this.raceCard,
          this.raceId);
    }
  }

}
