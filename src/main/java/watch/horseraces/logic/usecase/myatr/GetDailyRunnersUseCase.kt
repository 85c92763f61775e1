/*
 * Fetches the daily runners list by forwarding the auth code and user email unchanged to the
 * repository and returning its CallResult.
 */
package watch.horseraces.logic.usecase.myatr

import javax.inject.Inject
import watch.horseraces.core.utils.CallResult
import watch.horseraces.logic.model.myatr.DailyRunner
import watch.horseraces.logic.repository.myatr.DailyRunnersRepository

class GetDailyRunnersUseCase @Inject constructor(
    private val dailyRunnersRepository: DailyRunnersRepository
) {

    /**
     * Neither argument is checked here, so empty strings reach the repository.
     */
    suspend operator fun invoke(authCode: String, userEmail: String): CallResult<List<DailyRunner>> {
        return dailyRunnersRepository.getDailyRunners(authCode, userEmail)
    }

}
