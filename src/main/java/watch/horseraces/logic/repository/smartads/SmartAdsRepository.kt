/*
 * Declares a suspending fetch of the smart ads configuration, returned in a CallResult.
 */
package watch.horseraces.logic.repository.smartads

import watch.horseraces.core.utils.CallResult
import watch.horseraces.logic.model.config.smartads.SmartAdsConfig

interface SmartAdsRepository {
    suspend fun getSmartAdsConfig(): CallResult<SmartAdsConfig>
}
