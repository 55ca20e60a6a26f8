package com.evdelio.app.view.home

import android.os.Handler
import android.view.View
import com.evdelio.app.R
import com.evdelio.app.core.comm.HeartRateConnector
import com.evdelio.app.core.player.PlayerInterface
import com.evdelio.app.core.player.PlayerListener
import com.evdelio.app.databinding.VideoPlayerFragmentBinding
import com.evdelio.app.util.CaloriesCalculatorUtils
import com.evdelio.app.util.withContext
import com.evdelio.app.view.home.listener.HomeListener
import com.evdelio.ui.EvdeLioFragment
import com.evdelio.utils.ErrorUtils
import fm.feed.android.playersdk.FeedAudioPlayer
import timber.log.Timber

class VideoPlayerFragment : EvdeLioFragment<HomeListener>(), View.OnClickListener, PlayerListener {
    companion object {
        const val tag = "VideoPlayerFragment"
    }

    private enum class PanelState {
        OPEN, CLOSED, OPENING, CLOSING
    }

    private lateinit var binding: VideoPlayerFragmentBinding
    var player: PlayerInterface? = null
    var feedPlayer: FeedAudioPlayer? = null
    var heartRateConnector: HeartRateConnector? = null
    private var panelState: PanelState? = null
    var isAssessment = false

    private var barRunnable: Runnable? = null
    private var barHandler: Handler? = null

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.increaseVolumeButton -> changeVolume(1)
            R.id.reduceVolumeButton -> changeVolume(-1)
            R.id.increaseCoachVolumeButton -> {
                changeSeekbarVolume(5, binding.volumeCoachSeekBar)
                refreshControlBar()
            }
            R.id.reduceCoachVolumeButton -> {
                changeSeekbarVolume(-5, binding.volumeCoachSeekBar)
                refreshControlBar()
            }
            R.id.increaseFeedVolumeButton -> {
                changeSeekbarVolume(5, binding.volumeFeedSeekBar)
                refreshControlBar()
            }
            R.id.reduceFeedVolumeButton -> {
                changeSeekbarVolume(-5, binding.volumeFeedSeekBar)
                refreshControlBar()
            }
            R.id.pause -> {
                // Assessments can't be paused: warn and undo the toggle
                if (isAssessment) {
                    withContext {
                        ErrorUtils.showDialogError(it,
                            getString(R.string.important),
                            getString(R.string.warning_assessment_pause))
                    }
                    binding.videoComponents.pause.toggle()
                    return
                }

                barHandler?.removeCallbacks(barRunnable)
                player?.pauseVideo()
                feedPlayer?.pause()

                if (binding.videoComponents.volume.toggle) {
                    binding.videoComponents.volume.performClick()
                }
                toggleSeekBar(binding.videoComponents.pause, binding.pauseBarContainer)
                if (binding.videoComponents.pause.toggle) {
                    binding.timerSmall.visibility = View.GONE
                } else {
                    binding.timerSmall.visibility = View.VISIBLE
                }
                if (player?.isPause() == true) {
                    CaloriesCalculatorUtils.pauseCalories()
                } else {
                    CaloriesCalculatorUtils.resumeCalories()
                    feedPlayer?.play()
                }
            }
            R.id.volume -> {
                if (binding.videoComponents.pause.toggle) {
                    toggleSeekBar(binding.videoComponents.pause, binding.pauseBarContainer)
                } else if (binding.pauseBarContainer.visibility == View.VISIBLE) {
                    hideSeekBar(binding.pauseBarContainer)
                }
                toggleSeekBar(binding.videoComponents.volume, binding.volumeBarContainer)
                if (!binding.videoComponents.volume.toggle) {
                    refreshControlBar(force = true)
                }
            }
            R.id.closeVideo -> showExitWorkoutDialog(v)
            R.id.closePauseBar -> closePauseBar()
            R.id.closeVolumeBar -> binding.videoComponents.volume.performClick()
            R.id.connectBLHR -> {
                if (heartRateConnector?.isConnected?.get() == true) {
                    showDisconnectConfirmation()
                } else {
                    showHRConnector()
                }
            }
            R.id.skip_song -> {
                skipSong()
            }
        }
    }

    private fun showDisconnectConfirmation() {
        withContext {
            ConnectBluetoothDialog.disconnectConfirmationCallback(this).invoke(it)
        }
    }

    private fun showHRConnector() {
        binding.videoComponents.connectBLHR.isEnabled = false
        withContext {
            ConnectBluetoothDialog.hrConnectorCallback(this).invoke(it)
        }
    }

    private fun skipSong() {
        if (binding.nowPlayingView.canSkip == true) {
            feedPlayer?.skip()
        } else {
            activity?.let {
                showSkipSongMessage(it.getString(R.string.reached_maximum_skips))
            }
        }
    }

    private fun openPanel() {
        Timber.tag("PANEL_TAG").i("Current state: $panelState")
        if (panelState != PanelState.CLOSED)
            return

        Timber.tag("PANEL_TAG").i("Opening panel...")
        panelState = PanelState.OPENING
        toggleComponents(binding.showComponentsButton, binding.videoComponents.componentsContainer) {
            binding.nowPlayingView.mustShow = true

            Timber.tag("PANEL_TAG").i("Panel Opened.")
            panelState = PanelState.OPEN

            refreshControlBar(delay = 5L)
        }

        binding.pauseBarContainer.visibility = View.VISIBLE
        binding.volumeBarContainer.visibility = View.VISIBLE
    }

    private fun closePanel() {
        Timber.tag("PANEL_TAG").i("Current state: $panelState")
        if (panelState != PanelState.OPEN)
            return

        Timber.tag("PANEL_TAG").i("Closing panel...")
        panelState = PanelState.CLOSING
        closePauseBar()

        binding.nowPlayingView.mustShow = false

        toggleComponents(binding.videoComponents.componentsContainer, binding.showComponentsButton) {
            Timber.tag("PANEL_TAG").i("Panel Closed.")
            panelState = PanelState.CLOSED
        }

        binding.pauseBarContainer.visibility = View.INVISIBLE
        binding.volumeBarContainer.visibility = View.INVISIBLE
        hideSeekBar(binding.volumeBarContainer)
    }
}
