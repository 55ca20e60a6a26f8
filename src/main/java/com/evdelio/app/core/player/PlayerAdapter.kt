/*
 * Chooses a PlayerInterface implementation by PlayerType and hands it the context, view, saved
 * playback state and listener; EXO is the only type handled.
 */
package com.evdelio.app.core.player

import android.content.Context
import com.google.android.exoplayer2.ui.PlayerView

class PlayerAdapter {
    fun getPlayer(
        playerType: PlayerType,
        context: Context,
        playerView: PlayerView,
        playerState: PlayerState,
        subscriber: PlayerListener
    ): PlayerInterface {
        when (playerType) {
            PlayerType.EXO -> return MyxExoPlayer(context, playerView, playerState, subscriber)
        }
    }
}
