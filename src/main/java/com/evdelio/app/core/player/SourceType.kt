/*
 * Kinds of media a PlayerState can record: local or HTTP audio or video, or a playlist.
 */
package com.evdelio.app.core.player

enum class SourceType {
        local_audio,
        local_video,
        http_audio,
        http_video,
        playlist,

}
