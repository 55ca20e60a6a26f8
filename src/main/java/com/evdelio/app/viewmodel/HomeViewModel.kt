/*
 * Backs a home screen by loading account-related data in three chained batches and publishing each
 * result into its own LiveData. It also keeps a map of active workout filters that, once a
 * category is set, is turned into a paged list of filtered videos. loadHomeInfo subscribes to the
 * first, second and third batches strictly in order, and the third batch posts initialDataLoaded.
 * newInstance must run before any load method, because it supplies the resolution every subscriber
 * uses. getFilteredNetworkState and getFilteredRefreshState need a prior filter fetch to create
 * sourceFactory. removeObservers swaps in new LiveData instances, so callers must call the getters
 * again afterwards.
 */
package com.evdelio.app.viewmodel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModelProvider
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.evdelio.app.BuildConfig
import com.evdelio.app.core.data.net.viewmodel.SchedulerProvider
import com.evdelio.app.core.data.net.viewmodel.ViewModel
import com.evdelio.app.core.domain.BannerWorkouts
import com.evdelio.app.core.mapper.toViewBannerWorkout
import com.evdelio.app.util.getReadOnly
import com.evdelio.app.viewmodel.datasource.NetworkState
import com.evdelio.app.viewmodel.datasource.VideoDataSource
import com.evdelio.app.viewmodel.factory.Injection
import com.evdelio.app.viewmodel.factory.MyxViewModelFactory
import com.evdelio.app.viewmodel.repository.PeakPerformanceRepository
import com.evdelio.app.viewmodel.repository.ProfileRepository
import com.evdelio.app.viewmodel.repository.SubscriptionRepository
import com.evdelio.app.viewmodel.repository.VodRepository
import com.evdelio.app.viewmodel.repository.WalkthroughRepository
import com.evdelio.common.mutableLiveEvent
import com.evdelio.common.postEvent
import com.evdelio.common.sendEvent
import com.evdelio.core.domain.model.BannerWorkout
import com.evdelio.core.domain.model.MyxScoreHistory
import com.evdelio.core.domain.model.WorkoutDay
import com.evdelio.error.Resolution
import com.evdelio.error.ResolverObserver
import com.evdelio.model.output.Account
import com.evdelio.model.output.FilterOptions
import com.evdelio.model.output.Instructor
import com.evdelio.model.output.MyxResponse
import com.evdelio.model.output.ProfileHrZones
import com.evdelio.model.output.ScheduledVideo
import com.evdelio.model.output.SpecialtyProgramsData
import com.evdelio.model.output.Subscription
import com.evdelio.model.output.TutorialInfo
import com.evdelio.model.output.VideoInfo
import com.evdelio.model.output.Zone
import com.evdelio.utils.FilterTags
import com.evdelio.utils.FirebaseRemoteUtil

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function4
import io.reactivex.functions.Function5

import timber.log.Timber

/**
 * Every repository call runs on schedulerProvider.io() and is observed on schedulerProvider.ui(),
 * with disposables registered through manageDisposable from the base ViewModel.
 */
