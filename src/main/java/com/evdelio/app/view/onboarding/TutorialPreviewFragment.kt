/*
 * Plays a tutorial video over a blurred onboarding screen, with volume and position controls, and
 * records when the tutorial starts and finishes. createBinding reads the arguments, inflates the
 * layout, wires both seek bars, creates the player once and starts playback. The player then calls
 * the PlayerListener methods here, which toggle the buffering state, move the position bar and
 * report start and completion to WalkthroughViewModel. The player, view model and argument fields
 * are shared by setup, clicks and callbacks, and onDestroy stops and then releases the player.
 */
package com.evdelio.app.view.onboarding

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.evdelio.app.R
import com.evdelio.app.core.player.MyxExoPlayer
import com.evdelio.app.core.player.PlayerAdapter
import com.evdelio.app.core.player.PlayerInterface
import com.evdelio.app.core.player.PlayerListener
import com.evdelio.app.core.player.PlayerState
import com.evdelio.app.core.player.PlayerType
import com.evdelio.app.core.ui.FragmentListener
import com.evdelio.app.databinding.TutorialPreviewDialogBinding
import com.evdelio.app.util.BrazeUtil
import com.evdelio.app.util.withContext
import com.evdelio.app.view.onboarding.listener.OnBoardingListener
import com.evdelio.app.viewmodel.WalkthroughViewModel
import com.evdelio.app.viewmodel.WorkoutViewModel
import com.evdelio.common.SharedPrefUtil
import com.evdelio.model.output.VideoInfo
import com.evdelio.ui.EvdeLioFragment
import com.evdelio.utils.FirebaseAnalyticsUtil

