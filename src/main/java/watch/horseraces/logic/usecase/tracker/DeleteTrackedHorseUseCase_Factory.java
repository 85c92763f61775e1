/*
 * Creates DeleteTrackedHorseUseCase under Dagger's Factory contract. The constructor or create
 * stores a TrackerRepository provider, and get resolves that provider only when an instance is
 * requested, then delegates to newInstance.
 */
package watch.horseraces.logic.usecase.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import watch.horseraces.logic.repository.tracker.TrackerRepository;

public final class DeleteTrackedHorseUseCase_Factory implements Factory<DeleteTrackedHorseUseCase> {
  private final Provider<TrackerRepository> trackerRepositoryProvider;

  public DeleteTrackedHorseUseCase_Factory(
      Provider<TrackerRepository> trackerRepositoryProvider) {
    this.trackerRepositoryProvider = trackerRepositoryProvider;
  }

  @Override
  public DeleteTrackedHorseUseCase get() {
    return newInstance(trackerRepositoryProvider.get());
  }

  public static DeleteTrackedHorseUseCase_Factory create(
      Provider<TrackerRepository> trackerRepositoryProvider) {
    return new DeleteTrackedHorseUseCase_Factory(trackerRepositoryProvider);
  }

  /**
   * Calls the constructor directly, with no provider involved, for callers that already hold a
   * TrackerRepository.
   */
  public static DeleteTrackedHorseUseCase newInstance(TrackerRepository trackerRepository) {
    return new DeleteTrackedHorseUseCase(trackerRepository);
  }
}
