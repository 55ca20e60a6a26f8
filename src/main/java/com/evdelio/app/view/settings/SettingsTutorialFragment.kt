/*
 * createBinding wires the volume and time bars, registers the tutorials observer, refreshes the
 * profile header from storage and asks the walkthrough view model for tutorials. Each bound row
 * gets a TutorialViewHolder whose tap unselects the previous row and plays that tutorial in one
 * shared player, created on first use. PlayerListener callbacks move the time bar, toggle the
 * buffering flag and report a started or completed tutorial for the stored user. onSettingsPause
 * and onDestroy are the ways out: the first pauses, the second stops and releases the player.
 */
package com.evdelio.app.view.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.evdelio.app.R
import com.evdelio.app.core.adapter.EvdeLioAdapter
import com.evdelio.app.core.player.MyxExoPlayer
import com.evdelio.app.core.player.PlayerAdapter
import com.evdelio.app.core.player.PlayerInterface
import com.evdelio.app.core.player.PlayerListener
import com.evdelio.app.core.player.PlayerState
import com.evdelio.app.core.player.PlayerType
import com.evdelio.app.core.ui.EvdeLioDetailsFragment
import com.evdelio.app.databinding.ItemSettingsTutorialBinding
import com.evdelio.app.databinding.SettingsTutorialFragmentBinding
import com.evdelio.app.databinding.TutorialVideoComponentBinding
import com.evdelio.app.util.BindingAdapters
import com.evdelio.app.util.withContext
import com.evdelio.app.view.settings.listener.SettingsMasterListener
import com.evdelio.app.view.settings.viewholder.TutorialViewHolder
import com.evdelio.app.viewmodel.WalkthroughViewModel
import com.evdelio.common.SharedPrefUtil
import com.evdelio.model.extension.isNotDirty
import com.evdelio.model.output.Account
import com.evdelio.model.output.TutorialInfo
import com.evdelio.model.output.VideoInfo
import com.evdelio.utils.FirebaseAnalyticsUtil

/**
 * Settings tutorials tab: every tutorial in a list beside a player; a tapped tutorial plays there.
 * The master fragment calls onCompleteListener when the tab is left.
 */
