/*
 * Two weight values as strings; with no SerializedName, Gson matches the keys "now" and "then".
 */
package watch.horseraces.logic.model.model.smartstats

data class WeightDto(
    val now: String,
    val then: String
)
