/*
 * Abstracts the placement-to-ad-config lookup; its result type is nested in the implementing
 * class.
 */
package watch.horseraces.logic.usecase.smartads

import watch.horseraces.logic.enums.SmartAdsPlace

interface IGetConfigForSmartAdsUseCase {

    suspend operator fun invoke(place: SmartAdsPlace): GetConfigForSmartAdsUseCase.Result?

}
