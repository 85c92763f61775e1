/*
 * Implements BookieBuilderModel as an immutable value whose nine properties are fixed in the
 * constructor, read through accessor overrides, and compared, hashed and printed by value. Callers
 * fill the nested Builder in any order and call build. build checks that betOtherMarket was set
 * and then passes all nine values to the AutoValue_BookieBuilderModel constructor. bookieName and
 * every String property may be null; only betOtherMarket is required, and as a primitive it holds
 * true or false once built.
 */
package watch.horseraces.logic.model.ui_models;

abstract class $AutoValue_BookieBuilderModel extends BookieBuilderModel {

  /**
   * All fields are final, so no property is reassigned after construction.
   */
  private final BookieBuilderModel.BetBookieNameEnum bookieName;

  private final String horse;

  private final String betslip;

  private final String race;

  private final String betMarketName;

  private final String betRacecardId;

  private final String betOtherMarketBookieId;

  private final String betOtherMarketOddsPrice;

  private final boolean betOtherMarket;

  /**
   * Stores each argument as given with no null checks, so any property but betOtherMarket may be
   * null.
   */
  $AutoValue_BookieBuilderModel(
      BookieBuilderModel.BetBookieNameEnum bookieName,
      String horse,
      String betslip,
      String race,
      String betMarketName,
      String betRacecardId,
      String betOtherMarketBookieId,
      String betOtherMarketOddsPrice,
      boolean betOtherMarket) {
    this.bookieName = bookieName;
    this.horse = horse;
    this.betslip = betslip;
    this.race = race;
    this.betMarketName = betMarketName;
    this.betRacecardId = betRacecardId;
    this.betOtherMarketBookieId = betOtherMarketBookieId;
    this.betOtherMarketOddsPrice = betOtherMarketOddsPrice;
    this.betOtherMarket = betOtherMarket;
  }

  @Override
  public BookieBuilderModel.BetBookieNameEnum bookieName() {
    return bookieName;
  }

  @Override
  public String horse() {
    return horse;
  }

  @Override
  public String betslip() {
    return betslip;
  }

  @Override
  public String race() {
    return race;
  }

  @Override
  public String betMarketName() {
    return betMarketName;
  }

  @Override
  public String betRacecardId() {
    return betRacecardId;
  }

  @Override
  public String betOtherMarketBookieId() {
    return betOtherMarketBookieId;
  }

  @Override
  public String betOtherMarketOddsPrice() {
    return betOtherMarketOddsPrice;
  }

  @Override
  public boolean betOtherMarket() {
    return betOtherMarket;
  }

  /**
   * Lists every property in declaration order; string concatenation prints null values as "null".
   */
  @Override
  public String toString() {
    return "BookieBuilderModel{"
        + "bookieName=" + bookieName + ", "
        + "horse=" + horse + ", "
        + "betslip=" + betslip + ", "
        + "race=" + race + ", "
        + "betMarketName=" + betMarketName + ", "
        + "betRacecardId=" + betRacecardId + ", "
        + "betOtherMarketBookieId=" + betOtherMarketBookieId + ", "
        + "betOtherMarketOddsPrice=" + betOtherMarketOddsPrice + ", "
        + "betOtherMarket=" + betOtherMarket
        + "}";
  }

