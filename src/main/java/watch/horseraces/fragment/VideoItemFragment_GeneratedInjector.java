/*
 * Declares the hook that injects a VideoItemFragment's dependencies.
 */
package watch.horseraces.fragment;

public interface VideoItemFragment_GeneratedInjector {
  void injectVideoItemFragment(VideoItemFragment videoItemFragment);
}
