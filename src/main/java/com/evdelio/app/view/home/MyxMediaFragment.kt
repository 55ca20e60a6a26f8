/*
 * Shows a grid of workout videos with a horizontal row of tags above it and four filter pickers
 * (coach, type, duration, music), all driven by a view model whose states arrive through one
 * observer. User actions such as tapping a tag, choosing or closing a filter, or scrolling to the
 * bottom clear the grid and ask the view model to filter, clear filters or fetch the next page.
 * The resulting states refill the videos adapter. After every video load the pickers are narrowed
 * to the options that occur in the loaded videos, starting from the full option set kept from the
 * last full data load. Tags that are live videos start a workout creation instead, and its result
 * is handed to the HomeListener to open the player.
 */
package com.evdelio.app.view.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.evdelio.app.R
import com.evdelio.app.core.adapter.MyxMediaTagsAdapter
import com.evdelio.app.core.adapter.MyxMediaVideosAdapter
import com.evdelio.app.databinding.MyxMediaFragmentBinding
import com.evdelio.app.util.StartSnapHelper
import com.evdelio.app.util.withContext
import com.evdelio.app.view.custom.BannerSliderLayoutManager
import com.evdelio.app.view.custom.HorizontalSpaceDecorator
import com.evdelio.app.view.home.listener.HomeListener
import com.evdelio.app.view.home.listener.VideoListener
import com.evdelio.app.view.home.myxMedia.MyxMediaFilterOption
import com.evdelio.app.view.home.myxMedia.MyxMediaFilters
import com.evdelio.app.view.home.myxMedia.MyxMediaUiModel
import com.evdelio.app.view.home.myxMedia.MyxMediaViewModel
import com.evdelio.core.MyxMediaPage
import com.evdelio.core.VideoPlayerType
import com.evdelio.error.Resolution
import com.evdelio.error.ResolvedScreenContract
import com.evdelio.error.UIResolution
import com.evdelio.error.UIResolver
import com.evdelio.model.output.Account
import com.evdelio.model.output.FilterOptions
import com.evdelio.model.output.Instructor
import com.evdelio.model.output.MyxMediaTag
import com.evdelio.model.output.MyxMediaType
import com.evdelio.model.output.VideoInfo
import com.evdelio.ui.MyxBaseActivity
import com.evdelio.ui.dialog.ButtonDialog
import com.evdelio.ui.interfaces.HeaderFilterListener
import com.evdelio.utils.FirebaseRemoteUtil
import timber.log.Timber
import java.util.Locale

/**
 * Implements VideoListener so the videos adapter can call openVideo, and HeaderFilterListener so
 * the four filter views report choices through filterSelected.
 */
class MyxMediaFragment : Fragment(), ResolvedScreenContract, VideoListener, HeaderFilterListener, MyxMediaPage {

    /**
     * Set only by newInstance; every navigation call goes through ?. so nothing happens while it
     * is null.
     */
    private var listener: HomeListener? = null

    private lateinit var viewDataBinding: MyxMediaFragmentBinding

    /**
     * Lazy so the adapter receives the fully constructed fragment, and is first built when
     * configureUI attaches it.
     */
    private val myxMediaVideosAdapter by lazy { MyxMediaVideosAdapter(this) }

    /**
     * Lazy because onTagSelected is declared further down; reading it at construction time would
     * see it before its initializer ran.
     */
    private val myxMediaTagsAdapter by lazy { MyxMediaTagsAdapter(onTagSelected) }

    private var myxMediaViewModel: MyxMediaViewModel? = null

    /**
     * Unnarrowed options from the last AllDataLoaded state; loadMyxMediaVideos narrows copies of
     * it and never overwrites it, and while it is null no narrowing happens.
     */
    private var filterOptionsOriginal: MyxMediaFilterOption? = null

