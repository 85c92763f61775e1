/*
 * Per-page ad config holding an expired flag precomputed during mapping.
 */
package watch.horseraces.logic.model.config.smartads

data class SmartAdsConfigProp(
    val formatId: Long,
    val name: String,
    val pageId: Long,
    val updatedAt: String,
    val enabled: Boolean,
    val expired: Boolean,
)
