package com.evdelio.app.view.home.myxMedia

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.evdelio.app.core.data.net.viewmodel.SchedulerProvider
import com.evdelio.app.core.data.net.viewmodel.ViewModel
import com.evdelio.app.core.domain.Zones
import com.evdelio.app.viewmodel.factory.Injection
import com.evdelio.app.viewmodel.factory.MyxViewModelFactory
import com.evdelio.app.viewmodel.repository.IMyxMediaRepository
import com.evdelio.app.viewmodel.repository.ProfileRepository
import com.evdelio.app.viewmodel.repository.VodRepository
import com.evdelio.app.viewmodel.repository.WorkoutRepository
import com.evdelio.error.Resolution
import com.evdelio.error.ResolverObserver
import com.evdelio.model.input.WorkoutInput
import com.evdelio.model.output.FilterOptions
import com.evdelio.model.output.MyxMediaTag
import com.evdelio.model.output.ProfileHrZones
import com.evdelio.model.output.VideoInfo
import com.evdelio.model.output.WorkoutCreateResponse
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3

/**
 * The MyxMedia screen's presenter: it loads the tags, the videos (filtered and page by page), the
 * live video and the filter options, and creates the workout of a live tag. Every outcome goes to
 * viewState as a MyxMediaUiModel.
 */
class MyxMediaViewModel(
    schedulerProvider: SchedulerProvider,
    private val myxMediaRepository: IMyxMediaRepository,
    private val vodRepository: VodRepository,
    private val workoutRepository: WorkoutRepository,
    private val profileRepository: ProfileRepository
) : ViewModel(schedulerProvider) {

    private val _viewState = MutableLiveData<MyxMediaUiModel>()
    val viewState: LiveData<MyxMediaUiModel> = _viewState

    /** The page of the last videos request; a new load or filter starts again at page 1. */
    private var page = 1

    /** Set on this instance by each newInstance call that returns it. */
    private lateinit var resolution: Resolution

    /**
     * Loads the tags, the first page of videos, the catalogue's filter options and the live video
     * of the live tag (an empty video when there is none or it can't be had), then posts
     * AllDataLoaded.
     */
    fun initialize() {
        page = 1
        val tags = myxMediaRepository.getMyxMediaTags().map { it.dataOrThrow() }
        val options = vodRepository.getFilterOptions().map { it.dataOrThrow() }
        Observable.combineLatest(tags, videos(MyxMediaFilters()), options,
            Function3<List<MyxMediaTag>, List<VideoInfo.Video>, FilterOptions, MyxMediaUiModel.AllDataLoaded> { myxTags, videos, filterOptions ->
                MyxMediaUiModel.AllDataLoaded(myxTags, videos, VideoInfo.Video(), filterOptionsOf(myxTags, filterOptions))
            })
            .flatMap { loaded ->
                val liveTag = loaded.myxMediaTags.firstOrNull { it.isLiveVideo() }?.slug
                    ?: return@flatMap Observable.just(loaded)
                myxMediaRepository.getMyxMediaLiveVideo(liveTag).map { loaded.copy(liveVideo = it.dataOrThrow()) }
                    .onErrorReturnItem(loaded)
            }
            .let { load(it) }
    }

    fun filterContent(filters: MyxMediaFilters) {
        page = 1
        load(videos(filters).map { MyxMediaUiModel.Filtered(filters, it) })
    }

    fun clearFilters() {
        page = 1
        load(videos(MyxMediaFilters()).map { MyxMediaUiModel.FiltersCleared(it) })
    }

    fun getNextPageMyxMediaVideos(filters: MyxMediaFilters) {
        page++
        load(videos(filters).map { MyxMediaUiModel.MyxMediaVideosLoaded(it) })
    }

    /**
     * Creates the workout of the tag's live video (POST workouts) and updates the heart-rate zones
     * of the profile, as a workout start does, before posting WorkoutCreated.
     */
    fun createLiveWorkout(myxTag: MyxMediaTag, userId: Int, profileId: Int) {
        _viewState.postValue(MyxMediaUiModel.CreatingWorkout(true))
        val created = myxMediaRepository.getMyxMediaLiveVideo(myxTag.slug ?: "").map { it.dataOrThrow() }
            .flatMap { video ->
                workoutRepository.createWorkout(WorkoutInput(userId, profileId, WorkoutInput.Asset(video.id ?: 0)))
                    .map { Pair(it.dataOrThrow(), video) }
            }
        Observable.zip(created, profileRepository.getProfileHrZones(profileId),
            BiFunction<Pair<WorkoutCreateResponse, VideoInfo.Video>, ProfileHrZones, MyxMediaUiModel> { response, zones ->
                Zones.updateZones(zones)
                MyxMediaUiModel.WorkoutCreated(response)
            })
            .let { load(it, processing = false) }
    }

    private fun videos(filters: MyxMediaFilters): Observable<List<VideoInfo.Video>> =
        myxMediaRepository.getMyxMediaVideos(
            page = page,
            pageSize = filters.pageSize,
            instructorId = filters.instructorId,
            durationId = filters.durationId,
            tagId = filters.tagId,
            typeId = filters.typeId,
            musicId = filters.musicId
        ).map { it.dataOrThrow() }

    /**
     * The catalogue's instructors, durations and music, with the types of every tag, each once.
     */
    private fun filterOptionsOf(tags: List<MyxMediaTag>, options: FilterOptions) = MyxMediaFilterOption(
        instructors = options.instructors,
        types = tags.flatMap { it.children }.distinctBy { it.id },
        duration = options.durations,
        musics = options.musics
    )

    private fun load(request: Observable<out MyxMediaUiModel>, processing: Boolean = true) {
        if (processing) _viewState.postValue(MyxMediaUiModel.Processing)
        request.subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSubscribe { manageDisposable(it) }
            .subscribe(ResolverObserver<MyxMediaUiModel>(resolution,
                doOnNext = { _viewState.postValue(it) },
                doOnError = { _viewState.postValue(MyxMediaUiModel.Failure(it)) }))
    }

    override fun removeObservers(owner: LifecycleOwner) {
        _viewState.removeObservers(owner)
    }

    companion object {

        fun newInstance(fragment: Fragment): MyxMediaViewModel {
            val factory = MyxViewModelFactory.getInstance(fragment.requireActivity())
            return ViewModelProvider(fragment, factory).get(MyxMediaViewModel::class.java)
                .also { it.resolution = Injection.provideResolution(fragment) }
        }
    }
}
