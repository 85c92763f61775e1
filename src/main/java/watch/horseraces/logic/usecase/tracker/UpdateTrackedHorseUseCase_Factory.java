/*
 * Creates UpdateTrackedHorseUseCase for Dagger from a stored TrackerRepository provider. The
 * constructor and create both only store the provider, and get later resolves it and delegates to
 * newInstance.
 */
package watch.horseraces.logic.usecase.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import watch.horseraces.logic.repository.tracker.TrackerRepository;

public final class UpdateTrackedHorseUseCase_Factory implements Factory<UpdateTrackedHorseUseCase> {
  private final Provider<TrackerRepository> trackerRepositoryProvider;

  public UpdateTrackedHorseUseCase_Factory(
      Provider<TrackerRepository> trackerRepositoryProvider) {
    this.trackerRepositoryProvider = trackerRepositoryProvider;
  }

  @Override
  public UpdateTrackedHorseUseCase get() {
    return newInstance(trackerRepositoryProvider.get());
  }

  public static UpdateTrackedHorseUseCase_Factory create(
      Provider<TrackerRepository> trackerRepositoryProvider) {
    return new UpdateTrackedHorseUseCase_Factory(trackerRepositoryProvider);
  }

  /**
   * Static path that skips the provider entirely, taking a ready TrackerRepository and returning a
   * new use case.
   */
  public static UpdateTrackedHorseUseCase newInstance(TrackerRepository trackerRepository) {
    return new UpdateTrackedHorseUseCase(trackerRepository);
  }
}
