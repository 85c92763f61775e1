/*
 * One Retrofit POST takes its whole URL, headers and raw string body from the caller and emits the
 * reply as a Single String.
 */
package watch.horseraces.logic.retrofit

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface BoyleSportsApi {
    @POST
    fun getSecondStepLogin(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: String
    ): Single<String>
}
