/*
 * Declares the member-injection entry point for TrackerDialogFragment.
 */
package watch.horseraces.ui.views.tracker;

public interface TrackerDialogFragment_GeneratedInjector {
  void injectTrackerDialogFragment(TrackerDialogFragment trackerDialogFragment);
}
