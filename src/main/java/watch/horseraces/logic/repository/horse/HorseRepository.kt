/*
 * Declares a suspending lookup of one horse's details by Int id, in a CallResult.
 */
package watch.horseraces.logic.repository.horse

import watch.horseraces.core.utils.CallResult
import watch.horseraces.logic.model.horse.HorseDetails

interface HorseRepository {
    suspend fun getHorseDetails(horseId: Int): CallResult<HorseDetails>
}
