/*
 * Builds TrackerDialogViewModel instances for Dagger. The factory keeps one Provider each for the
 * track and update use cases. Each get() pulls both and passes them to newInstance, which calls
 * the constructor.
 */
package watch.horseraces.ui.views.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import watch.horseraces.logic.usecase.tracker.TrackHorseUseCase;
import watch.horseraces.logic.usecase.tracker.UpdateTrackedHorseUseCase;

public final class TrackerDialogViewModel_Factory implements Factory<TrackerDialogViewModel> {
  private final Provider<TrackHorseUseCase> trackHorseUseCaseProvider;

  private final Provider<UpdateTrackedHorseUseCase> updateTrackedHorseUseCaseProvider;

  public TrackerDialogViewModel_Factory(
      Provider<TrackHorseUseCase> trackHorseUseCaseProvider,
      Provider<UpdateTrackedHorseUseCase> updateTrackedHorseUseCaseProvider) {
    this.trackHorseUseCaseProvider = trackHorseUseCaseProvider;
    this.updateTrackedHorseUseCaseProvider = updateTrackedHorseUseCaseProvider;
  }

  @Override
  public TrackerDialogViewModel get() {
    // Each call queries both providers and builds a new view model; the argument order must match
    // the constructor's.
    return newInstance(trackHorseUseCaseProvider.get(), updateTrackedHorseUseCaseProvider.get());
  }

  public static TrackerDialogViewModel_Factory create(
      Provider<TrackHorseUseCase> trackHorseUseCaseProvider,
      Provider<UpdateTrackedHorseUseCase> updateTrackedHorseUseCaseProvider) {
    // Static entry point that wraps the two providers in a new factory.
    return new TrackerDialogViewModel_Factory(trackHorseUseCaseProvider, updateTrackedHorseUseCaseProvider);
  }

  /**
   * Usable directly when both use cases are already in hand; it only forwards them to the
   * constructor.
   */
  public static TrackerDialogViewModel newInstance(TrackHorseUseCase trackHorseUseCase,
      UpdateTrackedHorseUseCase updateTrackedHorseUseCase) {
    return new TrackerDialogViewModel(trackHorseUseCase, updateTrackedHorseUseCase);
  }
}
