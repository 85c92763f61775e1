/*
 * Declares a suspending lookup from race id to a nullable date string.
 */
package watch.horseraces.logic.usecase.marketmovers

interface GetMeetingDateForRaceIdUseCase {

    suspend operator fun invoke(raceId: Int): String?

}
