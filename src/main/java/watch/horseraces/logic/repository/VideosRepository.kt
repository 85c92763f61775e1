/*
 * Declares a suspending fetch of the latest programmes, wrapped in a CallResult.
 */
package watch.horseraces.logic.repository

import watch.horseraces.core.utils.CallResult
import watch.horseraces.logic.model.model.Programme

interface VideosRepository {
    suspend fun getLatestProgrammes(): CallResult<List<Programme>>
}
