/*
 * Holds a lite-app flag that must be assigned before anything reads it, including the promo check
 * derived from it.
 */
package watch.horseraces.core.utils

import kotlin.properties.Delegates

object AppTypeHelperV2 {

    var isLiteApp by Delegates.notNull<Boolean>()

    val shouldDisplayNewsPromoItem
        get() = !isLiteApp
}
