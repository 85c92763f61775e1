/*
 * Clears BetVictor cookies in the Android WebView cookie store. It reads the cookie header for the
 * host, then writes each cookie name back with a null value.
 */
package watch.horseraces.core.utils

import android.webkit.CookieManager
import watch.horseraces.viewmodel.BookmakerServices

object CookieUtils {

    // Overwrites every BetVictor cookie with a "null" value on all of its domain variants
    fun removeBetVictorCookies() {
        val cookieManager = CookieManager.getInstance()
        val cookies = cookieManager.getCookie(BookmakerServices.BETVICTOR_HOST).orEmpty()
        cookies
            .split(";")
            .map { it.trimEnd().substringBefore('=') }
            .map { "$it=null" }
            .forEach {
                cookieManager.setCookie(BookmakerServices.BETVICTOR_HOST, it)
                cookieManager.setCookie(".betvictor.com", it)
                cookieManager.setCookie("www.betvictor.com", it)
            }
    }
}
