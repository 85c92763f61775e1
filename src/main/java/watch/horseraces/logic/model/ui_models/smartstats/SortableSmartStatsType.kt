/*
 * Names the four tables whose sorting can be saved, in plain and season forms.
 */
package watch.horseraces.logic.model.ui_models.smartstats

enum class SortableSmartStatsType {
    TopTrackJockey,
    TopTrackJockeySeason,
    TopTrackTrainer,
    TopTrackTrainerSeason
}
