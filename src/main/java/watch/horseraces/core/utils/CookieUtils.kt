package watch.horseraces.core.utils

import android.webkit.CookieManager

object CookieUtils {

    // Overwrites every BetVictor cookie with a "null" value on all of its domain variants
    fun removeBetVictorCookies() {
        val cookieManager = CookieManager.getInstance()
        // A missing cookie header becomes an empty string, so the split never sees null.
        val cookies = cookieManager.getCookie("https://www.betvictor.com").orEmpty()
        cookies
            .split(";")
            .map { it.trimEnd().substringBefore('=') }
            .map { "$it=null" }
            .forEach {
                cookieManager.setCookie("https://www.betvictor.com", it)
                cookieManager.setCookie(".betvictor.com", it)
                cookieManager.setCookie("www.betvictor.com", it)
            }
    }
}
