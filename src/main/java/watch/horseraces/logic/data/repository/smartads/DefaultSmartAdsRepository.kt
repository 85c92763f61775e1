/*
 * Loads the smart ads configuration from the static ATRClient inside a suspend function and
 * converts it to the domain SmartAdsConfig, with the request run through the wrapper.
 */
package watch.horseraces.logic.data.repository.smartads

import javax.inject.Inject

import kotlinx.coroutines.rx3.await

import watch.horseraces.core.utils.CallResult
import watch.horseraces.core.utils.ErrorMappingCallWrapper
import watch.horseraces.logic.model.config.smartads.SmartAdsConfig
import watch.horseraces.logic.model.config.smartads.mapToDomain
import watch.horseraces.logic.repository.smartads.SmartAdsRepository
import watch.horseraces.logic.rx.ATRClient

class DefaultSmartAdsRepository @Inject constructor(private val callWrapper: ErrorMappingCallWrapper) :
  SmartAdsRepository {
  /**
   * await() from kotlinx-coroutines-rx3 suspends until the Rx source yields its value and throws
   * if that source errors, so a failure is raised inside the call lambda given to remoteSafeCall.
   */
  override suspend fun getSmartAdsConfig(): CallResult<SmartAdsConfig> = callWrapper.remoteSafeCall(
      call = { ATRClient.getConfigForSmartAds().await() },
      map = { it.mapToDomain() }
    )
}
