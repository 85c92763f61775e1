/*
 * Live, Vod or Unknown, each paired with a lowercase raw string.
 */
package watch.horseraces.logic.model.model.livevideo.domain

/**
 * 事件类型枚举
 * 用于区分直播和点播
 */
enum class EventType(val rawValue: String) {
    Live("live"),
    Vod("vod"),
    Unknown("unknown");
}
