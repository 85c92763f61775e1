/*
 * Holds the single required country string for the summary screen and converts it to and from a
 * Bundle or a SavedStateHandle, both under the key "country". Both factory methods throw
 * IllegalArgumentException when the key is missing, and also when it is present but holds null.
 * Every instance they build therefore carries a non-null country, which the fragment concatenates
 * straight into its title.
 */
package watch.horseraces.marketmovers.summary.summary

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MarketMoversSummaryFragmentArgs(
    val country: String,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("country", this.country)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["country"] = this.country
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MarketMoversSummaryFragmentArgs {
            // The class loader is set before any read so that values in the bundle are
            // unmarshalled with this module's loader.
            bundle.classLoader = MarketMoversSummaryFragmentArgs::class.java.classLoader
            val __country : String?
            if (bundle.containsKey("country")) {
                __country = bundle.getString("country")
                if (__country == null) {
                    throw IllegalArgumentException("Argument \"country\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"country\" is missing and does not have an android:defaultValue")
            }
            return MarketMoversSummaryFragmentArgs(__country)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MarketMoversSummaryFragmentArgs {
            val __country : String?
            if (savedStateHandle.contains("country")) {
                __country = savedStateHandle["country"]
                if (__country == null) {
                    throw IllegalArgumentException("Argument \"country\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"country\" is missing and does not have an android:defaultValue")
            }
            return MarketMoversSummaryFragmentArgs(__country)
        }
    }
}
