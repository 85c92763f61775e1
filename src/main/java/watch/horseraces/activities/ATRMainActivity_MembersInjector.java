/*
 * Sets ATRMainActivity's single injected field, the fixtures repository, from its provider.
 * injectMembers asks the provider again on every call. The static setter lets a caller store a
 * value it already holds.
 */
package watch.horseraces.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import watch.horseraces.logic.repository.FixturesRepository;

public final class ATRMainActivity_MembersInjector implements MembersInjector<ATRMainActivity> {
  private final Provider<FixturesRepository> fixturesRepositoryProvider;

  public ATRMainActivity_MembersInjector(Provider<FixturesRepository> fixturesRepositoryProvider) {
    this.fixturesRepositoryProvider = fixturesRepositoryProvider;
  }

  public static MembersInjector<ATRMainActivity> create(Provider<FixturesRepository> fixturesRepositoryProvider) {
    return new ATRMainActivity_MembersInjector(fixturesRepositoryProvider);
  }

  @Override
  public void injectMembers(ATRMainActivity instance) {
    injectFixturesRepository(instance, fixturesRepositoryProvider.get());
  }

  /**
   * Writes the field directly, which works because the lateinit property's backing field is
   * public.
   */
  public static void injectFixturesRepository(ATRMainActivity instance, FixturesRepository fixturesRepository) {
    instance.fixturesRepository = fixturesRepository;
  }
}
