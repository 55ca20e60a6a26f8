/*
 * Declares readable and writable integer volumes for music, video and media.
 */
package com.evdelio.core.data.misc

interface VolumeStorage {
    var musicVolume: Int
    var videoVolume: Int
    var mediaVolume: Int
}
