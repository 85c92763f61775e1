/*
 * Declares one method that takes a TutorialActivity to inject its members.
 */
package watch.horseraces.activities;

public interface TutorialActivity_GeneratedInjector {
  void injectTutorialActivity(TutorialActivity tutorialActivity);
}
