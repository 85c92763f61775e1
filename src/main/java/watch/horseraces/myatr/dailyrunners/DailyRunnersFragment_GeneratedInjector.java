/*
 * Declares the one method through which a component injects the members of a DailyRunnersFragment.
 */
package watch.horseraces.myatr.dailyrunners;

public interface DailyRunnersFragment_GeneratedInjector {
  void injectDailyRunnersFragment(DailyRunnersFragment dailyRunnersFragment);
}
