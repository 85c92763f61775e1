/*
 * Declares the method through which a NewsListFragment receives its injected fields.
 */
package watch.horseraces.fragment;

public interface NewsListFragment_GeneratedInjector {
  void injectNewsListFragment(NewsListFragment newsListFragment);
}
