/*
 * Declares the hook that injects a TipsAndBlogsFragment's dependencies.
 */
package watch.horseraces.fragment;

public interface TipsAndBlogsFragment_GeneratedInjector {
  void injectTipsAndBlogsFragment(TipsAndBlogsFragment tipsAndBlogsFragment);
}
