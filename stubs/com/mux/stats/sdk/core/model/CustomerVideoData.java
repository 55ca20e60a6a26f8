// Stand-in for Mux Data's video description (not served here).
package com.mux.stats.sdk.core.model;

/**
 * Only four video fields here; Mux's class has more, like video series.
 */
public class CustomerVideoData {
    private String videoTitle, videoSourceUrl, videoId;
    private Long videoDuration;

    public String getVideoTitle() { return videoTitle; }

    public void setVideoTitle(String videoTitle) { this.videoTitle = videoTitle; }

    public String getVideoSourceUrl() { return videoSourceUrl; }

    public void setVideoSourceUrl(String videoSourceUrl) { this.videoSourceUrl = videoSourceUrl; }

    public String getVideoId() { return videoId; }

    public void setVideoId(String videoId) { this.videoId = videoId; }

    public Long getVideoDuration() { return videoDuration; }

    public void setVideoDuration(Long videoDuration) { this.videoDuration = videoDuration; }
}
