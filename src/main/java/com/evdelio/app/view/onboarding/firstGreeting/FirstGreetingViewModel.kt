/*
 * Plays a bundled video in a loop through a wrapped ExoPlayer and reports the player's progress to
 * the screen through viewState. initialize posts PreparingPlayer and starts playback, and the
 * player's state callback posts PlayingVideo once playback reaches the ready state. The
 * companion's newInstance stores the application context in a shared field before asking
 * ViewModelProvider for the instance, because the player property reads that field while the
 * object is being constructed. The view draws frames from getPlayer, and the player is released in
 * onCleared or earlier through releasePlayer.
 */
package com.evdelio.app.view.onboarding.firstGreeting

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.evdelio.app.R
import com.evdelio.app.core.data.net.viewmodel.SchedulerProvider
import com.evdelio.app.core.data.net.viewmodel.ViewModel
import com.evdelio.app.core.player.simple.SimpleExoPlayer
import com.evdelio.app.viewmodel.factory.Injection
import com.evdelio.app.viewmodel.factory.MyxViewModelFactory
import com.evdelio.error.Resolution

class FirstGreetingViewModel(schedulerProvider: SchedulerProvider) :
    ViewModel(schedulerProvider) {

    /**
     * Built from the companion's context, so a newInstance call must have set it before the first
     * instance exists. The callback uses postValue, so it may run on any thread.
     */
    private val simplePlayer: SimpleExoPlayer = SimpleExoPlayer(context) { playbackState ->
        if (playbackState == Player.STATE_READY)
            viewState.postValue(FirstGreetingUiModel.PlayingVideo)
    }
    val viewState: MutableLiveData<FirstGreetingUiModel> = MutableLiveData()

    /** Set by each newInstance call that returns this instance. */
    private lateinit var resolution: Resolution

    /**
     * Nothing is detached here; LiveData drops observers by itself when their lifecycle owner is
     * destroyed.
     */
    override fun removeObservers(owner: LifecycleOwner) {

    }

    fun getPlayer(): ExoPlayer = simplePlayer.exoPlayer

    fun initialize() {
        // Posted before playback starts, so the view stays in the preparing state until the ready
        // callback posts PlayingVideo.
        viewState.postValue(FirstGreetingUiModel.PreparingPlayer)
        playInLoop()
    }

    private fun playInLoop() {
        simplePlayer.play(R.raw.myx_tablet, true)
    }

    fun releasePlayer() {
        simplePlayer.releasePlayer()
    }

    override fun onCleared() {
        super.onCleared()
        // Frees the player when the owning activity or fragment scope is finished for good.
        releasePlayer()
    }

    companion object {
        /**
         * Shared by every instance and overwritten on each newInstance call. It holds the
         * application context, which outlives any single activity.
         */
        private lateinit var context: Context

        /**
         * context is assigned before get(), because get() may construct a new instance that needs
         * context; resolution is set on the returned instance after get(). An existing instance
         * for this activity is otherwise returned unchanged.
         */
        fun newInstance(activity: FragmentActivity): FirstGreetingViewModel {
            context = activity.applicationContext
            return ViewModelProvider(
                activity,
                MyxViewModelFactory.getInstance(activity)
            ).get(FirstGreetingViewModel::class.java)
                .also { it.resolution = Injection.provideResolution(activity) }

        }

        fun newInstance(fragment: Fragment): FirstGreetingViewModel {
            // Throws if the fragment is not attached to an activity.
            context = fragment.activity!!.applicationContext
            return ViewModelProvider(
                fragment,
                MyxViewModelFactory.getInstance(fragment.activity!!)
            ).get(FirstGreetingViewModel::class.java)
                .also { it.resolution = Injection.provideResolution(fragment) }
        }
    }

}
