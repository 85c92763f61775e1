/*
 * Declares one method that takes an UpdateAppActivity to inject its members.
 */
package watch.horseraces.activities;

public interface UpdateAppActivity_GeneratedInjector {
  void injectUpdateAppActivity(UpdateAppActivity updateAppActivity);
}
