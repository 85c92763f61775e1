/*
 * Declares the single method that supplies a TopTrackTrainersFragment instance with its
 * dependencies.
 */
package watch.horseraces.fragment.smartstats;

public interface TopTrackTrainersFragment_GeneratedInjector {
  void injectTopTrackTrainersFragment(TopTrackTrainersFragment topTrackTrainersFragment);
}
