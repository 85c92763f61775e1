/*
 * Declares one method that takes a RacecardTabsActivity to inject its members.
 */
package watch.horseraces.activities;

public interface RacecardTabsActivity_GeneratedInjector {
  void injectRacecardTabsActivity(RacecardTabsActivity racecardTabsActivity);
}
