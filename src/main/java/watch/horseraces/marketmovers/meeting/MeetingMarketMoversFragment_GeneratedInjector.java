/*
 * Declares one method that takes a MeetingMarketMoversFragment so that an implementing component
 * can inject it.
 */
package watch.horseraces.marketmovers.meeting;

public interface MeetingMarketMoversFragment_GeneratedInjector {
  void injectMeetingMarketMoversFragment(MeetingMarketMoversFragment meetingMarketMoversFragment);
}