class SettingsTutorialFragment : EvdeLioDetailsFragment<SettingsMasterListener>(R.layout.settings_tutorial_fragment),
    View.OnClickListener, PlayerListener, Settings {

    private lateinit var binding: SettingsTutorialFragmentBinding
    private lateinit var account: Account
    private var walkthroughViewModel: WalkthroughViewModel? = null
    /**
     * Created on the first play and reused for every later tutorial until onDestroy releases it.
     */
    private var player: PlayerInterface? = null
    private val playerState = PlayerState()
    /**
     * The tutorial now loaded, which the started and completed reports refer to.
     */
    private var video: VideoInfo.Video? = null
    /**
     * The tapped row's holder, kept so the next tap can unselect it.
     */
    private var selectedHolder: TutorialViewHolder? = null
    // The layout always includes the player component.
    private val component: TutorialVideoComponentBinding get() = binding.tutorialVideoComponent!!

    override fun createBinding(layout: Int, inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): View {
        binding = DataBindingUtil.inflate(inflater, layout, container, attachToParent)
        // The binding hands its listener to the player's buttons only.
        binding.listener = this
        binding.btnEditPhoto.setOnClickListener(this)
        with(component) {
            // Volume runs from 0 to 100 and maps to the player's 0.0 to 1.0, so the starting value
            // 50 plays at 0.5.
            volumeSeekBar.max = 100
            volumeSeekBar.progress = 50
            volumeSeekBar.setOnSeekBarChangeListener(volumeChange)
            pauseSeekBar.setOnSeekBarChangeListener(seekBarTimeChange)
        }
        // The observer is registered before loadTutorials is called, so the list arrives to a live
        // observer.
        initObservers()
        reloadContent()
        walkthroughViewModel?.loadTutorials(true)
        FirebaseAnalyticsUtil.setCurrentScreen(this)
        return binding.root
    }

    override fun reloadContent() {
        super.reloadContent()
        withContext {
            // When no user is stored, the account from newInstance stays in use.
            account = SharedPrefUtil.getCurrentUser(it) ?: account
        }
        if (!account.photoUrl.isNotDirty()) {
            binding.txtProfileInitials.visibility = View.INVISIBLE
            BindingAdapters.setRoundedImage(binding.camera, account.photoUrl)
        } else {
            binding.camera.setImageResource(R.color.settings_profile_image)
            binding.txtProfileInitials.visibility = View.VISIBLE
            binding.txtProfileInitials.text = account.accountInitials
        }
        // Shown only when the profile number is 0.
        binding.ivMaster.visibility = if (account.profileNumber == 0) View.VISIBLE else View.GONE
    }

    private fun initObservers() {
        walkthroughViewModel = WalkthroughViewModel.newInstance(this)
        walkthroughViewModel!!.getTutorialVideos().observe(viewLifecycleOwner, Observer { tutorials ->
            tutorials?.let { showTutorials(it) }
        })
    }

    private fun showTutorials(tutorials: List<TutorialInfo>) {
        // Holders from the previous list are gone with its adapter.
        selectedHolder = null
        withContext { context ->
            binding.rvTutorials.adapter = EvdeLioAdapter<TutorialInfo, ItemSettingsTutorialBinding>(context, tutorials, R.layout.item_settings_tutorial) { holder, pos ->
                val viewHolder = TutorialViewHolder(holder)
                viewHolder.configureView(tutorials[pos]) {
                    // Only one row stays selected: the previous one is unselected before the new
                    // one is recorded.
                    selectedHolder?.unselect()
                    selectedHolder = viewHolder
                    play(tutorials[pos].toVideo())
                }
            }
        }
    }

    private fun play(tutorial: VideoInfo.Video) {
        video = tutorial
        binding.video = tutorial
        // The first play builds an ExoPlayer on the player view and gives it the slider's current
        // volume; later plays reuse it.
        if (player == null) {
            withContext {
                player = PlayerAdapter().getPlayer(PlayerType.EXO, it, component.playerView, playerState, this)
                (player as MyxExoPlayer).setVolume(component.volumeSeekBar.progress / 100f)
            }
        }
        // The time bar restarts at 0 for the new video, and onTimeListener moves it from there.
        component.pauseSeekBar.progress = 0
        player?.loadAndPlay(tutorial)
    }

    override fun onClick(v: View?) {
        val volume = component.volumeSeekBar
        when (v?.id) {
            R.id.btn_edit_photo -> listener?.editProfilePhoto()
            // Each press moves the slider by 5, and SeekBar keeps progress between 0 and max, so
            // 100 stays 100. The change reaches the player through volumeChange, for example 50 to
            // 55 sets 0.55.
            R.id.btnUp -> volume.progress += 5
            R.id.btnDown -> volume.progress -= 5
        }
    }

    override fun onSettingsPause() {
        // The isPause check matters because pauseVideo toggles: called on a paused player it would
        // resume playback.
        if (player?.isPause() == false) player?.pauseVideo()
    }

    override fun onPlayListener() {
        // Playback has begun, so the buffering indicator goes; the start is reported only when a
        // video is loaded and a current user is stored.
        component.isBuffering = false
        val current = video ?: return
        withContext { context ->
            SharedPrefUtil.getCurrentUser(context)?.let { walkthroughViewModel?.startedTutorial(current, context, it) }
        }
    }

    override fun onCompleteListener() {
        // Nothing is reported before a tutorial has been played.
        val current = video ?: return
        withContext(false) { context ->
            SharedPrefUtil.getCurrentUser(context)?.let { walkthroughViewModel?.completedTutorial(current, context, it) }
        }
    }

    override fun onTimeListener(position: Int?) {
        // A null position puts the bar back at 0.
        component.pauseSeekBar.progress = position ?: 0
    }

    override fun onBufferListener() {
        component.isBuffering = true
    }

    override fun onErrorListener(errorEvent: Exception) {
    }

    override fun onSeek() {
    }

    private val volumeChange = object : SeekBar.OnSeekBarChangeListener {
        // fromUser is ignored, so presses that set progress in code change the volume too; before
        // the first play there is no player and nothing happens.
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            (player as? MyxExoPlayer)?.setVolume(progress / 100f)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {}

        override fun onStopTrackingTouch(seekBar: SeekBar?) {}
    }

    // A drag pauses (pauseVideo toggles); releasing it where it began resumes, elsewhere seeks there.
    private val seekBarTimeChange = object : SeekBar.OnSeekBarChangeListener {
        var last = 0

        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
            // The position at drag start is kept so the release can tell a tap from a move.
            last = seekBar?.progress ?: 0
            player?.pauseVideo()
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            if (last == (seekBar?.progress ?: 0)) player?.pauseVideo() else player?.seek((seekBar?.progress ?: 0).toDouble())
        }
    }

    override fun onDestroy() {
        // Playback is stopped before the player's resources are released.
        player?.stopVideo()
        player?.release()
        super.onDestroy()
    }

    companion object {
        const val tag = "SettingsTutorialFragment"

        fun newInstance(account: Account, parent: SettingsMasterListener): SettingsTutorialFragment {
            // Account and listener are set on the instance, not in the Bundle.
            return SettingsTutorialFragment().apply {
                arguments = Bundle()
                this.account = account
                this.listener = parent
            }
        }
    }
}
