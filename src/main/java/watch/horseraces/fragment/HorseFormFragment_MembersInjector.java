/*
 * Sets the fixtures repository field of a HorseFormFragment. injectMembers asks the stored
 * provider for an instance on each call and passes it to the static setter, which assigns the
 * package-visible field directly and can also be called alone.
 */
package watch.horseraces.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import watch.horseraces.logic.repository.FixturesRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HorseFormFragment_MembersInjector implements MembersInjector<HorseFormFragment> {
  private final Provider<FixturesRepository> fixturesRepositoryProvider;

  public HorseFormFragment_MembersInjector(
      Provider<FixturesRepository> fixturesRepositoryProvider) {
    this.fixturesRepositoryProvider = fixturesRepositoryProvider;
  }

  public static MembersInjector<HorseFormFragment> create(
      Provider<FixturesRepository> fixturesRepositoryProvider) {
    return new HorseFormFragment_MembersInjector(fixturesRepositoryProvider);
  }

  // The provider is queried here at injection time, not when the injector is built.
  @Override
  public void injectMembers(HorseFormFragment instance) {
    injectFixturesRepository(instance, fixturesRepositoryProvider.get());
  }

  public static void injectFixturesRepository(HorseFormFragment instance,
      FixturesRepository fixturesRepository) {
    instance.fixturesRepository = fixturesRepository;
  }
}
