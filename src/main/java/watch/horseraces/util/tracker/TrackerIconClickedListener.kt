package watch.horseraces.util.tracker

/**
 * A tap on a horse's tracker icon.
 */
interface TrackerIconClickedListener {
    fun onTrackerClicked(horseId: String, horseName: String)
}