class TutorialPreviewFragment : EvdeLioFragment<OnBoardingListener>(R.layout.tutorial_preview_dialog),
        PlayerListener, View.OnClickListener {

    /**
     * The public tag is the key passed to onBackPressed when this screen closes; the argument keys
     * stay private so the Bundle is only filled through newInstance.
     */
    companion object {
        const val tag = "TutorialPreviewFragment"
        private const val VIDEO = "video"
        private const val CANCELABLE = "cancelable"
        private const val FROM_ADD_PROFILE = "fromAddProfile"

        /**
         * Both flags default to false. cancelable hides the header, lets a background tap close
         * the screen and closes it after the video completes.
         */
        fun newInstance(video: VideoInfo.Video,
                        fromAddProfile: Boolean = false,
                        cancelable: Boolean = false):
                TutorialPreviewFragment {
            val fragment = TutorialPreviewFragment()
            val bundle = Bundle()
            bundle.putParcelable(VIDEO, video)
            bundle.putBoolean(CANCELABLE, cancelable)
            bundle.putBoolean(FROM_ADD_PROFILE, fromAddProfile)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: TutorialPreviewDialogBinding
    private lateinit var video: VideoInfo.Video
    private var walkthroughViewModel: WalkthroughViewModel? = null
    private lateinit var audioManager: AudioManager
    private lateinit var playerState: PlayerState

    private var workoutViewModel: WorkoutViewModel? = null
    private var fromAddProfile: Boolean = false
    private var player: PlayerInterface? = null
    private var cancelable: Boolean = false
    private var profileId: Int? = null
    private var userId: Int? = null

    private fun initializeAttributes() {
        // The double-bang throws when the fragment was built without a VIDEO argument, so
        // newInstance is the expected way to create it. A missing Bundle or missing boolean leaves
        // both flags false.
        video = arguments?.getParcelable(VIDEO)!!
        cancelable = arguments?.getBoolean(CANCELABLE) ?: false
        fromAddProfile = arguments?.getBoolean(FROM_ADD_PROFILE) ?: false
    }

    override fun createBinding(layout: Int, inflater: LayoutInflater,
                               container: ViewGroup?, attachToParent: Boolean): View? {
        // The arguments must be read before binding.video is assigned and before cancelable is
        // checked below.
        initializeAttributes()
        initializeAttributes()
        binding =
                DataBindingUtil.inflate(inflater, layout, container,
                        attachToParent)
        binding.video = video
        binding.listener = this
        walkthroughViewModel = WalkthroughViewModel.newInstance(this)

        binding.tutorialVideoComponent.isCustomWidth = true
        binding.tutorialVideoComponent.videoController.background =
                ContextCompat.getDrawable(context!!,
                        R.color.black_semitransparent)

        // With cancelable set, the header is hidden, and closing comes from a background tap or
        // from completion instead.
        if (cancelable) {
            binding.header.visibility = View.GONE
        }

        playerState = PlayerState()

        // audioManager is lateinit and is read just below, so this block must assign it before the
        // seek bar setup or that access throws.
        withContext { context ->
            audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        }

        // The device music stream is raised to its maximum, and the bar scales only the player's
        // own volume as progress / 100, so 50 gives 0.5. This matches the 0.5f that createPlayer
        // sets.
        with(binding.tutorialVideoComponent.volumeSeekBar) {
            val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, 0)

            max = 100
            // This progress is set before the listener is attached, so it does not reach the cast
            // of the player, which is still null at this point.
            progress = 50
            setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                // This runs for drags and for the programmatic steps from btnUp and btnDown.
                override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {
                    (player as MyxExoPlayer).setVolume(p1 / 100f)
                }

                override fun onStartTrackingTouch(p0: SeekBar?) {
                }

                override fun onStopTrackingTouch(p0: SeekBar?) {
                }
            })
        }

        binding.tutorialVideoComponent.pauseSeekBar.setOnSeekBarChangeListener(seekBarTimeChange)

        // The guard keeps one player per fragment instance.
        if (player == null) {
            createPlayer()
        }

        binding.tutorialVideoComponent.pauseSeekBar.progress = 0
        player?.loadAndPlay(video)
        binding.blurLayout.startBlur()
        FirebaseAnalyticsUtil.setCurrentScreen(this);
        return binding.root
    }

    /**
     * The view is unclickable only while this handler runs and is clickable again at the end.
     */
    override fun onClick(view: View?) {
        view?.isClickable = false
        when (view?.id) {
            R.id.back_button -> {
                closeTutorialPlayer()
            }
            R.id.bg_player -> {
                if (cancelable) {
                    closeTutorialPlayer()
                }
            }
            R.id.btnUp -> {
                with(binding.tutorialVideoComponent.volumeSeekBar) {
                    // SeekBar clamps progress to 0..100, so 100 + 5 stays 100. Each step changes
                    // the player volume by 0.05.
                    progress += 5
                }
            }
            R.id.btnDown -> {
                with(binding.tutorialVideoComponent.volumeSeekBar) {
                    progress -= 5
                }
            }
        }
        view?.isClickable = true
    }

    /**
     * OnBoardingListener is checked first. The boolean that the when yields is discarded, so a
     * listener of neither type leaves the screen open.
     */
    private fun closeTutorialPlayer() {
        when {
            with(listener) {
                when (this) {
                    is OnBoardingListener -> {
                        this.onBackPressed(TutorialPreviewFragment.tag)
                        true
                    }
                    is FragmentListener -> {
                        this.onBackPressed(TutorialPreviewFragment.tag)
                        true
                    }
                    else -> false
                }
            } -> {
            }
        }
    }

    /**
     * The EXO player is bound to playerView and to the shared playerState, and it reports back to
     * this fragment through the PlayerListener callbacks.
     */
    private fun createPlayer() {
        val playerAdapter = PlayerAdapter()
        withContext {
            player = playerAdapter.getPlayer(
                    PlayerType.EXO,
                    it,
                    binding.tutorialVideoComponent.playerView,
                    playerState,
                    this@TutorialPreviewFragment)
            (player as MyxExoPlayer).setVolume(0.5f)
        }
    }

    /**
     * Blur and observers go first, and the player is stopped before it is released, all before
     * super.onDestroy.
     */
    override fun onDestroy() {
        binding.blurLayout.pauseBlur()
        workoutViewModel?.removeObservers(this)
        player?.stopVideo()
        player?.release()
        super.onDestroy()
    }


    /**
     * Playback has begun, so the buffering flag set by onBufferListener is cleared. The start is
     * recorded only when a current user is stored.
     */
    override fun onPlayListener() {
        binding.tutorialVideoComponent.isBuffering = false
        binding.tutorialVideoComponent.playerView.showController()

        withContext {
            val user = SharedPrefUtil.getCurrentUser(it)

            user?.let { account ->
                walkthroughViewModel?.startedTutorial(video, it, account)
            }
        }
    }

    override fun onErrorListener(errorEvent: Exception) {

    }

    /**
     * A missing title or instructor is logged as the literal text "null". Recording the completion
     * and the automatic close both sit inside the user check, so without a stored user the screen
     * stays open.
     */
    override fun onCompleteListener() {
        withContext(false) {
            val title = video.title ?: "null"
            val instructor = video.instructor?.fullName ?: "null"

            BrazeUtil.logCompleteTutorial(it, title, instructor)
            val user = SharedPrefUtil.getCurrentUser(it)
            user?.let { account ->
                walkthroughViewModel?.completedTutorial(video, it, account)
                if (cancelable) {
                    closeTutorialPlayer()
                }
            }
        }
    }

    /**
     * The reported position goes straight into the bar, and the double-bang throws if the player
     * passes null.
     */
    override fun onTimeListener(position: Int?) {
        with(binding.tutorialVideoComponent.pauseSeekBar) {
            progress = position!!
        }
    }

    override fun onSeek() {

    }

    /**
     * This reverses onPlayListener: the controls are hidden while the player buffers.
     */
    override fun onBufferListener() {
        binding.tutorialVideoComponent.playerView.hideController()
        binding.tutorialVideoComponent.isBuffering = true
    }

    /**
     * A drag pauses playback and remembers where it began. On release, an unchanged position
     * leaves playback paused, while a new one seeks there. For example, a drag from 30 to 45 calls
     * seek(45.0), and a drag from 30 back to 30 calls pauseVideo again.
     */
    private val seekBarTimeChange = object : SeekBar.OnSeekBarChangeListener {
        var last = 0

        override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {}

        override fun onStartTrackingTouch(p0: SeekBar?) {
            last = p0?.progress ?: 0
            player?.pauseVideo()
        }

        override fun onStopTrackingTouch(p0: SeekBar?) {
            if ((last == (p0?.progress ?: 0))) {
                player?.pauseVideo()
            } else {
                player?.seek((p0?.progress ?: 0).toDouble())
            }
            last = 0
        }
    }
}
