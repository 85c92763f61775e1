/*
 * Declares one method that takes a ReplaysActivity to inject its members.
 */
package watch.horseraces.activities;

public interface ReplaysActivity_GeneratedInjector {
  void injectReplaysActivity(ReplaysActivity replaysActivity);
}
