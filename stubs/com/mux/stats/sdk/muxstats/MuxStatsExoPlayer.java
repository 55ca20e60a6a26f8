// Stand-in for the Mux Data ExoPlayer monitor (not served here): it reports the monitored video
// to the log instead of to Mux, and takes the ExoPlayer 2.19.1 player.
package com.mux.stats.sdk.muxstats;

import android.content.Context;
import android.util.Log;
import android.view.View;
import com.google.android.exoplayer2.ExoPlayer;
import com.mux.stats.sdk.core.model.CustomerPlayerData;
import com.mux.stats.sdk.core.model.CustomerVideoData;

public class MuxStatsExoPlayer {
    private static final String TAG = "MuxStats";
    private final CustomerVideoData videoData;

    public MuxStatsExoPlayer(Context context, ExoPlayer player, String playerName,
                             CustomerPlayerData playerData, CustomerVideoData videoData) {
        this.videoData = videoData;
        Log.i(TAG, playerName + " monitors " + videoData.getVideoId() + " for " + playerData.getViewerUserId());
    }

    public void setPlayerView(View view) {
    }

    public void setStreamType(int type) {
    }

    public void release() {
        Log.i(TAG, "released " + videoData.getVideoId());
    }
}
