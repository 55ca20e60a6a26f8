/*
 * Holds the dashboard's screen state as LiveData: callers push in the account, workout days,
 * featured video, banner workouts and score history through setters, and each setter writes a
 * private mutable holder that is exposed read-only. The flags isNewUser and hideMyxScoreHistory
 * are mapped from those holders, so they follow every change. openVideo and startAssessment turn
 * taps into one-shot events: assessment videos raise the assessment event and other videos raise
 * the video event carrying the video. Stats show four zero entries until an account arrives.
 */
package com.evdelio.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.evdelio.common.mutableLiveEvent
import com.evdelio.common.readOnly
import com.evdelio.common.sendEvent
import com.evdelio.core.domain.model.Account
import com.evdelio.core.domain.model.Badge
import com.evdelio.core.domain.model.BadgeType
import com.evdelio.core.domain.model.BannerWorkout
import com.evdelio.core.domain.model.MyxScoreHistory
import com.evdelio.core.domain.model.StatType
import com.evdelio.core.domain.model.Video
import com.evdelio.core.domain.model.WorkoutDay
import com.evdelio.core.domain.model.WorkoutStats
import javax.inject.Inject
import timber.log.Timber

class DashboardViewModel @Inject constructor() : ViewModel(),
    OpenVideoListener {

    /**
     * Fallback whenever an account has no stats, so the stats list is never empty.
     */
    private val emptyStats = listOf(
        WorkoutStats(StatType.WORKOUT_TOTALS, "0", "0"),
        WorkoutStats(StatType.CALS_BURNED, "0", "0"),
        WorkoutStats(StatType.WORKOUT_HOURS, "0", "0"),
        WorkoutStats(StatType.POINTS, "0", "0")
    ).sortedBy { it.type }


    private val _workoutDays = MutableLiveData<List<WorkoutDay>>(listOf())
    val workoutDays = _workoutDays.readOnly

    private val _badges = MutableLiveData<List<Badge>>(listOf())
    val badges = _badges.readOnly

    private val _stats = MutableLiveData<List<WorkoutStats>>(listOf())
    val stats = _stats.readOnly

    private val _bannerWorkouts = MutableLiveData<List<BannerWorkout>>(listOf())
    val bannerWorkouts = _bannerWorkouts.readOnly

    private val _bannerWorkoutTitle = MutableLiveData("")
    val bannerWorkoutTitle = _bannerWorkoutTitle.readOnly

    private val _featuredWorkout = MutableLiveData<Video>()
    val featuredWorkout = _featuredWorkout.readOnly

    private val _currentProfile = MutableLiveData<Account>()
    val currentProfile = _currentProfile.readOnly

    /**
     * True when the profile is null or has zero finished workouts, and recomputed on each profile
     * change.
     */
    val isNewUser: LiveData<Boolean> = Transformations.map(currentProfile) {
        (it?.finishedWorkouts ?: 0) == 0
    }

    private val _startVideoEvent = mutableLiveEvent<Video>()
    val startVideoEvent = _startVideoEvent.readOnly

    private val _startAssessmentEvent = mutableLiveEvent<Unit>()
    val startAssessmentEvent = _startAssessmentEvent.readOnly

    private val _myxScoreHistory = MutableLiveData<List<Int>>(listOf())
    val myxScoreHistory = _myxScoreHistory.readOnly

    /**
     * Stays true until setMyxScoreHistory supplies at least one score.
     */
    val hideMyxScoreHistory: LiveData<Boolean> = Transformations.map(_myxScoreHistory) { it.isEmpty() }

    init {
        // Seeds zero stats so observers have something to draw before setAccount runs.
        _stats.value = emptyStats
    }

    // Pads the badge list with placeholders up to six entries.
    private fun fillBadges(badgesHistory: List<Badge>?) {
        val requiredSize = 6
        var includedBadges: List<Badge>? = badgesHistory?.take(requiredSize)

        // Example: four badges give fillSize 2, so two placeholders are added. Nine badges are cut
        // to six, giving fillSize 0, and IntRange(1, 0) is empty. A null history gives six
        // placeholders.
        val fillSize = requiredSize - (includedBadges?.size ?: 0)
        val fillList = IntRange(1, fillSize).map {
            Badge(
                slug = BadgeType.placeholder,
                title = "",
                description = "",
                createdAt = null
            )
        }

        includedBadges = includedBadges.orEmpty() + fillList
        _badges.value = includedBadges
    }

    fun setAccount(account: Account) {
        _currentProfile.value = account
        // Takes the first three stats in their given order and only then sorts them by type, so
        // which three appear depends on input order. An empty list falls back to the four zero
        // entries.
        val filtered = account.stats
            .takeIf { it.isNotEmpty() }
            ?.take(3)
            ?.sortedBy { it.type } ?: emptyStats
        _stats.value = filtered
        fillBadges(account.badgesHistory)
    }

    fun showStatsOfThisWeek(account: Account, show: Boolean) {
        // Changes showThisWeek on the Account's own stat objects, so the flag persists in that
        // account. The list is then rebuilt exactly as setAccount does, and assigning it notifies
        // observers.
        account.stats.forEach { it.showThisWeek = show }
        val filtered = account.stats
            .takeIf { it.isNotEmpty() }
            ?.take(3)
            ?.sortedBy { it.type } ?: emptyStats
        _stats.value = filtered
    }

    /**
     * Same selection as setAccount, but returned without touching any LiveData.
     */
    fun getStats(
        account: Account
    ): List<WorkoutStats> =
        account.stats
            .takeIf { it.isNotEmpty() }
            ?.take(3)
            ?.sortedBy { it.type } ?: emptyStats

    fun setWorkoutDays(workoutDays: List<WorkoutDay>) {
        _workoutDays.value = workoutDays
    }

    fun setFeaturedWorkout(video: Video) {
        _featuredWorkout.value = video
    }

    fun setBannerWorkouts(
        title: String,
        workouts: List<BannerWorkout>
    ) {
        _bannerWorkoutTitle.value = title
        _bannerWorkouts.value = workouts
    }

    fun setMyxScoreHistory(myxScoreHistory: MyxScoreHistory) {
        Timber.d("MyxScore history: %s", myxScoreHistory)
        // Keeps only the last five scores after toInt, so eight scores leave the newest five.
        _myxScoreHistory.value = myxScoreHistory.scores.map { it.score.toInt() }.takeLast(5)
    }

    override fun openVideo(
        video: Video
    ) {
        // A null isAssessment counts as an ordinary video, and the assessment event carries no
        // video.
        if (video.isAssessment == true) {
            Timber.d("Starting assessment: %s - %s", video.id, video.title)
            _startAssessmentEvent.sendEvent(Unit)
        } else {
            Timber.d("Starting video: %s - %s", video.id, video.title)
            _startVideoEvent.sendEvent(video)
        }
    }

    fun startAssessment() {
        Timber.d("Start assessment")
        // Fires the same event as an assessment video, for callers that have no video.
        _startAssessmentEvent.sendEvent(Unit)
    }
}
