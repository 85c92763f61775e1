/*
 * Hilt entry point that injects the bookmaker selector fragment's @Inject fields.
 */
package watch.horseraces.fragment;

public interface BookmakerSelectorFragment_GeneratedInjector {
  void injectBookmakerSelectorFragment(BookmakerSelectorFragment bookmakerSelectorFragment);
}
