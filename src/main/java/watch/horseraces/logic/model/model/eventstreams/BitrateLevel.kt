/*
 * Quality tiers for a stream; getM3U8 picks the Adaptive one.
 */
package watch.horseraces.logic.model.model.eventstreams

enum class BitrateLevel {
    Low,
    Medium,
    High,
    Adaptive;
}
