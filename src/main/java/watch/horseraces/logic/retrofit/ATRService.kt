/*
 * One Retrofit GET sends the username as a query parameter and emits a Boolean through an
 * Observable.
 */
package watch.horseraces.logic.retrofit

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface ATRService {
    @GET("/api/Login/CheckLiveVideoSubscription")
    fun getUserSubscriptionStatus(@Query("username") username: String): Observable<Boolean>
}
