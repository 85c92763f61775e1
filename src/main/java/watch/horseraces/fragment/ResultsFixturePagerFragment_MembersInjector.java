/*
 * Injects the fixturesRepository field of ResultsFixturePagerFragment from a Provider. create
 * wraps the provider, and injectMembers takes one repository from it on each call. It passes that
 * repository to the static injectFixturesRepository, which writes the package-private field
 * directly, so the field must stay visible within this package.
 */
package watch.horseraces.fragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import watch.horseraces.logic.repository.FixturesRepository;

public final class ResultsFixturePagerFragment_MembersInjector implements MembersInjector<ResultsFixturePagerFragment> {
  private final Provider<FixturesRepository> fixturesRepositoryProvider;

  public ResultsFixturePagerFragment_MembersInjector(
      Provider<FixturesRepository> fixturesRepositoryProvider) {
    this.fixturesRepositoryProvider = fixturesRepositoryProvider;
  }

  public static MembersInjector<ResultsFixturePagerFragment> create(
      Provider<FixturesRepository> fixturesRepositoryProvider) {
    return new ResultsFixturePagerFragment_MembersInjector(fixturesRepositoryProvider);
  }

  @Override
  public void injectMembers(ResultsFixturePagerFragment instance) {
    injectFixturesRepository(instance, fixturesRepositoryProvider.get());
  }

  @InjectedFieldSignature("watch.horseraces.fragment.ResultsFixturePagerFragment.fixturesRepository")
  public static void injectFixturesRepository(ResultsFixturePagerFragment instance,
      FixturesRepository fixturesRepository) {
    instance.fixturesRepository = fixturesRepository;
  }
}
