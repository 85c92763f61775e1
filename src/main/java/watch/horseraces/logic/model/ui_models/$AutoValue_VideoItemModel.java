/*
 * Holds two optional strings, param1 and param2, as an immutable value for VideoItemModel, with
 * null-safe equality, hashing and a text form. Its Builder has no required properties, so build
 * always succeeds.
 */
package watch.horseraces.logic.model.ui_models;

abstract class $AutoValue_VideoItemModel extends VideoItemModel {

  private final String param1;

  private final String param2;

  $AutoValue_VideoItemModel(
      String param1,
      String param2) {
    this.param1 = param1;
    this.param2 = param2;
  }

  @Override
  public String param1() {
    return param1;
  }

  @Override
  public String param2() {
    return param2;
  }

  @Override
  public String toString() {
    return "VideoItemModel{"
        + "param1=" + param1 + ", "
        + "param2=" + param2
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VideoItemModel) {
      VideoItemModel that = (VideoItemModel) o;
      // Any VideoItemModel with equal param1 and param2, read through its accessors, is equal; two
      // nulls in the same slot also match.
      return ((this.param1 == null) ? (that.param1() == null) : this.param1.equals(that.param1()))
           && ((this.param2 == null) ? (that.param2() == null) : this.param2.equals(that.param2()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null value adds 0 to the hash, so a model with both values null still gets a defined,
    // fixed hash.
    int h = 1;
    h *= 1000003;
    h ^= (param1 == null) ? 0 : this.param1.hashCode();
    h *= 1000003;
    h ^= (param2 == null) ? 0 : this.param2.hashCode();
    return h;
  }

  static final class Builder extends VideoItemModel.Builder {
    private String param1;
    private String param2;
    Builder() {
    }
    @Override
    public VideoItemModel.Builder param1(String param1) {
      this.param1 = param1;
      return this;
    }
    @Override
    public VideoItemModel.Builder param2(String param2) {
      this.param2 = param2;
      return this;
    }
    @Override
    public VideoItemModel build() {
      // No missing-property check here, unlike the other builders: a Builder with neither setter
      // called yields a model whose two values are both null.
      return new AutoValue_VideoItemModel(
          this.param1,
          this.param2);
    }
  }

}
