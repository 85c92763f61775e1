/*
 * Declares the hook that injects a TipArticleDetailFragment's dependencies.
 */
package watch.horseraces.fragment;

public interface TipArticleDetailFragment_GeneratedInjector {
  void injectTipArticleDetailFragment(TipArticleDetailFragment tipArticleDetailFragment);
}
