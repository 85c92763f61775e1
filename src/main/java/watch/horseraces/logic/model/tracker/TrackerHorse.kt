/*
 * Room persists each tracked horse as a row in HorseTracks, with notification counters stored as
 * strings.
 */
package watch.horseraces.logic.model.tracker

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * horseId is the primary key, so each horseId has at most one row; onDeclaration alone is mutable
 * and starts false.
 */
@Entity(tableName = "HorseTracks")
data class TrackerHorse(
     @PrimaryKey
     val horseId: String,
    val horseName: String,
    val userEmail: String,
    val comment: String,
    val notificationCounter: String,
    val initialNotificationCounter: String,

    var onDeclaration: Boolean = false,
)
