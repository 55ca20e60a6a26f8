/*
 * Runs one workout session for the screen that holds it: it starts the workout, ends it, fetches
 * its score, uploads heart-rate metrics and saves a rating, and publishes results through
 * LiveData. createWorkout runs three requests in parallel: the new workout, the profile's
 * heart-rate zones and the video details. It applies the zones globally and posts the workout
 * together with its video. endWorkout decides whether the workout counts as completed from how
 * much of the video was tracked, then reports that to the server. The workoutSaved flag links the
 * calls: it blocks repeated ends and further metric uploads until the next createWorkout. Every
 * request subscribes with resolution, so newInstance must run before any of them.
 */
package com.evdelio.app.viewmodel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evdelio.app.core.data.net.viewmodel.SchedulerProvider
import com.evdelio.app.core.data.net.viewmodel.ViewModel
import com.evdelio.app.core.domain.Zones
import com.evdelio.app.util.readOnly
import com.evdelio.app.viewmodel.factory.Injection
import com.evdelio.app.viewmodel.factory.MyxViewModelFactory
import com.evdelio.app.viewmodel.repository.IMyxMediaRepository
import com.evdelio.app.viewmodel.repository.ProfileRepository
import com.evdelio.app.viewmodel.repository.VodRepository
import com.evdelio.app.viewmodel.repository.WorkoutRepository
import com.evdelio.core.VideoPlayerType
import com.evdelio.error.Resolution
import com.evdelio.error.ResolverObserver
import com.evdelio.model.input.RatingRequest
import com.evdelio.model.input.WorkoutInput
import com.evdelio.model.output.HeartRateMetric
import com.evdelio.model.output.MetricOutput
import com.evdelio.model.output.MyxScore
import com.evdelio.model.output.ProfileHrZones
import com.evdelio.model.output.VideoInfo.Video
import com.evdelio.model.output.WorkoutCreateResponse
import com.evdelio.model.output.WorkoutEndResponse
import com.evdelio.model.output.WorkoutHistory
import com.evdelio.utils.FirebaseRemoteUtil

import io.reactivex.Observable
import io.reactivex.functions.Function3

import retrofit2.HttpException

import timber.log.Timber

/**
 * Every request subscribes on the io scheduler and observes on the ui scheduler, and hands its
 * disposable to manageDisposable.
 */