class HomeViewModel(
    schedulerProvider: SchedulerProvider,
    private val profileRepository: ProfileRepository,
    private val vodRepository: VodRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val walkthroughRepository: WalkthroughRepository,
    private val peakPerformanceRepository: PeakPerformanceRepository
) : ViewModel(schedulerProvider) {


    companion object {

        /**
         * Used as both the Rx retry count and the ResolverObserver retryTimes, so a failure
         * anywhere in loadHomeInfo resubscribes the whole concat chain once, which re-runs all
         * three batches from the first.
         */
        private const val MAX_RETRY = 1

        /**
         * Scoped to the activity, so every caller passing the same activity shares one instance
         * and its loaded data.
         */
        fun newInstance(activity: FragmentActivity): HomeViewModel {
            return ViewModelProvider(
                activity,
                MyxViewModelFactory.getInstance(activity)
            ).get(HomeViewModel::class.java)
                .also { it.resolution = Injection.provideResolution(activity) }
        }

        /**
         * Scoped to the fragment, which gives it an instance separate from the activity-scoped
         * one; fragment.activity!! throws if the fragment is not attached.
         */
        fun newInstance(fragment: Fragment): HomeViewModel {
            return ViewModelProvider(
                fragment,
                MyxViewModelFactory.getInstance(fragment.activity!!)
            ).get(HomeViewModel::class.java)
                .also { it.resolution = Injection.provideResolution(fragment) }
        }

    }

    /**
     * Set by each newInstance call that returns this instance, which overwrites it. A load method
     * called before any newInstance call throws UninitializedPropertyAccessException.
     */
    private lateinit var resolution: Resolution

    private var filterRequestDisposable: Disposable? = null
    /**
     * Incremented by the retry callback and reset in removeObservers; its current value is handed
     * to ResolverObserver when loadHomeInfo subscribes, not read again later.
     */
    private var homeRetryCount = 0

    /**
     * Assigned only in fetchFilteredWorkouts; reading it through the network-state getters before
     * any fetch throws UninitializedPropertyAccessException.
     */
    private lateinit var sourceFactory: VideoDataSource.Factory
    /**
     * Keyed by filter tag, so each tag holds at most one option; adding under an existing tag
     * replaces it.
     */
    private var activeFilters = mutableMapOf<String, FilterOptions.FilterOption>()
    private val _activeFilterValues = MutableLiveData<Map<String, String>>()
    val activeFilterValues = _activeFilterValues as LiveData<Map<String, String>>
    val hasActiveFilters get() = activeFilters.isNotEmpty()
    /**
     * True only for a category plus at least one other tag, e.g. {category, instructor} gives
     * true, while {category} alone gives false.
     */
    val shouldFetchFilter get() = activeFilters.size > 1 && activeFilters.containsKey(FilterTags.CATEGORY)

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading = _isLoading as LiveData<Boolean>
    /**
     * Posted true when a filter is set, false when one is removed, and null by clearFilters.
     */
    var filterChange = MutableLiveData<Boolean>()

    private var instructors = MutableLiveData<List<Instructor>>()
    private var banners = MutableLiveData<List<VideoInfo.Video>>()
    private var suggestedVideos = MutableLiveData<List<VideoInfo.Video>>()
    private var bannerWorkouts = MutableLiveData<List<BannerWorkout>>()
    private var trendingVideos = MutableLiveData<List<VideoInfo.Video>>()
    private var newReleasesWorkout = MutableLiveData<List<VideoInfo.Video>>()
    private var favoritesWorkout = MutableLiveData<List<VideoInfo.Video>>()
    /**
     * Replaced by a new LiveData on every filter fetch, so observers of an earlier instance never
     * see later paged lists.
     */
    private var filteredWorkouts: LiveData<PagedList<VideoInfo.Video>> = MutableLiveData<PagedList<VideoInfo.Video>>()
    private var scheduledWorkouts = MutableLiveData<List<ScheduledVideo>>()
    private var assessmentVideo = MutableLiveData<VideoInfo.Video>()
    private var filterOptions = MutableLiveData<FilterOptions>()
    private var subscription = MutableLiveData<Subscription>()
    private var profileInfo = MutableLiveData<Account>()

    private var _tutorials = MutableLiveData<List<TutorialInfo>>()
    val tutorials: LiveData<List<TutorialInfo>> = _tutorials.getReadOnly()

    private val _scheduleDelete = MutableLiveData<ScheduledVideo>()
    val scheduleDelete: LiveData<ScheduledVideo> = _scheduleDelete.getReadOnly()

    private var myxScoreHistory = MutableLiveData<MyxScoreHistory>()
    private var profileMyxHrZones = MutableLiveData<ProfileHrZones>()

    /**
     * Starts with an empty list so observers receive a value before the first load finishes.
     */
    private var _workoutPerformance = MutableLiveData<List<WorkoutDay>>(listOf())
    val workoutPerformance: LiveData<List<WorkoutDay>> = _workoutPerformance.getReadOnly()

    private var _peakPerformanceData = MutableLiveData<SpecialtyProgramsData>()

    val peakPerformanceData = _peakPerformanceData.getReadOnly()

    /**
     * One-shot event, so an observer attaching after it was posted does not handle it again.
     */
    private val _initialDataLoaded = mutableLiveEvent<Unit>()
    val initialDataLoaded = _initialDataLoaded.getReadOnly()


    fun myxScoreHistory(): LiveData<MyxScoreHistory> = myxScoreHistory.getReadOnly()

    fun profileMyxHrZones(): LiveData<ProfileHrZones> = profileMyxHrZones.getReadOnly()

    fun getInstructors(): LiveData<List<Instructor>> = instructors

    fun getBanners(): LiveData<List<VideoInfo.Video>> = banners

    fun getBannerWorkouts(): LiveData<List<BannerWorkout>> = bannerWorkouts.getReadOnly()

    fun getTrendingVideos(): LiveData<List<VideoInfo.Video>> = trendingVideos

    fun getNewReleasesWorkout(): LiveData<List<VideoInfo.Video>> = newReleasesWorkout

    fun getFavoritesWorkout(): LiveData<List<VideoInfo.Video>> = favoritesWorkout

    fun getFilteredWorkouts(): LiveData<PagedList<VideoInfo.Video>> = filteredWorkouts

    fun getScheduledWorkouts(): LiveData<List<ScheduledVideo>> = scheduledWorkouts

    fun getAssessmentVideo(): LiveData<VideoInfo.Video> = assessmentVideo

    fun getFilterOptions(): LiveData<FilterOptions> = filterOptions

    fun getSubscription(): LiveData<Subscription> = subscription

    fun getProfileInfo(): LiveData<Account> = profileInfo

    /**
     * Each batch combines its sources with combineLatest, so it emits only after every source has
     * emitted at least once, and then again whenever any of them emits.
     */
    fun loadHomeInfo(currentAccount: Account) {
        val userId = currentAccount.userId
        val profileId = currentAccount.id

        // Locals captured by the timing callbacks below; they are reset on every subscription,
        // including the resubscription after a retry.
        var start = 0L
        var lastBatch = 0L

        // First batch
        val sub =
            subscriptionRepository.getSubscription()
                .subscribeOn(schedulerProvider.io())
        val profile =
            profileRepository.getProfile(userId, profileId)
                .subscribeOn(schedulerProvider.io())
        val _myxScoreHistory =
            profileRepository.getMyxScoreHistory(profileId)
                .subscribeOn(schedulerProvider.io())
        // Already has subscribeOn applied where needed inside fetchMyxZones.
        val myxHRZones =
            fetchMyxZones(currentAccount)
        val performance = profileRepository.workoutPerformance(profileId, limit = 4)
            .subscribeOn(schedulerProvider.io())
        // Keeps only page 1 of the history, drops entries without a video and maps the rest to
        // banner workouts.
        val recentWorkouts = profileRepository.getWorkoutHistory(page = 1)
            .subscribeOn(schedulerProvider.io())
            .map { workouts ->
                workouts.dataOrThrow().filter { it.video != null }.map {
                    it.toViewBannerWorkout()
                }
            }
        // take(4) limits how many lists are emitted, not how many videos each list holds.
        val recommendedWorkouts = vodRepository.getRecommendedVideos()
            .subscribeOn(schedulerProvider.io())
            .map { recommendedWorkouts ->
                recommendedWorkouts.dataOrThrow()
            }.map { it.map { it.toViewBannerWorkout() } }
            .take(4)

        // The combiner posts every first-batch value before calling profile.dataOrThrow(), so the
        // LiveData are updated even when that call fails and errors the chain.
        val firstBatch = Observable.combineLatest(
            sub,
            profile,
            _myxScoreHistory,
            myxHRZones,
            performance,
            Function5<MyxResponse<Subscription>, MyxResponse<Account>, MyxScoreHistory, ProfileHrZones, List<WorkoutDay>, Account> { subscription, profile, myxScoreHistory, profileMyxHrZones, performance ->
                this@HomeViewModel.subscription.postValue(
                    subscription.data
                )
                this@HomeViewModel.profileInfo.postValue(profile.data)
                this@HomeViewModel.myxScoreHistory.postValue(myxScoreHistory)
                this@HomeViewModel.profileMyxHrZones.postValue(profileMyxHrZones)
                this@HomeViewModel._workoutPerformance.postValue(performance)
                return@Function5 profile.dataOrThrow()
            })
            .flatMap { profile: Account ->
                val workouts = profile.finishedWorkoutsNumber
                // Finished-workout counts outside 0..4 show recent history; e.g. 5 or -1 goes to
                // recent, while 0 through 4 go to recommended.
                if (workouts < 0 || 4 < workouts) {
                    Timber.d("Get recent")
                    recentWorkouts
                } else {
                    Timber.d("Get recommended")
                    recommendedWorkouts
                }
            }
            .doOnNext { banners -> bannerWorkouts.postValue(banners) }
            .subscribeOn(schedulerProvider.io())

        // Second batch
        val _programs = peakPerformanceRepository.getSpecialtyPrograms()
            .subscribeOn(schedulerProvider.io())
            .map { programs ->
                programs.dataOrThrow()
            }
        val filterOptions =
            vodRepository.getFilterOptions()
                .subscribeOn(schedulerProvider.io())
                .map { options ->
                    options.dataOrThrow()
                }
        val assessmentVideo =
            vodRepository.getAssessmentVideo()
                .subscribeOn(schedulerProvider.io())
                .map { video ->
                    video.dataOrThrow()
                }
        val banners =
            vodRepository.getBanners()
                .subscribeOn(schedulerProvider.io())
                .map { banners ->
                    banners.dataOrThrow()
                }
        // Returns true only as an emission marker; the real output is posted to LiveData inside
        // the combiner.
        val secondBatch = Observable.combineLatest(
            filterOptions,
            assessmentVideo,
            banners,
            _programs,
            Function4<FilterOptions, VideoInfo.Video, List<VideoInfo.Video>, List<SpecialtyProgramsData>, Boolean> { filterOptions, assessmentVideo, banners, programs ->
                this@HomeViewModel.instructors.postValue(filterOptions.instructors)
                // Runs before instructors' sibling posts finish and may add a peak-performance
                // type to filterOptions before posting it.
                updateFiltersData(filterOptions, programs)
                this@HomeViewModel.assessmentVideo.postValue(assessmentVideo)
                this@HomeViewModel.banners.postValue(banners)
                return@Function4 true
            }
        )

        // Third batch
        val _scheduleWorkouts = vodRepository.getScheduledWorkouts(profileId)
            .subscribeOn(schedulerProvider.io())
            .map { workouts ->
                workouts.dataOrThrow()
            }
        val favoritesWorkoutsRx =
            vodRepository.getFavoritesWorkout(profileId)
                .subscribeOn(schedulerProvider.io())
                .map { workouts ->
                    workouts.dataOrThrow()
                }
        val _trendingVideos =
            vodRepository.getTrendingVideos()
                .subscribeOn(schedulerProvider.io())
                .map { videos ->
                    videos.dataOrThrow()
                }
        val _newReleasesWorkoutsRx =
            vodRepository.getNewReleasesWorkout()
                .subscribeOn(schedulerProvider.io())
                .map { workouts ->
                    workouts.dataOrThrow()
                }
        val _tutorials = fetchTutorials(currentAccount)
            .subscribeOn(schedulerProvider.io())
        // Its combiner is the last step of the initial load and is the only place that fires
        // initialDataLoaded.
        val thirdBatch = Observable.combineLatest(
            _scheduleWorkouts,
            favoritesWorkoutsRx,
            _trendingVideos,
            _newReleasesWorkoutsRx,
            _tutorials,
            Function5<List<ScheduledVideo>, List<VideoInfo.Video>, List<VideoInfo.Video>, List<VideoInfo.Video>, List<TutorialInfo>, Boolean> { schedulesW, favWorkouts, populars, releases, tutorials ->
                this@HomeViewModel.scheduledWorkouts.postValue(schedulesW)
                this@HomeViewModel.favoritesWorkout.postValue(favWorkouts)
                this@HomeViewModel.trendingVideos.postValue(populars)
                this@HomeViewModel.newReleasesWorkout.postValue(releases)
                this@HomeViewModel._tutorials.postValue(tutorials)
                // Fires on every combiner run, so a later emission from any of the five sources
                // sends the event again.
                _initialDataLoaded.postEvent(Unit)
                return@Function5 true
            }
        )

        // concat subscribes to the second batch only after the first completes, and a
        // combineLatest completes only when all its sources complete; a source that never
        // completes therefore stops every later batch from starting.
        Observable.concat(firstBatch, secondBatch, thirdBatch)
            .doOnSubscribe {
                // Both timers start together, so the first batch's time is measured from the
                // subscription.
                start = System.currentTimeMillis()
                lastBatch = start
                Timber.i("Start loading home info")
            }
            .doOnNext {
                // Measures the time since the previous emitted item, or since the subscription for
                // the first item, in milliseconds.
                val time = System.currentTimeMillis() - lastBatch
                lastBatch = System.currentTimeMillis()
                Timber.i("Loaded batch (%s seconds)", time)
            }
            .doOnComplete {
                val time = System.currentTimeMillis() - start
                Timber.i("Loading home info complete (%s seconds)", time)
                // 10000 milliseconds is ten seconds; a slower full load is logged as a warning
                // with an exception.
                if (time >= 10000) {
                    Timber.w(Exception("Home info load took more than 10 seconds"))
                }
            }
            .retry(MAX_RETRY.toLong())
            .observeOn(schedulerProvider.ui())
            .doOnSubscribe { disposable: Disposable -> manageDisposable(disposable) }
            .subscribe(
                ResolverObserver(
                    resolution,
                    doOnRetry = {
                        homeRetryCount++
                        _retryError.sendEvent(Unit)
                    },
                    retryTimes = MAX_RETRY,
                    retryCount = homeRetryCount
                )
            )
    }

    /**
     * Mutates the passed FilterOptions in place and always posts it, whatever the feature flag
     * says.
     */
    private fun updateFiltersData(
        filterOptions: FilterOptions,
        programs: List<SpecialtyProgramsData>
    ) {
        // Only the last feature-flag entry returned for this version code is consulted.
        val peakPerformanceFlag = FirebaseRemoteUtil.getFeatureFlags(BuildConfig.VERSION_CODE).lastOrNull()
        // The peak-performance entry is shown unless a flag exists and its peak_performance is
        // explicitly false; a missing flag or a null value both enable it.
        if (peakPerformanceFlag == null || peakPerformanceFlag.feature?.peak_performance != false) {
            programs.firstOrNull { it.isPeakPerformance }?.let { peakPerformance ->

                val filterPP = FilterOptions.Type(
                    100,
                    peakPerformance.name ?: "",
                    peakPerformance.slug ?: ""
                )
                // The new type is appended to the types of the first category whose slug is
                // "cross-training"; nothing is added if there is no such category or its types are
                // null.
                filterOptions.categories.firstOrNull { it.slug == "cross-training" }?.types?.add(
                    filterPP
                )
                _peakPerformanceData.postValue(peakPerformance)
            }
        }
        this.filterOptions.postValue(filterOptions)
    }

    private fun fetchMyxZones(currentAccount: Account): Observable<ProfileHrZones> {
        // Without a birth date it emits all-zero zones at once, so the first batch's combineLatest
        // still receives a value without a network call.
        return if (currentAccount.birthDate.isNullOrEmpty()) {
            Observable.just(ProfileHrZones(Zone(0, 0), Zone(0, 0), Zone(0, 0)))
        } else {
            profileRepository.getProfileHrZones(currentAccount.id)
                .subscribeOn(schedulerProvider.io())
        }
    }

    private fun fetchTutorials(currentAccount: Account): Observable<List<TutorialInfo>> {
        // When istProfileCreated(21) is false it emits an empty list, so the third batch can still
        // combine and fire initialDataLoaded.
        return if (!currentAccount.istProfileCreated(21)) {
            Observable.just(listOf())
        } else {
            walkthroughRepository.getTutorials(all = true)
                .map { response -> response.dataOrThrow() }
        }
    }

    /**
     * Drops history entries without a video and copies each video with workoutStartedAt set to the
     * entry's startedAt.
     */
    private fun fetchRecentWorkouts(): Observable<List<VideoInfo.Video>> {
        return profileRepository.getWorkoutHistory(page = 1)
            .map { workouts ->
                workouts.dataOrThrow()
                    .filter { it.video != null }
                    .map { it.video!!.copy(workoutStartedAt = it.startedAt) }
            }
            .subscribeOn(schedulerProvider.io())
    }

    /**
     * Picks recent history for counts outside 0..3 and recommended videos otherwise; e.g. 4 gives
     * recent here, while loadHomeInfo's rule gives recommended for 4.
     */
    private fun fetchBannerWorkouts(account: Account): Observable<BannerWorkouts> {
        val workouts = account.finishedWorkoutsNumber

        val recentWorkouts = fetchRecentWorkouts()
            .map { recentWorkouts: List<VideoInfo.Video> ->
                val isValidHistory = profileRepository.validWorkoutHistory(
                    account,
                    recentWorkouts,
                    page = 1
                )
                // When profileRepository.validWorkoutHistory rejects the list, the stream errors
                // instead of emitting a RECENT banner.
                if (!isValidHistory) {
                    throw Exception("Inconsistent workout history")
                }
                recentWorkouts
            }
            .map { BannerWorkouts(type = BannerWorkouts.Type.RECENT, videos = it) }

        val recommendedWorkouts = vodRepository.getRecommendedVideos()
            .subscribeOn(schedulerProvider.io())
            .map { it.dataOrThrow() }
            .take(4)
            .map { BannerWorkouts(type = BannerWorkouts.Type.RECOMMENDED, videos = it) }

        return if (workouts < 0 || 3 < workouts) {
            Timber.d("Get recent")
            recentWorkouts
        } else {
            Timber.d("Get recommended")
            recommendedWorkouts
        }
    }

    /**
     * Posts the response's data field straight into scheduledWorkouts on each successful emission;
     * errors go to ResolverObserver.
     */
    fun loadScheduledWorkouts(profileId: Int) {
        vodRepository.getScheduledWorkouts(profileId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .compose(MeasureComposer.measure("Get Your Workouts"))
            .doOnSubscribe { disposable: Disposable -> manageDisposable(disposable) }
            .subscribe(
                ResolverObserver(
                    resolution,
                    doOnNext = {
                        scheduledWorkouts.postValue(it.data)
                    }
                )
            )
    }

    /**
     * The category comparison uses reference inequality, so a different option object, or null,
     * resets the other filters; e.g. with {category A, instructor X}, passing category B leaves
     * only {category B} and then fetches.
     */
    fun addFilter(tag: String, filter: FilterOptions.FilterOption?) {
        Timber.d("Filter '$tag': ${filter?.name}")
        if (tag == FilterTags.CATEGORY && filter !== activeFilters[tag]) {
            clearFilters()
            invalidateFilterDataSource()
        }

        // A null filter removes the tag, so addFilter(tag, null) is the way to drop a single
        // filter.
        if (filter == null) {
            activeFilters.remove(tag)
            filterChange.postValue(false)
        } else {
            activeFilters[tag] = filter
            filterChange.postValue(true)
        }

        // Categories are shown by displayName and every other option by name; this overwrites the
        // empty map that clearFilters may have just set.
        _activeFilterValues.value = activeFilters.mapValues {
            (it.value as? FilterOptions.Category)?.displayName ?: it.value.name
        }
        Timber.d("Filters ${activeFilters.mapValues { (it.value as? FilterOptions.Category)?.displayName ?: it.value.name }}")

        // Because shouldFetchFilter already requires a category, a fetch happens whenever a
        // category is active; e.g. {instructor} alone neither fetches nor cancels.
        if (shouldFetchFilter || (activeFilters.isNotEmpty() && activeFilters.containsKey(
                FilterTags.CATEGORY
            ))
        ) {
            Timber.d("fetch filtered workouts")
            fetchFilteredWorkouts(activeFilters.toMap())
        } else if (activeFilters.isEmpty())
            // Pending requests are cancelled only once every filter is gone.
            cancelFilterRequests()
    }

    /**
     * Resets the loading flag to false and drops the stored filter request from the composite
     * before a new fetch or after the last filter is removed.
     */
    private fun cancelFilterRequests() {
        _isLoading.value = false
        invalidateFilterDataSource()

        if (filterRequestDisposable != null) {
            compositeDisposable?.remove(filterRequestDisposable!!)

            filterRequestDisposable = null
        }
    }

    /**
     * Only logs a warning; it does not touch sourceFactory or filteredWorkouts.
     */
    fun invalidateFilterDataSource() {
        Timber.w("Invalidating Paging Data Source")
    }

    /**
     * Returns true when no paged list has loaded yet, or when the current list's data source has
     * been invalidated.
     */
    fun filtersIsInvalid(): Boolean =
        filteredWorkouts.value?.dataSource?.isInvalid ?: true

    /**
     * Keeps the category and drops every other filter; isLoading becomes null, which is a third
     * state distinct from true and false.
     */
    fun clearFilters() {
        _isLoading.value = null

        val category = activeFilters[FilterTags.CATEGORY]

        activeFilters.clear()

        if (category != null) {
            activeFilters[FilterTags.CATEGORY] = category
        }

        _activeFilterValues.value = mapOf()
        filterChange.postValue(null)
    }

    /**
     * Receives a snapshot copy of the filters from addFilter, so later changes to activeFilters do
     * not reach the running data source.
     */
    private fun fetchFilteredWorkouts(activeFilters: Map<String, FilterOptions.FilterOption>) {
        cancelFilterRequests()

        // Set after cancelFilterRequests, which would otherwise leave it false.
        _isLoading.value = true

        // compositeDisposable!! throws if the base class holds no composite; the factory shares
        // that composite so its page requests are disposed with the view model.
        sourceFactory =
            VideoDataSource.Factory(
                activeFilters,
                vodRepository,
                compositeDisposable!!,
                schedulerProvider,
                resolution
            )


        // Initial load hint and page size are both NETWORK_PAGE_SIZE, and placeholders are
        // enabled, so the list can hold slots for items not yet loaded.
        val pagedListConfig = PagedList.Config.Builder()
            .setPageSize(VideoDataSource.NETWORK_PAGE_SIZE)
            .setInitialLoadSizeHint(VideoDataSource.NETWORK_PAGE_SIZE)
            .setEnablePlaceholders(true)
            .build()

        // Observers must call getFilteredWorkouts again after each fetch to get this new LiveData.
        filteredWorkouts = LivePagedListBuilder(sourceFactory, pagedListConfig).build()
    }

    /**
     * Follows whichever data source the current factory most recently created; it is bound to the
     * factory present at call time, so a later fetch needs a fresh call.
     */
    fun getFilteredNetworkState(): LiveData<NetworkState> =
        Transformations.switchMap(sourceFactory.dataSourceLiveData) {
            it.networkState
        }

    /**
     * Same binding as getFilteredNetworkState, but exposes the initial-load state instead of the
     * per-page state.
     */
    fun getFilteredRefreshState(): LiveData<NetworkState> =
        Transformations.switchMap(sourceFactory.dataSourceLiveData) { it.initialLoad }

    /**
     * On success it posts the passed ScheduledVideo rather than reloading, so observers of
     * scheduleDelete remove that item themselves.
     */
    fun deleteSchedule(scheduledVideo: ScheduledVideo) {
        vodRepository.deleteScheduledWorkout(scheduledVideo.id)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .compose(
                MeasureComposer.measure(
                    "Delete scheduled workout",
                    "scheduleId",
                    "${scheduledVideo.id}"
                )
            )
            .doOnSubscribe { manageDisposable(it) }
            .subscribe(
                ResolverObserver(
                    resolution,
                    doOnNext = { _scheduleDelete.postValue(scheduledVideo) }
                )
            )
    }


    /**
     * Resets the retry count and detaches the owner's observers, then replaces the backing
     * LiveData so stale observers cannot receive later posts.
     */
    override fun removeObservers(owner: LifecycleOwner) {
        homeRetryCount = 0
        instructors.removeObservers(owner)
        banners.removeObservers(owner)
        suggestedVideos.removeObservers(owner)
        bannerWorkouts.removeObservers(owner)
        trendingVideos.removeObservers(owner)
        newReleasesWorkout.removeObservers(owner)
        filteredWorkouts.removeObservers(owner)
        assessmentVideo.removeObservers(owner)
        filterOptions.removeObservers(owner)
        subscription.removeObservers(owner)
        profileInfo.removeObservers(owner)
        filterChange.removeObservers(owner)
        scheduledWorkouts.removeObservers(owner)

        // After this, LiveData returned by earlier getter calls stays detached; tutorials,
        // workoutPerformance and the other val properties keep their instances.
        instructors = MutableLiveData()
        banners = MutableLiveData()
        suggestedVideos = MutableLiveData()
        bannerWorkouts = MutableLiveData()
        trendingVideos = MutableLiveData()
        newReleasesWorkout = MutableLiveData()
        filteredWorkouts = MutableLiveData<PagedList<VideoInfo.Video>>()
        assessmentVideo = MutableLiveData()
        filterOptions = MutableLiveData()
        subscription = MutableLiveData()
        profileInfo = MutableLiveData()
        filterChange = MutableLiveData()
        // myxScoreHistory is replaced without first removing the owner's observers from the old
        // instance.
        myxScoreHistory = MutableLiveData()
        scheduledWorkouts = MutableLiveData()
    }



}