    /**
     * Last filter confirmed by the view model; closing a label or choosing a filter copies it with
     * one field changed, and paging sends it unchanged.
     */
    private var currentFilter = MyxMediaFilters()
    /**
     * Position and tag are set and cleared together, so both are null when no tag is selected.
     */
    private var tagPositionSelected: Int? = null
    private var tagSelected: MyxMediaTag? = null
    /**
     * True while a normal tag filter is applied; a tap on a live tag uses it to decide whether the
     * tag filter must be cleared first.
     */
    private var selectedFilter: Boolean = false
    /**
     * Adapter position of the last tapped live tag, used to show and hide its loading indicator
     * while the workout is created.
     */
    private var livePositionIndex = 0
    private var currentAccount: Account? = null
    private var liveVideo: VideoInfo.Video? = null
    /**
     * Built on first use by showSubDialog and reused afterwards.
     */
    private var subscriptionDialog: ButtonDialog? = null

    private var firstLoad = true

    /**
     * Assigned in configureUI; the scroll listener reads it to decide when to request the next
     * page.
     */
    private lateinit var myxMediaLayoutManager: GridLayoutManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewDataBinding = MyxMediaFragmentBinding.inflate(inflater, container, false)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureUI()
        setClickListeners()
        // Created after configureUI so both adapters are attached before any state is rendered.
        myxMediaViewModel = MyxMediaViewModel.newInstance(this)
        // Bound to viewLifecycleOwner so updates stop when the view is destroyed, even though the
        // fragment may live on.
        myxMediaViewModel?.viewState?.observe(viewLifecycleOwner, object : Observer<MyxMediaUiModel> {
            override fun onChanged(viewState: MyxMediaUiModel) {
                Timber.tag("MYXMEDIA_STATE").d("viewState: ${viewState.javaClass.name}")
                when (viewState) {
                    is MyxMediaUiModel.Processing -> {
                        viewDataBinding.showLoadingVideos = true
                    }
                    is MyxMediaUiModel.Failure -> {
                        viewDataBinding.showLoadingVideos = false
                    }
                    is MyxMediaUiModel.Filtered -> {
                        viewDataBinding.showLoadingVideos = false
                        // Only the coach, type and duration labels are toggled here, each visible
                        // only when its field in the new filter is set.
                        currentFilter = viewState.filters
                        viewDataBinding.coachFilterLabel.visibility = if (currentFilter.instructorId == null) View.GONE else View.VISIBLE
                        viewDataBinding.typeFilterLabel.visibility = if (currentFilter.typeId == null) View.GONE else View.VISIBLE
                        viewDataBinding.durationFilterLabel.visibility = if (currentFilter.durationId == null) View.GONE else View.VISIBLE
                        // Replaces the grid (isNextPage false), scrolls to the top and narrows the
                        // pickers.
                        loadMyxMediaVideos(viewState.myxMediaVideos)
                    }
                    is MyxMediaUiModel.FiltersCleared -> {
                        viewDataBinding.showLoadingVideos = false
                        currentFilter = MyxMediaFilters()
                        loadMyxMediaVideos(viewState.myxMediaVideos)
                    }
                    is MyxMediaUiModel.AllDataLoaded -> {
                        viewDataBinding.showLoadingVideos = false
                        // Stored before any video load below so narrowing starts from the fresh
                        // option set.
                        filterOptionsOriginal = viewState.filterOptions
                        loadMyxMediaTags(viewState.myxMediaTags)
                        // The full options are shown first; the later call to loadMyxMediaVideos
                        // narrows them to the loaded videos.
                        loadFilterOptions(viewState.filterOptions)
                        // The videos of the first load are not shown
                        if (firstLoad) {
                            firstLoad = false
                        } else {
                            loadMyxMediaVideos(viewState.myxMediaVideos)
                        }
                        liveVideo = viewState.liveVideo
                        // A full load is unfiltered, so the local filter goes back to its empty
                        // state.
                        currentFilter = MyxMediaFilters()
                    }
                    is MyxMediaUiModel.MyxMediaVideosLoaded -> {
                        viewDataBinding.showLoadingVideos = false
                        // Next page: the new videos are appended to what the adapter already
                        // holds.
                        loadMyxMediaVideos(viewState.videos, true)
                    }
                    is MyxMediaUiModel.CreatingWorkout -> {
                        // Clears the grid and either refilters by the selected tag or clears all
                        // filters before the workout is opened.
                        updateFilterByTag()
                        if (viewState.isLive) {
                            myxMediaTagsAdapter.showLoading(livePositionIndex)
                        }
                    }
                    is MyxMediaUiModel.WorkoutCreated -> {
                        val (workoutOutput, videoDetail) = viewState.response
                        // The spinner was shown on the same livePositionIndex during
                        // CreatingWorkout.
                        myxMediaTagsAdapter.hideLoading(livePositionIndex)
                        this@MyxMediaFragment.withContext(false) {
                            Timber.tag("MYXMEDIA_STATE").d("workout created: $workoutOutput")
                        }
                        // The player is opened with this fragment's TAG and the NEWSY player type.
                        listener?.showVideoPlayerFragment(
                                videoDetail,
                                workoutOutput,
                                null,
                                false,
                                TAG,
                                false,
                                null,
                                VideoPlayerType.NEWSY
                        )
                    }
                }
            }
        })
        myxMediaViewModel?.initialize()
    }

    private fun configureUI() {
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        with(viewDataBinding) {

            // Each filterId matches a constant that filterSelected switches on to know which
            // picker fired.
            instructors.filterId = FILTER_COACH
            instructors.filterListener = this@MyxMediaFragment

            type.filterId = FILTER_TYPE
            type.filterListener = this@MyxMediaFragment

            duration.filterId = FILTER_DURATION
            duration.filterListener = this@MyxMediaFragment

            music.filterId = FILTER_MUSIC
            music.filterListener = this@MyxMediaFragment

            mediaFragmentContainer.apply {
                overScrollMode = View.OVER_SCROLL_NEVER
            }

            // Tag row: a snap helper aligns items to the start, and the layout manager comes from
            // defaultSliderLayoutManager.
            subCategoryList.apply {
                addItemDecoration(HorizontalSpaceDecorator(10))
                val snapHelper: SnapHelper = StartSnapHelper()
                snapHelper.attachToRecyclerView(this)
                setHasFixedSize(true)
                adapter = myxMediaTagsAdapter
                layoutManager = defaultSliderLayoutManager(this)
                isFocusable = false
                overScrollMode = View.OVER_SCROLL_NEVER
            }
            myxMediaList.apply {
                addItemDecoration(HorizontalSpaceDecorator(10))
                val snapHelper: SnapHelper = StartSnapHelper()
                snapHelper.attachToRecyclerView(this)
                setHasFixedSize(true)
                adapter = myxMediaVideosAdapter
                // Five columns; the same instance is kept in myxMediaLayoutManager for the paging
                // check.
                myxMediaLayoutManager = GridLayoutManager(context, 5)
                layoutManager = myxMediaLayoutManager
            }
            chipTag.isAllCaps = true
            typeFilterLabel.isAllCaps = true
            durationFilterLabel.isAllCaps = true
            coachFilterLabel.isAllCaps = true

            (activity as? MyxBaseActivity)?.headerClick?.observe(viewLifecycleOwner, Observer {
                // Runs only when the host is a MyxBaseActivity; a header click empties the grid
                // and hides the empty-results view.
                noResults = false
                myxMediaVideosAdapter.submitList(null)
            })
        }
    }

    private fun setClickListeners() {
        // Closing the tag chip deselects the tag in the adapter and clears local tag state;
        // updateFilterByTag then takes its no-tag branch and clears all filters.
        viewDataBinding.chipTag.setOnCloseIconClickListener {
            tagPositionSelected?.let { position -> myxMediaTagsAdapter.removeSelectedTag(position) }
            tagPositionSelected = null
            tagSelected = null
            updateFilterByTag()
        }

        // Each label's close icon hides the label and refilters with that one field cleared,
        // keeping the other fields of currentFilter.
        viewDataBinding.coachFilterLabel.setOnCloseIconClickListener {
            it.visibility = View.GONE
            filter(currentFilter.copy(instructorId = null))
        }
        viewDataBinding.typeFilterLabel.setOnCloseIconClickListener {
            it.visibility = View.GONE
            filter(currentFilter.copy(typeId = null))
        }
        viewDataBinding.durationFilterLabel.setOnCloseIconClickListener {
            it.visibility = View.GONE
            filter(currentFilter.copy(durationId = null))
        }
        viewDataBinding.musicFilterLabel.setOnCloseIconClickListener {
            it.visibility = View.GONE
            filter(currentFilter.copy(musicId = null))
        }

        // Infinite paging: the next page is requested when the scroll view is at its bottom, the
        // user scrolls down and the last grid item is in view.
        viewDataBinding.mediaFragmentContainer.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val view = v?.getChildAt(v.childCount - 1)
            view?.let {
                // diff is at least zero once the bottom of the last child reaches the bottom of
                // the scroll view. Example: child 3000 px, container 1000 px, scrollY 2000 gives
                // diff 0.
                val diff = scrollY - (view.measuredHeight - v.measuredHeight)
                if (diff >= 0) {
                    if (scrollY - oldScrollY > 0) { // Scrolling down
                        val visibleItemCount: Int = myxMediaLayoutManager.childCount
                        val pastVisiblesItems: Int = myxMediaLayoutManager.findFirstVisibleItemPosition()
                        val totalItemCount: Int = myxMediaLayoutManager.itemCount
                        // No request is made while the filter progress bar is visible.
                        if (!viewDataBinding.progressBarFilter.isVisible) {
                            // Example: 10 children laid out, first visible position 40, 50 items
                            // in total gives 50 >= 50, so the next page is requested.
                            if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                                Timber.tag("MYXMEDIA_STATE").d("reached the bottom")
                                myxMediaViewModel?.getNextPageMyxMediaVideos(currentFilter)
                            }
                        }
                    }
                }
            }
        })

    }

    /**
     * Empties the grid and hides the empty-results view at once, so old results are not shown
     * while the view model filters.
     */
    private fun filter(myxFilters: MyxMediaFilters) {
        viewDataBinding.noResults = false
        myxMediaVideosAdapter.submitList(null)
        myxMediaViewModel?.filterContent(myxFilters)
    }

    /**
     * A picker is shown only when it has more than one option. Coach and type also depend on
     * filteredByScenicRide being false, and music on it being true.
     */
    private fun loadFilterOptions(filterOptions: MyxMediaFilterOption) {
        with(viewDataBinding) {
            instructors.setData(filterOptions.instructors)
            showInstructorFilter = filterOptions.instructors.size > 1 && filteredByScenicRide == false
            type.setData(filterOptions.types)
            showTypeFilter = filterOptions.types.size > 1 && filteredByScenicRide == false
            duration.setData(filterOptions.duration)
            showDurationFilter = filterOptions.duration.size > 1
            music.setData(filterOptions.musics, 266)
            showMusicFilter = filterOptions.musics.size > 1 && filteredByScenicRide == true
        }
    }

    /**
     * With isNextPage the adapter's current items are followed by the new ones; otherwise the list
     * is replaced.
     */
    private fun loadMyxMediaVideos(workouts: List<VideoInfo.Video>, isNextPage: Boolean = false) {
        val currentList = mutableListOf<VideoInfo.Video>()
        if (isNextPage) {
            // A new list is always built, so the adapter is handed a different instance from the
            // one it currently shows.
            currentList.addAll(myxMediaVideosAdapter.currentList)
            currentList.addAll(workouts)
            myxMediaVideosAdapter.submitList(currentList)
        } else {
            currentList.addAll(workouts)
            myxMediaVideosAdapter.submitList(currentList)
            viewDataBinding.myxMediaList.smoothScrollToPosition(0)
        }
        // Narrowing example: original durations with ids 1, 2 and 3 and loaded videos whose
        // durations have ids 3 and 2 give a duration picker with ids 2 and 3. With no videos every
        // list is empty and every picker is hidden.
        val existingDurationList: List<FilterOptions.Duration> = getExistingDuration(currentList, filterOptionsOriginal?.duration ?: emptyList())
        val existingMusicList = getExistingMusic(currentList, filterOptionsOriginal?.musics ?: emptyList())
        val existingInstructorList = getExistingInstructor(currentList, filterOptionsOriginal?.instructors ?: emptyList())
        val existingTypeList = getExistingType(currentList, filterOptionsOriginal?.types ?: emptyList())

        filterOptionsOriginal?.copy(instructors = existingInstructorList,
                types = existingTypeList as List<MyxMediaType>,
                duration = existingDurationList,
                musics = existingMusicList
        )?.let { loadFilterOptions(it) }

        // Based on the whole list, so an empty next page does not show the empty view while
        // earlier videos remain.
        viewDataBinding.noResults = currentList.isEmpty()
    }

    private fun loadMyxMediaTags(tags: List<MyxMediaTag>) {
        // With swipe enabled, the tags are repeated in order for the extra slots. Example: tags A,
        // B, C and an extra of 4 give A, B, C, A, B, C, A. The isNotEmpty check keeps the modulo
        // from dividing by zero.
        if (FirebaseRemoteUtil.myxMediaTagWithSwipe() && tags.isNotEmpty()) {
            // Repeats the tags to fill the extra slots
            val tagsUpdated = ArrayList(tags)
            val extra = FirebaseRemoteUtil.myxMediaTagWithSwipeExtra()
            for (i in 0 until extra) {
                tagsUpdated.add(tags[(i % tags.size).toInt()])
            }
            myxMediaTagsAdapter.submitList(tagsUpdated)
        } else {
            myxMediaTagsAdapter.submitList(tags)
        }
    }

    /**
     * Applies or removes the tag filter from tagSelected, and always clears the grid first.
     */
    private fun updateFilterByTag() {
        viewDataBinding.noResults = false
        myxMediaVideosAdapter.submitList(null)
        tagSelected?.let {
            viewDataBinding.showFilterTag = true
            selectedFilter = true
            viewDataBinding.chipTag.text = tagSelected?.name
            // A tag counts as scenic ride when its slug contains that text; this hides the coach
            // and type pickers.
            viewDataBinding.filteredByScenicRide = tagSelected?.slug?.contains("scenic-ride") == true
            viewDataBinding.showInstructorFilter = viewDataBinding.filteredByScenicRide == false
            viewDataBinding.showTypeFilter = viewDataBinding.filteredByScenicRide == false
            viewDataBinding.canShowMusicFilter = FirebaseRemoteUtil.showMusicFilterForScenicRide()
            // A tag filter starts from empty filters carrying only the tag id, so earlier coach,
            // type, duration or music choices are dropped.
            filter(MyxMediaFilters(tagId = tagSelected?.id))
        } ?: run {
            // selectedFilter is reset only if a tag chip was showing.
            if (viewDataBinding.showFilterTag == true) {
                selectedFilter = false
            }
            viewDataBinding.showFilterTag = false
            clearAllFiltersUI()
            viewDataBinding.chipTag.text = ""
            // The grid is refilled from the FiltersCleared state that the view model sends back.
            myxMediaViewModel?.clearFilters()
        }
    }

    private fun clearAllFiltersUI() {
        viewDataBinding.typeFilterLabel.visibility = View.GONE
        viewDataBinding.durationFilterLabel.visibility = View.GONE
        viewDataBinding.coachFilterLabel.visibility = View.GONE
        viewDataBinding.musicFilterLabel.visibility = View.GONE
    }

    private fun defaultSliderLayoutManager(list: RecyclerView): BannerSliderLayoutManager {
        // Both callbacks are empty, so the tag row's layout manager reports nothing back to the
        // fragment.
        return BannerSliderLayoutManager(context, list, 3, { }, { })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Observers registered for this fragment are removed from the view model when the fragment
        // itself is destroyed.
        myxMediaViewModel?.removeObservers(this)
    }

    /**
     * Throws unless the host is a HomeActivity, so any read of resolution from another host fails.
     */
    override val resolution: Resolution get() {
        if (activity is HomeActivity) {
            return UIResolution(UIResolver(activity as HomeActivity))
        }
        throw Exception("Activity does not implement Resolution")
    }

    /**
     * Tag taps are ignored while videos are loading. A live tag never becomes the selected tag. A
     * normal tag toggles: with position 2 selected, tapping 2 again clears it, and tapping 4 moves
     * the selection to 4.
     */
    private val onTagSelected: (myxTag: MyxMediaTag, position: Int, isNewsy: Boolean) -> Unit = { myxTag, position, isNewsy ->

        if (viewDataBinding.showLoadingVideos != true) {
            if (myxTag.isLiveVideo()) {
                // An applied tag filter is cleared first so the grid is not left filtered behind
                // the live video.
                if (selectedFilter) {
                    clearTagSelected()
                    updateFilterByTag()
                }
                livePositionIndex = position
                // A non-newsy live tag creates a live workout; a newsy one opens the liveVideo
                // stored from the last full load, if any.
                if (!isNewsy) { //if it's not newsy then it's live
                    startLiveVideo(myxTag)
                } else {
                    liveVideo?.let {
                        openVideo(it)
                    }
                }
            } else {
                // Any previous highlight is removed before the new position is compared, so at
                // most one tag stays highlighted.
                tagPositionSelected?.let { myxMediaTagsAdapter.removeSelectedTag(it) }
                if (tagPositionSelected != position) {
                    tagSelected = myxTag
                    tagPositionSelected = position
                    myxMediaTagsAdapter.addSelectedTag(position)
                } else {
                    tagPositionSelected = null
                    tagSelected = null
                }
                updateFilterByTag()
            }
        }
    }

    private fun startLiveVideo(myxTag: MyxMediaTag) {
        // Without an account set through setAccount, the tap does nothing.
        val account = currentAccount ?: return
        myxMediaViewModel?.createLiveWorkout(myxTag, account.userId, account.id)
    }

    /**
     * Requires the view to exist, since viewDataBinding is lateinit. It empties the grid, scrolls
     * to the top and repeats the initial load.
     */
    fun reloadData() {
        myxMediaVideosAdapter.submitList(null)
        viewDataBinding.mediaFragmentContainer.scrollTo(0, 0)
        myxMediaViewModel?.initialize()
    }

    /**
     * Resets only the tag and label UI state; no view model call is made here.
     */
    fun clearFilters() {
        clearTagSelected()
    }

    private fun clearTagSelected() {
        viewDataBinding.showFilterTag = false
        clearAllFiltersUI()
        tagPositionSelected?.let { myxMediaTagsAdapter.removeSelectedTag(it) }
        tagPositionSelected = null
        tagSelected = null
    }

    override fun openVideo(video: VideoInfo.Video) {
        // Playback needs a HomeActivity host whose subscription allows videos; in every other case
        // the membership dialog is shown.
        if ((activity as? HomeActivity)?.subscription?.isAllowedToWatchVideos() == true) {
            listener?.showStartWorkoutFragment(video, currentAccount?.userId, currentAccount?.id, false)
        } else {
            showSubDialog()
        }
    }

    private fun showSubDialog() {
        // No dialog is shown when the fragment is not attached to a context.
        val ctx = context ?: return
        var dialog = subscriptionDialog
        if (dialog == null) {
            dialog = ButtonDialog(ctx, null, getString(R.string.activate_membership_title), getString(R.string.activate_membership_confirmation), getString(R.string.confirm_activate_membership), null, true)
            dialog.binding.listener = View.OnClickListener {
                // Only the single button starts the subscription flow.
                if (it.id == R.id.button_single) {
                    listener?.startSubscription()
                }
            }
            subscriptionDialog = dialog
        }
        dialog.show()
    }


    override fun filterSelected(filter: FilterOptions.FilterOption, tag: String) {
        // Categories show their displayName; other options show their name in upper case.
        val labelText = (filter as? FilterOptions.Category)?.displayName ?: filter.name.toUpperCase(Locale.getDefault())
        when (tag) {
            FILTER_COACH -> {
                viewDataBinding.coachFilterLabel.text = labelText
                viewDataBinding.coachFilterLabel.visibility = View.VISIBLE
                // Only the chosen field changes; the other fields of currentFilter are kept.
                filter(currentFilter.copy(instructorId = filter.id))
            }
            FILTER_TYPE -> {
                viewDataBinding.typeFilterLabel.text = labelText
                viewDataBinding.typeFilterLabel.visibility = View.VISIBLE
                filter(currentFilter.copy(typeId = filter.id))
            }
            FILTER_DURATION -> {
                viewDataBinding.durationFilterLabel.text = labelText
                viewDataBinding.durationFilterLabel.visibility = View.VISIBLE
                filter(currentFilter.copy(durationId = filter.id))
            }
            FILTER_MUSIC -> {
                viewDataBinding.musicFilterLabel.text = labelText
                viewDataBinding.musicFilterLabel.visibility = View.VISIBLE
                filter(currentFilter.copy(musicId = filter.id))
            }
        }
    }

    /**
     * Keeps the options from types whose id occurs among the loaded videos' types, without
     * duplicates, sorted by id. Example: options 5, 1, 3 and videos of types 3 and 5 give 3, 5.
     */
    private fun getExistingType(myxMediaVideos: List<VideoInfo.Video>, types: List<FilterOptions.FilterOption>): List<FilterOptions.FilterOption> {
        val existing = arrayListOf<FilterOptions.FilterOption>()
        myxMediaVideos.mapNotNull { it.type }.distinctBy { it.id }.let { videoTypes ->
            types.forEach { type ->
                videoTypes.forEach { videoType ->
                    if (videoType.id == type.id && !existing.contains(type)) {
                        existing.add(type)
                    }
                }
            }
        }
        return existing.sortedBy { it.id }
    }

    /**
     * Same matching as getExistingType, applied to durations; videos without a duration are
     * skipped.
     */
    private fun getExistingDuration(myxMediaVideos: List<VideoInfo.Video>, durations: List<FilterOptions.Duration>): List<FilterOptions.Duration> {
        val existing = arrayListOf<FilterOptions.Duration>()
        myxMediaVideos.mapNotNull { it.duration }.distinctBy { it.id }.let { videoDurations ->
            durations.forEach { duration ->
                videoDurations.forEach { videoDuration ->
                    if (videoDuration.id == duration.id && !existing.contains(duration)) {
                        existing.add(duration)
                    }
                }
            }
        }
        return existing.sortedBy { it.id }
    }

    /**
     * Same matching for music; videos without music contribute nothing.
     */
    private fun getExistingMusic(myxMediaVideos: List<VideoInfo.Video>, musics: List<FilterOptions.Music>): List<FilterOptions.Music> {
        val existing = arrayListOf<FilterOptions.Music>()
        myxMediaVideos.mapNotNull { it.music }.distinctBy { it.id }.let { videoMusics ->
            musics.forEach { music ->
                videoMusics.forEach { videoMusic ->
                    if (videoMusic.id == music.id && !existing.contains(music)) {
                        existing.add(music)
                    }
                }
            }
        }
        return existing.sortedBy { it.id }
    }

    /**
     * Same matching for instructors; an instructor missing from the original options never
     * appears, even if a video has one.
     */
    private fun getExistingInstructor(myxMediaVideos: List<VideoInfo.Video>, instructors: List<Instructor>): List<Instructor> {
        val existing = arrayListOf<Instructor>()
        myxMediaVideos.mapNotNull { it.instructor }.distinctBy { it.id }.let { videoInstructors ->
            instructors.forEach { instructor ->
                videoInstructors.forEach { videoInstructor ->
                    if (videoInstructor.id == instructor.id && !existing.contains(instructor)) {
                        existing.add(instructor)
                    }
                }
            }
        }
        return existing.sortedBy { it.id }
    }

    /**
     * Needed before live workouts can start, and supplies the user and account ids when a video is
     * opened.
     */
    fun setAccount(currentAccount: Account?) {
        this.currentAccount = currentAccount
    }

    companion object {

        /**
         * The listener is stored in a field, not in the arguments bundle.
         */
        fun newInstance(listener: HomeListener) = MyxMediaFragment().apply {
            this.arguments = Bundle()
            this.listener = listener
        }

        /**
         * Filter ids given to the four filter views and matched in filterSelected.
         */
        private const val FILTER_TYPE = "FILTER_TYPE"
        private const val FILTER_COACH = "FILTER_COACH"
        private const val FILTER_DURATION = "FILTER_DURATION"
        private const val FILTER_MUSIC = "FILTER_MUSIC"

        /**
         * Passed to the video player when a live workout is opened.
         */
        const val TAG = "MyxMediaFragment"

    }

}
