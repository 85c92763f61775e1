/*
 * Bridges ATRClient's RxJava daily-runners request into the suspend getDailyRunners of
 * DailyRunnersRemoteDataSource, turning the response into domain runners with mapToDomain.
 */
package watch.horseraces.logic.network.datasource

import io.reactivex.rxjava3.kotlin.subscribeBy

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import timber.log.Timber

import watch.horseraces.logic.data.remote.myatr.DailyRunnersRemoteDataSource
import watch.horseraces.logic.model.model.myatr.mapToDomain
import watch.horseraces.logic.model.myatr.DailyRunner
import watch.horseraces.logic.rx.ATRClient

class ATRClientDailyRunnersRemoteDataSource @Inject constructor() :
    DailyRunnersRemoteDataSource {

    override suspend fun getDailyRunners(authCode: String, userEmail: String): List<DailyRunner> {
        // The coroutine suspends until one of the two callbacks resumes it. Errors also resume
        // with an empty list, so callers cannot tell a failed request from having no runners.
        return suspendCoroutine { continuation ->
            ATRClient.getDailyRunners(authCode, userEmail).subscribeBy(
                onError = {
                    // Errors are logged and reported as an empty list
                    Timber.e("getDailyRunners error: ${it.message}")
                    continuation.resume(emptyList())
                },
                onSuccess = { response ->
                    continuation.resume(response.mapToDomain())
                })
        }
    }
}
