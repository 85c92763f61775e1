/*
 * Wraps a TrackerRepository provider so Dagger can obtain TrackHorseUseCase objects. get resolves
 * the repository and forwards it to newInstance, which runs the constructor.
 */
package watch.horseraces.logic.usecase.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import watch.horseraces.logic.repository.tracker.TrackerRepository;

public final class TrackHorseUseCase_Factory implements Factory<TrackHorseUseCase> {
  private final Provider<TrackerRepository> trackerRepositoryProvider;

  public TrackHorseUseCase_Factory(Provider<TrackerRepository> trackerRepositoryProvider) {
    this.trackerRepositoryProvider = trackerRepositoryProvider;
  }

  @Override
  public TrackHorseUseCase get() {
    // Each call creates a distinct TrackHorseUseCase, because newInstance always uses new and
    // nothing is stored.
    return newInstance(trackerRepositoryProvider.get());
  }

  public static TrackHorseUseCase_Factory create(
      Provider<TrackerRepository> trackerRepositoryProvider) {
    return new TrackHorseUseCase_Factory(trackerRepositoryProvider);
  }

  public static TrackHorseUseCase newInstance(TrackerRepository trackerRepository) {
    return new TrackHorseUseCase(trackerRepository);
  }
}
