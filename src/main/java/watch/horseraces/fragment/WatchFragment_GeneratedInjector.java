/*
 * Declares the single method that injects dependencies into a WatchFragment.
 */
package watch.horseraces.fragment;

public interface WatchFragment_GeneratedInjector {
  void injectWatchFragment(WatchFragment watchFragment);
}