class WorkoutViewModel(
    schedulerProvider: SchedulerProvider,
    private val repository: WorkoutRepository,
    private val profileRepository: ProfileRepository,
    private val vodRepository: VodRepository,
    private val myxMediaRepository: IMyxMediaRepository
) : ViewModel(schedulerProvider) {
    /**
     * Holds the created workout paired with its video; the heart-rate zones from the same request
     * go to Zones rather than here.
     */
    private var createWorkout: MutableLiveData<Pair<WorkoutCreateResponse, Video>> =
        MutableLiveData()
    fun getCreatedWorkout(): LiveData<Pair<WorkoutCreateResponse, Video>> = createWorkout.readOnly()

    private var endWorkout: MutableLiveData<WorkoutEndResponse> = MutableLiveData()
    fun getEndWorkout(): LiveData<WorkoutEndResponse> = endWorkout

    private var recordHeartRate: MutableLiveData<MetricOutput> = MutableLiveData()
    fun recordHeartRate(): LiveData<MetricOutput> = recordHeartRate.readOnly()

    /**
     * Counts metric uploads that failed since the last successful one.
     */
    private var recordHeartRateErrorCount: MutableLiveData<Int> = MutableLiveData()
    fun recordHeartRateErrorCount() = recordHeartRateErrorCount.readOnly()

    private var myxScore: MutableLiveData<MyxScore> = MutableLiveData()
    fun getMyxScore(): LiveData<MyxScore> = this.myxScore

    private var hrZones: MutableLiveData<WorkoutHistory> = MutableLiveData()
    fun getHRZones(): LiveData<WorkoutHistory> = this.hrZones

    private var workoutStartTime: Long? = null
    private var workoutEndTime: Long? = null

    /**
     * Set by each newInstance call that returns this instance, so it holds the resolution of the
     * activity or fragment that last requested it. Subscribing before any newInstance call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var resolution: Resolution

    /**
     * Becomes true on the first endWorkout call and stays true until createWorkout resets it;
     * while true, endWorkout and recordMetrics return at once.
     */
    var workoutSaved = false
        private set

    /**
     * Stamps the start with wall-clock milliseconds and clears any end time left from an earlier
     * run.
     */
    fun recordWorkoutStartTime() {
        workoutStartTime = System.currentTimeMillis()
        workoutEndTime = null
    }

    fun createWorkout(workoutInput: WorkoutInput, isMyxMediaVideo: Boolean) {
        workoutSaved = false
        // dataOrThrow unwraps the response body; if it throws, the combined stream fails and the
        // failure goes to ResolverObserver's error path.
        val observableWorkout = repository.createWorkout(workoutInput)
            .map { response ->
                response.dataOrThrow()
            }
        // Unlike the other two sources, this one is used as emitted, without dataOrThrow.
        val observableHrZones = profileRepository.getProfileHrZones(workoutInput.profileId)

        // Both branches emit a Video, so the combiner below does not depend on where the video
        // comes from.
        val observableDetailVideo = if (isMyxMediaVideo) {
            myxMediaRepository.getMyxMediaVideoById(workoutInput.asset.id).map { response ->
                response.dataOrThrow()
            }
        } else {
            vodRepository.getVideo(workoutInput.asset.id).map { response ->
                response.dataOrThrow()
            }
        }

        // combineLatest emits only after all three sources have emitted, so one emission from each
        // yields exactly one Triple; an error in any source ends the whole stream.
        val observable =
            Observable.combineLatest(
                observableWorkout, observableHrZones, observableDetailVideo,
                Function3<WorkoutCreateResponse,
                        ProfileHrZones,
                        Video,
                        Triple<WorkoutCreateResponse, ProfileHrZones, Video>> { t1, t2, t3 ->
                    Triple(t1, t2, t3)
                })

        observable.subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .compose(MeasureComposer.measure("Create Workout"))
            .doOnSubscribe { manageDisposable(it) }
            .subscribe(
                ResolverObserver(
                    resolution,
                    { data ->
                        val workoutCreateOutput: WorkoutCreateResponse = data.first
                        val profileHrZones: ProfileHrZones = data.second
                        val video: Video = data.third
                        // The zones are updated before the workout is posted, so observers of the
                        // created workout already see the new zones.
                        Zones.updateZones(profileHrZones)
                        Timber.d("Updated hr zones %s", profileHrZones)
                        createWorkout.postValue(Pair(workoutCreateOutput, video))
                    }
                )
            )
    }

    fun endWorkout(
        workoutId: Int,
        timeTracker: BooleanArray,
        type: VideoPlayerType,
        isCancelled: Boolean = false
    ) {
        // Makes ending a workout one-shot per session; a second call before createWorkout is
        // ignored.
        if (workoutSaved) return
        workoutSaved = true
        var workoutCompleted = true

        // Remote config gives a fraction that is scaled to a percentage, for example "0.85" gives
        // 85.0. An empty value falls back to 90, and a non-numeric value makes toFloat throw.
        val percentageExactWorkoutCompleted: Float =
            if (FirebaseRemoteUtil.getWorkoutCompletedPercentage().isNotEmpty()) {
                FirebaseRemoteUtil.getWorkoutCompletedPercentage().toFloat() * 100
            } else {
                90F
            }

        // Same scaling as above, with a stricter default of 99 for assessments.
        val percentageExactAssessmentCompleted: Float =
            if (FirebaseRemoteUtil.getAssessmentCompletedPercentage().isNotEmpty()) {
                FirebaseRemoteUtil.getAssessmentCompletedPercentage().toFloat() * 100
            } else {
                99F
            }

        val isAssessment = type == VideoPlayerType.ASSESSMENT

        // NEWSY videos skip the coverage check, so workoutCompleted stays true for them.
        if (type != VideoPlayerType.NEWSY) {
            workoutCompleted = if (isAssessment) {
                reachedMinAssessmentDuration(timeTracker, percentageExactAssessmentCompleted)
            } else {
                reachedMinWorkoutDuration(timeTracker, percentageExactWorkoutCompleted)
            }
        }

        Timber.d("Rules to consider a workout completed: Normal workout  ->[ $percentageExactWorkoutCompleted ], Assessment -> [ $percentageExactAssessmentCompleted ]")
        Timber.d("Workout completed: $workoutCompleted")

        // An incomplete workout is recorded as a non-fatal Crashlytics exception carrying its id,
        // type and coverage percentage.
        if (!workoutCompleted) {
            FirebaseCrashlytics.getInstance().recordException(Exception("WorkoutId:$workoutId, IsAssessment:$isAssessment, Coverage:${calculateWorkoutCovered(timeTracker)}%"))
        }

        // The server receives the completion decision made above, not the raw coverage.
        repository.endWorkout(workoutId, workoutCompleted)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .compose(MeasureComposer.measure("End Workout"))
            .doOnSubscribe { manageDisposable(it) }
            .subscribe(
                ResolverObserver(
                    resolution,
                    { data ->
                        val success = data.data?.action == "WORKOUT_ENDED"

                        // Both branches post the server data with showResultToUser set when the
                        // action is WORKOUT_ENDED. They differ only on failure, where the result
                        // is shown only if the workout was not cancelled. A null data also counts
                        // as failure, because its action is null.
                        when (isCancelled) {
                            false -> {
                                if (success) {
                                    data.data?.showResultToUser = true
                                    endWorkout.postValue(data.data)
                                } else {
                                    endWorkout.postValue(
                                        WorkoutEndResponse().apply {
                                            this.success = false
                                            this.message = data.data?.message
                                            this.showResultToUser = true
                                        }
                                    )
                                }
                            }
                            true -> {
                                if (success) {
                                    data.data?.showResultToUser = true
                                    endWorkout.postValue(data.data)
                                } else {
                                    endWorkout.postValue(
                                        WorkoutEndResponse().apply {
                                            this.success = false
                                            this.message = data.data?.message
                                            this.showResultToUser = false
                                        }
                                    )
                                }
                            }
                        }
                    },
                    { error ->
                        endWorkout.postValue(
                            WorkoutEndResponse().apply {
                                // Request or unwrap errors become a failed response that is never
                                // shown to the user, whether or not the workout was cancelled.
                                this.success = false
                                this.message = error.message ?: ""
                                this.showResultToUser = false
                            }
                        )
                    }
                )
            )
    }

    /**
     * Posts the score on success; on error it posts a MyxScore marked unsuccessful, so observers
     * always receive a value.
     */
    fun getMyxScore(workoutId: Int) {
        repository.getMyxScore(workoutId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .compose(MeasureComposer.measure("Get Myx Score"))
            .doOnSubscribe { manageDisposable(it) }
            .subscribe(
                ResolverObserver(
                    resolution,
                    { data ->
                        myxScore.postValue(data.data)
                    },
                    { error ->
                        val errorMessage = if (error.message?.isNotEmpty() == true) {
                            // A null or empty error message is replaced by the fixed assessment
                            // message.
                            error.message
                        } else {
                            "There was an error with the assessment."
                        }
                        myxScore.postValue(
                            MyxScore().apply {
                                this.success = false
                                this.error = errorMessage ?: ""
                            }
                        )
                    }
                )
            )
    }

    /**
     * Metrics are dropped once the workout has been ended, so late heart-rate samples are not sent
     * after endWorkout.
     */
    fun recordMetrics(workoutId: Int, metric: HeartRateMetric, doRetry: Boolean = false) {
        if (workoutSaved) return
        // Retries only when doRetry is set and the error is an HttpException other than 401 or
        // 403. With MAX_RETRY at 1 the upload is resubscribed once, and because the retry sits
        // above the subscription, the repository request is sent again.
        repository.recordWorkoutMetric(workoutId, metric)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .retry(MAX_RETRY.toLong()) { e -> e is HttpException && e.code() != 401 && e.code() != 403 && doRetry }
            .compose(MeasureComposer.measure("Record Metrics"))
            .doOnSubscribe { manageDisposable(it) }
            .subscribe(
                ResolverObserver(
                    resolution,
                    { data ->
                        recordHeartRate.postValue(data.data)
                        // A success resets the failure streak, so the count reflects consecutive
                        // failures only.
                        recordHeartRateErrorCount.postValue(0)
                    },
                    {
                        // Increments from the last applied value, for example 2 becomes 3. A null
                        // count before any post starts at 0.
                        val count = recordHeartRateErrorCount.value ?: 0
                        recordHeartRateErrorCount.postValue(count.plus(1))
                        // Posts null to error, leaving this failure recorded only in the count.
                        error.postValue(null)
                    }
                )
            )
    }

    /**
     * Only resolution is passed to ResolverObserver, so no result is posted to any LiveData here.
     */
    fun saveRating(workoutId: Int, ratingRequest: RatingRequest) {
        repository.saveRate(workoutId, ratingRequest)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .compose(MeasureComposer.measure("End Workout"))
            .doOnSubscribe { manageDisposable(it) }
            .subscribe(
                ResolverObserver(
                    resolution
                )
            )
    }

    /**
     * Returns the percentage of true entries; for example 9 true out of 10 gives 90.0. An empty
     * array gives 0/0.0, which is NaN, so both threshold checks below return false.
     */
    private fun calculateWorkoutCovered(timeTracker: BooleanArray): Double {
        return (timeTracker.count { i -> i == true } / (timeTracker.size).toDouble()) * 100
    }

    /**
     * The comparison is inclusive: coverage of exactly 90.0 against a threshold of 90 counts as
     * reached.
     */
    fun reachedMinWorkoutDuration(
        timeTracker: BooleanArray,
        workoutCompletedPercentage: Float
    ): Boolean {
        return calculateWorkoutCovered(timeTracker) >= workoutCompletedPercentage
    }

    /**
     * Uses the same coverage calculation as workouts; only the threshold passed in differs.
     */
    fun reachedMinAssessmentDuration(
        timeTracker: BooleanArray,
        assessmentCompletedPercentage: Float
    ): Boolean {
        return calculateWorkoutCovered(timeTracker) >= assessmentCompletedPercentage
    }

    /**
     * Overridden as a no-op, so calling it on this model detaches nothing.
     */
    override fun removeObservers(owner: LifecycleOwner) {}

    companion object {

        /**
         * With doRetry, a failed metrics upload is resubscribed once before its failure is
         * reported.
         */
        private const val MAX_RETRY = 1

        /**
         * Scopes the model to the activity and sets resolution on every call, so the last caller's
         * resolution is the one used.
         */
        fun newInstance(activity: FragmentActivity): WorkoutViewModel {

            val factory = MyxViewModelFactory.getInstance(activity)

            return ViewModelProvider(activity, factory)[WorkoutViewModel::class.java]
                .also { it.resolution = Injection.provideResolution(activity) }
        }

        /**
         * Scopes the model to the fragment but builds the factory from its activity; activity!!
         * throws if the fragment is not attached.
         */
        fun newInstance(fragment: Fragment): WorkoutViewModel {

            val factory = MyxViewModelFactory.getInstance(fragment.activity!!)

            return ViewModelProvider(fragment, factory)[WorkoutViewModel::class.java]
                .also { it.resolution = Injection.provideResolution(fragment) }
        }
    }
}
