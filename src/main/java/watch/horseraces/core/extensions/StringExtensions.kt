/*
 * Uppercases only the first character: "race" becomes "Race", and empty stays empty.
 */
package watch.horseraces.core.extensions

fun String.capitalizeFirstLetter() = if (isNotEmpty()) this[0].uppercase() + this.substring(1) else this

fun String?.emptyIfNull() = this ?: ""
