/*
 * Exposes a live list of tutorials fetched from WalkthroughRepository and sends analytics events
 * when a tutorial video starts and completes. newInstance must run first, since it stores the
 * Resolution that loadTutorials hands to its ResolverObserver. loadTutorials then posts the
 * fetched list into the same live data that getTutorialVideos returns. startedTutorial and
 * completedTutorial share selectedTutorial, so a completion is reported only for the video last
 * started.
 */
package com.evdelio.app.viewmodel

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider

import com.evdelio.app.core.data.net.viewmodel.SchedulerProvider
import com.evdelio.app.core.data.net.viewmodel.ViewModel
import com.evdelio.app.viewmodel.factory.Injection
import com.evdelio.app.viewmodel.factory.MyxViewModelFactory
import com.evdelio.app.viewmodel.repository.WalkthroughRepository
import com.evdelio.error.Resolution
import com.evdelio.error.ResolverObserver
import com.evdelio.model.output.Account
import com.evdelio.model.output.MyxResponse
import com.evdelio.model.output.TutorialInfo
import com.evdelio.model.output.VideoInfo
import com.evdelio.model.output.asTutorial
import com.evdelio.utils.FirebaseAnalyticsUtil

class WalkthroughViewModel(
        schedulerProvider: SchedulerProvider,
        private val repository: WalkthroughRepository
) : ViewModel(schedulerProvider) {

    /**
     * Backs getTutorialVideos and is written only with postValue, so updates reach observers on
     * the main thread.
     */
    private var tutorialVideos = MutableLiveData<List<TutorialInfo>>()

    /**
     * Set by newInstance to the screen that last asked for this view model; loadTutorials uses
     * it. Calling loadTutorials before any newInstance throws UninitializedPropertyAccessException.
     */
    private lateinit var resolution: Resolution

    // Resets the list to empty before handing out the live data
    fun getTutorialVideos(): LiveData<List<TutorialInfo>> {
        tutorialVideos.postValue(arrayListOf())
        return tutorialVideos
    }

    override fun removeObservers(owner: LifecycleOwner) {
    }

    /**
     * Fetches on the io scheduler and delivers on the ui scheduler, and the subscription goes to
     * manageDisposable as soon as it is made. On success the response's data replaces the list. On
     * failure the list is left as it was and null is posted to the inherited error live data.
     */
    fun loadTutorials(showAll: Boolean) {
        repository.getTutorials(showAll)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .compose(MeasureComposer.measure("Get Tutorial Video List"))
                .doOnSubscribe { manageDisposable(it) }
                .subscribe(
                        ResolverObserver<MyxResponse<List<TutorialInfo>>>(
                                resolution,
                                doOnNext = {
                                    tutorialVideos.postValue(it.data)
                                },
                                doOnError = {
                                    error.postValue(null)
                                }
                        )
                )

    }

    private var selectedTutorial: VideoInfo.Video? = null
    /**
     * Sends a start event at most once per video in a row: starting A, then A again, then B sends
     * two events.
     */
    fun startedTutorial(video: VideoInfo.Video, ctx: Context, account: Account) {
        if (video == selectedTutorial)
            return
        selectedTutorial = video

        FirebaseAnalyticsUtil.sendStartWorkoutVideo(ctx, account, video.asTutorial())
    }

    /**
     * Only completing the video last started is reported. selectedTutorial is then cleared, so
     * completing the same video again sends nothing until it is started anew.
     */
    fun completedTutorial(video: VideoInfo.Video, ctx: Context, account: Account) {
        if (video != selectedTutorial)
            return
        selectedTutorial = null
        FirebaseAnalyticsUtil.sendDailyActiveUser(ctx, account, video.asTutorial(),false, false, false)
    }


    companion object {
        fun newInstance(activity: FragmentActivity): WalkthroughViewModel {
            return ViewModelProvider(activity, MyxViewModelFactory.getInstance(activity)).get(WalkthroughViewModel::class.java)
                    .also { it.resolution = Injection.provideResolution(activity) }
        }
        /**
         * The view model is scoped to the fragment, but the factory comes from its activity, so
         * the fragment must be attached. Each call replaces resolution with one for this fragment.
         */
        fun newInstance(fragment: Fragment): WalkthroughViewModel {
            return ViewModelProvider(fragment, MyxViewModelFactory.getInstance(fragment.activity!!)).get(WalkthroughViewModel::class.java)
                    .also { it.resolution = Injection.provideResolution(fragment) }
        }
    }
}
