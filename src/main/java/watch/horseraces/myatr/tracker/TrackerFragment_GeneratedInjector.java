/*
 * Declares the one method the injection graph calls to fill a TrackerFragment.
 */
package watch.horseraces.myatr.tracker;

public interface TrackerFragment_GeneratedInjector {
  void injectTrackerFragment(TrackerFragment trackerFragment);
}
