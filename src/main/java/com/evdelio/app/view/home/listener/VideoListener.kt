/*
 * Single-method callback that receives a Video to open.
 */
package com.evdelio.app.view.home.listener

import com.evdelio.model.output.VideoInfo.Video

interface VideoListener{
    fun openVideo(video: Video)
}
