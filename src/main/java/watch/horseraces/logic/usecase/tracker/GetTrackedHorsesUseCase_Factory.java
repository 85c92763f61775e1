/*
 * Builds GetTrackedHorsesUseCase for Dagger. The TrackerRepository provider given to the
 * constructor or create is resolved inside get, and the repository is then handed to newInstance.
 */
package watch.horseraces.logic.usecase.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import watch.horseraces.logic.repository.tracker.TrackerRepository;

public final class GetTrackedHorsesUseCase_Factory implements Factory<GetTrackedHorsesUseCase> {
  private final Provider<TrackerRepository> trackerRepositoryProvider;

  public GetTrackedHorsesUseCase_Factory(Provider<TrackerRepository> trackerRepositoryProvider) {
    this.trackerRepositoryProvider = trackerRepositoryProvider;
  }

  @Override
  public GetTrackedHorsesUseCase get() {
    // The repository is fetched only when an instance is requested, not when the factory is
    // created, so building the factory needs no repository yet.
    return newInstance(trackerRepositoryProvider.get());
  }

  public static GetTrackedHorsesUseCase_Factory create(
      Provider<TrackerRepository> trackerRepositoryProvider) {
    return new GetTrackedHorsesUseCase_Factory(trackerRepositoryProvider);
  }

  public static GetTrackedHorsesUseCase newInstance(TrackerRepository trackerRepository) {
    return new GetTrackedHorsesUseCase(trackerRepository);
  }
}