  /**
   * Accepts any BookieBuilderModel, not only this class, and reads the other side through its
   * accessors. Each object property counts as equal when both sides are null or equals holds, and
   * betOtherMarket is compared with ==.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BookieBuilderModel) {
      BookieBuilderModel that = (BookieBuilderModel) o;
      return ((this.bookieName == null) ? (that.bookieName() == null) : this.bookieName.equals(that.bookieName()))
           && ((this.horse == null) ? (that.horse() == null) : this.horse.equals(that.horse()))
           && ((this.betslip == null) ? (that.betslip() == null) : this.betslip.equals(that.betslip()))
           && ((this.race == null) ? (that.race() == null) : this.race.equals(that.race()))
           && ((this.betMarketName == null) ? (that.betMarketName() == null) : this.betMarketName.equals(that.betMarketName()))
           && ((this.betRacecardId == null) ? (that.betRacecardId() == null) : this.betRacecardId.equals(that.betRacecardId()))
           && ((this.betOtherMarketBookieId == null) ? (that.betOtherMarketBookieId() == null) : this.betOtherMarketBookieId.equals(that.betOtherMarketBookieId()))
           && ((this.betOtherMarketOddsPrice == null) ? (that.betOtherMarketOddsPrice() == null) : this.betOtherMarketOddsPrice.equals(that.betOtherMarketOddsPrice()))
           && this.betOtherMarket == that.betOtherMarket();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each property in declaration order, multiplies by 1000003 and then XORs
    // in that property's hash, using 0 for null; int overflow simply wraps. With bookieName null,
    // the first step gives 1 × 1000003 ^ 0 = 1000003. equals checks the same properties, so equal
    // models hash the same.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (bookieName == null) ? 0 : bookieName.hashCode();
    h$ *= 1000003;
    h$ ^= (horse == null) ? 0 : horse.hashCode();
    h$ *= 1000003;
    h$ ^= (betslip == null) ? 0 : betslip.hashCode();
    h$ *= 1000003;
    h$ ^= (race == null) ? 0 : race.hashCode();
    h$ *= 1000003;
    h$ ^= (betMarketName == null) ? 0 : betMarketName.hashCode();
    h$ *= 1000003;
    h$ ^= (betRacecardId == null) ? 0 : betRacecardId.hashCode();
    h$ *= 1000003;
    h$ ^= (betOtherMarketBookieId == null) ? 0 : betOtherMarketBookieId.hashCode();
    h$ *= 1000003;
    h$ ^= (betOtherMarketOddsPrice == null) ? 0 : betOtherMarketOddsPrice.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    h$ ^= betOtherMarket ? 1231 : 1237;
    return h$;
  }

  /**
   * Collects values in mutable fields. Each setter overwrites the previous value and returns the
   * builder for chaining, and build may be called more than once.
   */
  static final class Builder extends BookieBuilderModel.Builder {
    private BookieBuilderModel.BetBookieNameEnum bookieName;
    private String horse;
    private String betslip;
    private String race;
    private String betMarketName;
    private String betRacecardId;
    private String betOtherMarketBookieId;
    private String betOtherMarketOddsPrice;
    /**
     * Boxed so that null can mark a property that was never set; a primitive would default to
     * false and hide the omission.
     */
    private Boolean betOtherMarket;
    Builder() {
    }
    @Override
    public BookieBuilderModel.Builder bookieName(BookieBuilderModel.BetBookieNameEnum bookieName) {
      this.bookieName = bookieName;
      return this;
    }
    @Override
    public BookieBuilderModel.Builder horse(String horse) {
      this.horse = horse;
      return this;
    }
    @Override
    public BookieBuilderModel.Builder betslip(String betslip) {
      this.betslip = betslip;
      return this;
    }
    @Override
    public BookieBuilderModel.Builder race(String race) {
      this.race = race;
      return this;
    }
    @Override
    public BookieBuilderModel.Builder betMarketName(String betMarketName) {
      this.betMarketName = betMarketName;
      return this;
    }
    @Override
    public BookieBuilderModel.Builder betRacecardId(String betRacecardId) {
      this.betRacecardId = betRacecardId;
      return this;
    }
    @Override
    public BookieBuilderModel.Builder betOtherMarketBookieId(String betOtherMarketBookieId) {
      this.betOtherMarketBookieId = betOtherMarketBookieId;
      return this;
    }
    @Override
    public BookieBuilderModel.Builder betOtherMarketOddsPrice(String betOtherMarketOddsPrice) {
      this.betOtherMarketOddsPrice = betOtherMarketOddsPrice;
      return this;
    }
    @Override
    public BookieBuilderModel.Builder betOtherMarket(boolean betOtherMarket) {
      this.betOtherMarket = betOtherMarket;
      return this;
    }
    /**
     * Only betOtherMarket is required. If it was never set, this throws IllegalStateException with
     * the message "Missing required properties: betOtherMarket"; the other properties pass through
     * as null.
     */
    @Override
    public BookieBuilderModel build() {
      String missing = "";
      if (this.betOtherMarket == null) {
        missing += " betOtherMarket";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The Boolean is unboxed here, which is why the null check must come first. Later setter
      // calls do not change a model that has already been built.
      return new AutoValue_BookieBuilderModel(
          this.bookieName,
          this.horse,
          this.betslip,
          this.race,
          this.betMarketName,
          this.betRacecardId,
          this.betOtherMarketBookieId,
          this.betOtherMarketOddsPrice,
          this.betOtherMarket);
    }
  }

}
