package watch.horseraces;

/**
 * Ids of the bindable properties and layout variables, as the data-binding compiler numbers them:
 * 0 is every property at once, 1 the viewModel variable of fragment_builder_bet.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
