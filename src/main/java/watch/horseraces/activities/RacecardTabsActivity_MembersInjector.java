/*
 * Injects the FixturesRepository into a RacecardTabsActivity by asking its Provider for an
 * instance on each injectMembers call and writing that instance straight into the activity's
 * package-visible field.
 */
package watch.horseraces.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import watch.horseraces.logic.repository.FixturesRepository;

public final class RacecardTabsActivity_MembersInjector implements MembersInjector<RacecardTabsActivity> {
  private final Provider<FixturesRepository> fixturesRepositoryProvider;

  public RacecardTabsActivity_MembersInjector(
      Provider<FixturesRepository> fixturesRepositoryProvider) {
    this.fixturesRepositoryProvider = fixturesRepositoryProvider;
  }

  public static MembersInjector<RacecardTabsActivity> create(
      Provider<FixturesRepository> fixturesRepositoryProvider) {
    return new RacecardTabsActivity_MembersInjector(fixturesRepositoryProvider);
  }

  @Override
  public void injectMembers(RacecardTabsActivity instance) {
    // A new get call is made for each injection, so whether activities share one repository
    // depends on how the provider is scoped.
    injectFixturesRepository(instance, fixturesRepositoryProvider.get());
  }

  public static void injectFixturesRepository(RacecardTabsActivity instance,
      FixturesRepository fixturesRepository) {
    instance.fixturesRepository = fixturesRepository;
  }
}
