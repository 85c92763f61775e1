/*
 * Four availability states, each with a title string; only Unknown's title is lowercase.
 */
package watch.horseraces.logic.model.model.livevideo.domain

/**
 * 事件状态枚举
 * 用于表示视频流的可用性状态
 */
enum class EventStatus(val title: String) {
    Available("Available"),
    NotYetAvailable("NotYetAvailable"),
    Finished("Finished"),
    Unknown("unknown");
}
