/*
 * Fills in the navigator field of a TrackerFragment. injectMembers asks the provider for a
 * TrackerNavigator on each call and passes it to the static injectNavigator, which writes the
 * field.
 */
package watch.horseraces.myatr.tracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackerFragment_MembersInjector implements MembersInjector<TrackerFragment> {
  private final Provider<TrackerNavigator> navigatorProvider;

  public TrackerFragment_MembersInjector(Provider<TrackerNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<TrackerFragment> create(
      Provider<TrackerNavigator> navigatorProvider) {
    return new TrackerFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(TrackerFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(TrackerFragment instance, TrackerNavigator navigator) {
    // The write has no null check, so a provider that returns null leaves the field null. Because
    // the field is written directly, it must be visible from this package.
    instance.navigator = navigator;
  }
}
