/*
 * Works out a lowercase country code for the device. It tries the SIM's country first, then the
 * mobile network's, then the country of the first configured locale, and returns an empty string
 * if none gives a value. Each detector logs what it read and turns any exception into null. The
 * SIM and network detectors also treat an empty string as missing, so the next source is tried.
 */
package watch.horseraces.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import timber.log.Timber

object CountryIsoUtil {
    const val UK_ISO_2 = "gb"
    const val IRISH_ISO_2 = "ie"

    @SuppressLint("MissingPermission")
    fun getDetectedCountry(context: Context): String {
        val telephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        // Elvis chain, traced: the SIM gives "", which becomes null; the network gives "GB"; so
        // the result is "gb" and the locale is never read.
        return detectSIMCountry(telephonyManager)?.lowercase()
            ?: detectNetworkCountry(telephonyManager)?.lowercase() ?: detectLocaleCountry(context)
                ?.lowercase() ?: ""
    }

    private fun detectSIMCountry(telephonyManager: TelephonyManager): String? {
        return try {
            val simCountryIso = telephonyManager.simCountryIso
            Timber.tag(CountryIsoUtil::class.simpleName ?: "").d("DetectSIMCountry: $simCountryIso")
            // Without this empty check, a blank SIM value would stop the chain at "" and the
            // network would never be asked.
            simCountryIso?.let { if (it.isNotEmpty()) it else null }
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    private fun detectNetworkCountry(telephonyManager: TelephonyManager): String? {
        return try {
            val networkCountryIso = telephonyManager.networkCountryIso
            Timber.tag(CountryIsoUtil::class.simpleName ?: "").d("DetectNetworkCountry: $networkCountryIso")
            networkCountryIso?.let { if (it.isNotEmpty()) it else null }
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    private fun detectLocaleCountry(context: Context): String? {
        return try {
            // The locales list exists only from API 24; older versions read the single deprecated
            // locale field.
            val country = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                context.resources.configuration.locales[0].country
            } else {
                context.resources.configuration.locale.country
            }
            Timber.tag(CountryIsoUtil::class.simpleName ?: "").d("DetectLocaleCountry: $country")
            // A locale with no country returns "" rather than null, so the chain ends here with
            // the same empty result as the final fallback.
            country
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }
}
