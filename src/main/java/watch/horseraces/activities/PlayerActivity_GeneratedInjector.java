/*
 * Declares one method that takes a PlayerActivity to inject its members.
 */
package watch.horseraces.activities;

public interface PlayerActivity_GeneratedInjector {
  void injectPlayerActivity(PlayerActivity playerActivity);
}
