/*
 * Runs the home dashboard. It inflates the layout and connects the host activity's toolbar,
 * category and filter dropdowns and profile popup to itself. It fills the slider lists, banner and
 * stats from a HomeViewModel and the activity-scoped DashboardViewModel. createBinding sets up in
 * a fixed order: account from arguments, cached workouts, child fragments, one-time observers,
 * then loadHomeInfo through callServices. Filter picks go to the view model, and
 * observeFilteredWorkouts shows the paged results in the filtered grid. Most clicks pass
 * checkSubscriptionStatus first, and a video opens only with an allowed subscription; otherwise
 * the membership dialog shows.
 */
package com.evdelio.app.view.home

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupWindow
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evdelio.app.R
import com.evdelio.app.core.MyxDaggerFragment
import com.evdelio.app.core.adapter.DashboardVideosAdapter
import com.evdelio.app.core.adapter.EvdeLioPagedAdapter
import com.evdelio.app.core.adapter.TutorialVideosAdapter
import com.evdelio.app.core.data.net.ReloadNetworkInterface
import com.evdelio.app.core.domain.isAssessment
import com.evdelio.app.core.mapper.toDomain
import com.evdelio.app.core.mapper.toDomainVideo
import com.evdelio.app.core.mapper.toModelVideo
import com.evdelio.app.databinding.HomeFragmentBinding
import com.evdelio.app.databinding.ItemSuggestedVideosNewBinding
import com.evdelio.app.databinding.MyxScoreDialogBinding
import com.evdelio.app.util.BrazeUtil
import com.evdelio.app.util.StartSnapHelper
import com.evdelio.app.util.Utils
import com.evdelio.app.util.withContext
import com.evdelio.app.view.custom.HorizontalSpaceDecorator
import com.evdelio.app.view.custom.SliderLayoutManager
import com.evdelio.app.view.custom.VerticalSpaceDecorator
import com.evdelio.app.view.home.listener.HomeListener
import com.evdelio.app.view.home.listener.ScheduledVideoListener
import com.evdelio.app.view.home.listener.TutorialListener
import com.evdelio.app.view.home.listener.VideoListener
import com.evdelio.app.view.settings.SettingsFragment
import com.evdelio.app.viewmodel.HomeViewModel
import com.evdelio.app.viewmodel.WalkthroughViewModel
import com.evdelio.app.viewmodel.datasource.NetworkState
import com.evdelio.common.EventObserver
import com.evdelio.common.SharedPrefUtil
import com.evdelio.core.IsHomeFragment
import com.evdelio.core.ViewWithToolbar
import com.evdelio.core.domain.model.BannerWorkout
import com.evdelio.core.extension.addFragmentToActivity
import com.evdelio.dashboard.DashboardViewModel
import com.evdelio.model.output.Account
import com.evdelio.model.output.FilterOptions
import com.evdelio.model.output.Instructor
import com.evdelio.model.output.ScheduledVideo
import com.evdelio.model.output.Subscription
import com.evdelio.model.output.TutorialInfo
import com.evdelio.model.output.VideoInfo
import com.evdelio.ui.MyxBaseActivity
import com.evdelio.ui.EvdeLioActivity
import com.evdelio.ui.dialog.ButtonDialog
import com.evdelio.ui.fragment.ChooseWifiFragment
import com.evdelio.ui.interfaces.HeaderCategoryListener
import com.evdelio.ui.interfaces.HeaderFilterListener
import com.evdelio.utils.ErrorUtils
import com.evdelio.utils.FilterTags
import com.evdelio.utils.FirebaseAnalyticsUtil
import com.evdelio.utils.FirebaseRemoteUtil
import com.evdelio.utils.ToolbarUtil
import com.evdelio.utils.TypeSlug
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import timber.log.Timber

/**
 * The fragment is the listener for its own layout, the profile popup and every app bar dropdown.
 * Clicks and filter events therefore all come back into onClick, categorySelected and
 * filterSelected.
 */
class HomeFragment : MyxDaggerFragment<HomeListener>(R.layout.home_fragment),
    View.OnClickListener, ReloadNetworkInterface, HeaderCategoryListener,
    HeaderFilterListener, ScheduledVideoListener, ViewWithToolbar, IsHomeFragment, VideoListener, TutorialListener {
    // CORE PROPERTIES
    lateinit var binding: HomeFragmentBinding
    /** The host activity's binding: its app bar holds the toolbar and the filter dropdowns. */
    private val activityBinding get() = (activity as MyxBaseActivity).mBinding
    /**
     * Guards initializeAttributes, so the arguments are read only on the first view creation.
     * Later view creations keep the current account as it stands.
     */
    private var dataInitialized = false
    /**
     * The missing-profile-data dialog. accountDataIsCompleted keeps it so it can dismiss it once
     * the account is complete, and does not build a second one while it shows.
     */
    private var importantMessage: ButtonDialog? = null
    /**
     * Null until initObservers runs. createBinding checks this null, so observers are registered
     * only once for this fragment instance.
     */
    internal var homeViewModel: HomeViewModel? = null
    internal var currentAccount: Account? = null
    private var isFilteredInit = false
    /**
     * Last filter options received; by the time they are stored, their duration and level names
     * are already rewritten with format strings.
     */
    private var filterOptions: FilterOptions? = null
    /**
     * Built by SubscriptionDialogCreator when the first subscription arrives, or by showSubDialog
     * if still null. checkSubscriptionStatus shows it only when it already exists.
     */
    internal var subscriptionDialog: ButtonDialog? = null
    /**
     * Stays null until something assigns it. While null, onClick returns at once and
     * loadTrendingVideos adds no assessment entry.
     */
    internal var assessmentVideo: VideoInfo.Video? = null
    var isChooseWifiDialogVisible: Boolean = false
    /**
     * lateinit: reading it before a non-empty instructor list has arrived throws.
     */
    private lateinit var instructors: List<Instructor>
    /**
     * Set once the user taps through to complete the profile; after that this fragment instance
     * never shows the missing-data dialog again.
     */
    private var completeProfileOpened: Boolean = false
    /**
     * Difficulty, focus and duration maps are read from XML resources in createBinding.
     */
    private var difficultyMap: Map<String, String>? = null
    private var focusMap: Map<String, String>? = null
    private var durationMap: Map<String, String>? = null

    // Private fields
    internal var showSettings = false
    /**
     * Latest subscription from the view model. While null, navigateToVideoPreview and
     * navigateToAssessmentFlow show the membership dialog, and FilteredWorkoutsObserver leaves
     * rows unbound.
     */
    internal var subscription: Subscription? = null
    /**
     * Replaced by FilteredWorkoutsObserver each time the filtered list changes; a filterChange
     * event empties it.
     */
    internal var filteredWorkoutsAdapter: EvdeLioPagedAdapter<ItemSuggestedVideosNewBinding>? = null

    // Injected VM
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the host activity through activityViewModels, so its state outlives this
     * fragment's view. viewModelFactory must be injected before the first access.
     */
    private val dashboardViewModel: DashboardViewModel by activityViewModels { viewModelFactory }

    // Video adapters
    private val trendingVideosAdapter by lazy { DashboardVideosAdapter(this) }
    /**
     * Like the trending adapter, each slider adapter is created on first use in defaultListSetup,
     * with this fragment receiving its clicks.
     */
    private val newReleasesVideoAdapter by lazy { DashboardVideosAdapter(this) }
    private val myFavoritesVideoAdapter by lazy { DashboardVideosAdapter(this) }
    private val tutorialsVideoAdapter by lazy { TutorialVideosAdapter(this) }

    // MYXMedia fields
    var myxVideoFragment: MyxMediaFragment? = null
    /**
     * Like myxVideoFragment, it is created only when a listener exists; the null-safe calls on it
     * do nothing otherwise.
     */
    var peakPerformanceFragment: PeakPerformanceFragment? = null

    /**
     * True from callServices until finishLoading. While true, initialDataLoaded runs the
     * subscription check, and updateAccount skips switching the account.
     */
    var loadingProfile = ObservableBoolean(false)

    /**
     * A slider of 7 cards whose partly shown edge cards are dimmed, yet stay touchable, while the
     * whole ones show at full opacity.
     */
    private fun defaultSliderLayoutManager(back: RecyclerView) = SliderLayoutManager(
        context = context,
        list = back,
        children = 7,
        visibleCallback = ShowSliderItem,
        invisibleCallback = DimSliderItem
    )

    /**
     * Meant for one call per list: each call adds another spacing decoration, so repeating it on
     * the same list would stack the spacing.
     */
    private fun defaultListSetup(list: RecyclerView, adapter: ListAdapter<*, *>) {
        list.addItemDecoration(HorizontalSpaceDecorator(10))
        StartSnapHelper().attachToRecyclerView(list)
        // Lets RecyclerView skip measuring itself again when only the items change.
        list.setHasFixedSize(true)
        list.adapter = adapter
        // Set after the adapter. submitListScroll installs the same manager only when a list has
        // none.
        list.layoutManager = defaultSliderLayoutManager(list)
        list.isFocusable = false
        list.overScrollMode = View.OVER_SCROLL_NEVER
    }

    /**
     * Reads the account and the showSettings flag from the arguments written by newInstance. A
     * missing account argument throws, so the fragment has to be created with that argument.
     */
    private fun initializeAttributes() {
        if (!dataInitialized) {
            // Restore from args if we have never set the attributes
            currentAccount = arguments?.getParcelable<Account>(ACCOUNT)
                ?: throw TypeCastException("null cannot be cast to non-null type com.evdelio.model.output.Account")
            showSettings = arguments?.getBoolean(SHOW_SETTINGS) ?: false
            dataInitialized = true
        }
    }

    /**
     * Runs setup in a fixed order. The attributes come first, because setUserAccount below needs a
     * non-null currentAccount. Then come the binding, listeners, lists, cached data, child
     * fragments and observers, and last the network load.
     */
    override fun createBinding(
        layout: Int,
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): View {
        initializeAttributes()

        withContext(false) { context ->
            difficultyMap =
                Utils.getMapResouce(context, R.xml.difficulty_map)
            focusMap = Utils.getMapResouce(context, R.xml.focus_map)
            durationMap = Utils.getMapResouce(context, R.xml.duration_map)
            // A stored current user overrides the argument account; the argument account is kept
            // when nothing is stored.
            currentAccount = SharedPrefUtil.getCurrentUser(context) ?: currentAccount
        }

        binding = HomeFragmentBinding.inflate(inflater, container, attachToParent).apply {
            listener = this@HomeFragment
            dashboardVM = dashboardViewModel
            lifecycleOwner = this@HomeFragment
            clContainer.setOnClickListener { resetAnimation() }
        }
        // The spinner stays up until one of the list loaders hides it when the first data arrives.
        binding.showLoading = true

        // Non-null here: initializeAttributes threw otherwise, and the preference lookup only
        // replaces the account with a non-null user.
        setUserAccount(currentAccount!!)

        // Profile behaviour
        activityBinding.appbar.toolbar.profileHeader.setOnClickListener(this)

        // Category listener
        activityBinding.appbar.setCategoryListener(this)
        // Category + Filter listeners
        activityBinding.appbar.setFilterListener(this)
        // Each dropdown reports its picks back to this fragment through the HeaderFilterListener
        // callbacks.
        activityBinding.appbar.instructors.filterListener = this
        activityBinding.appbar.focus.filterListener = this
        activityBinding.appbar.difficulty.filterListener = this
        activityBinding.appbar.duration.filterListener = this
        activityBinding.appbar.musicFilter.filterListener = this

        // Profile popup buttons route into onClick.
        binding.profilePopup.binding.listener = this

        binding.apply {
            defaultListSetup(trendingList, trendingVideosAdapter)
            defaultListSetup(newReleaseList, newReleasesVideoAdapter)
            defaultListSetup(myFavoritesList, myFavoritesVideoAdapter)
            defaultListSetup(tutorialList, tutorialsVideoAdapter)
            // The filtered grid wraps into rows, so unlike the single-row sliders it gets both
            // horizontal and vertical spacing. FilteredWorkoutsObserver sets its layout manager
            // later.
            filteredList.addItemDecoration(HorizontalSpaceDecorator(10))
            filteredList.addItemDecoration(VerticalSpaceDecorator(40))
            filteredList.setHasFixedSize(true)
            homeFragmentContainer.overScrollMode = View.OVER_SCROLL_NEVER
        }

        // Listen for profile events
        binding.profilePopup.filter().observe(this, Observer { account -> updateAccount(account) })
        binding.profilePopup.showSettings().observe(this, Observer { show ->
            showSettings = show ?: false
        })

        // A cached banner with an id is shown at once. The network result then replaces it through
        // getBanners.
        withContext { context ->
            if (SharedPrefUtil.getBannerVideo(context).id != null) {
                loadBanners()
            }
        }

        // Pushes the account to the activity binding and the dashboard view model, and schedules
        // the profile completeness check.
        refreshUserInfo()

        loadingProfile.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                Log.d("DataBinding", "Property changed!")
            }
        })

        // Set the info
        withContext { context ->
            SharedPrefUtil.getWorkouts(context)?.let { loadWorkouts(it, false) }
            // Cached workouts and schedules fill the screen before the network reply arrives.
            // getListener must be non-null whenever a schedule is cached.
            SharedPrefUtil.getScheduled(context)
                ?.let { getListener()!!.updateScheduledWorkouts(it) }
        }

        (activity as? MyxBaseActivity)?.reset()

        // Mount fragments
        setupMyxMediaFragment()
        // Both child fragments exist before initObservers runs, so the profile and peak
        // performance observers can forward data to them.
        setupPeakPerformanceFragment()

        // Init observers
        if (homeViewModel == null) initObservers()

        // Starts the network load last, after every observer is registered to receive its results.
        callServices()

        FirebaseAnalyticsUtil.setCurrentScreen(this)
        return binding.root
    }

    /**
     * headerClick events from the host hide the profile popup if it is open. Observing with
     * viewLifecycleOwner ends this observer when the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ToolbarUtil.prepareToolbar(activityBinding, this, false)

        (activity as? MyxBaseActivity)?.let { myxBase ->
            myxBase.headerClick?.observe(viewLifecycleOwner, Observer {
                if (binding.profilePopup.visibility == View.VISIBLE) {
                    binding.profilePopup.visibility = View.GONE
                }
            })
        }
    }

    /**
     * Called before each navigation and on taps on the container, so the weekly workout list stops
     * any running animation.
     */
    internal fun resetAnimation() {
        binding.dashboardBannerContainer.dashboardStatsContainer.workoutWeekList.resetAnimation()
    }

    /**
     * Online, marks profile loading and asks the view model to load all home data; the results
     * arrive through the observers in initObservers. Offline, it hides the profile popup, ends
     * initial loading and tells the host activity that the connection is lost.
     */
    fun callServices() {
        withContext { context ->
            if (Utils.isNetworkAvailable(context)) {
                loadingProfile.set(true)
                currentAccount?.let {
                    // Loads nothing while homeViewModel is still null, that is before
                    // initObservers has run.
                    homeViewModel?.loadHomeInfo(it)
                }

            } else {
                showProfilePopUp(View.GONE)
                getListener()?.initialLoadingFinished()
                (activity as? EvdeLioActivity)?.let {
                    Timber.d("No network available, opening wifi dialog")
                    it.onConnectionLost()
                }

                (activity as? MyxBaseActivity)?.let {
                    Timber.d("No network available, opening wifi dialog")
                    it.onConnectionLost()
                }
            }
        }
    }

    /**
     * Shows the stored banner video. If the banner maps to a domain workout, it becomes the
     * dashboard's featured workout; a banner that maps to null leaves the previous featured
     * workout in place.
     */
    private fun loadBanners() {
        withContext(false) { context ->
            val banner = SharedPrefUtil.getBannerVideo(context)
            binding.videoBanner = banner

            val featuredWorkout = banner.toDomainVideo()
            if (featuredWorkout != null) {
                dashboardViewModel.setFeaturedWorkout(featuredWorkout)
            }
        }
    }

    private fun loadTrendingVideos(videos: MutableList<VideoInfo.Video>) {
        binding.showLoading = false
        binding.trendingTitle.visibility = View.VISIBLE
        binding.trendingList.visibility = View.VISIBLE

        // Puts the assessment first. If the list has it, assessmentNeeded has already moved it to
        // the front; otherwise it is inserted here. Example: [A, B, assess] becomes [assess, A,
        // B], and [A, B] becomes [assess, A, B].
        assessmentVideo?.let {
            if (assessmentNeeded(videos)) videos.add(0, it)
        }

        trendingVideosAdapter.submitListScroll(binding.trendingList, videos)
    }

    /**
     * Unlike favorites and tutorials, this section stays visible even when the list is empty.
     */
    private fun loadNewReleasesWork(videos: List<VideoInfo.Video>) {
        binding.showLoading = false
        binding.newReleaseTitle.visibility = View.VISIBLE
        binding.newReleaseList.visibility = View.VISIBLE
        newReleasesVideoAdapter.submitListScroll(binding.newReleaseList, videos)
    }

    private fun loadMyFavorites(videos: List<VideoInfo.Video>) {
        binding.showLoading = false
        // Hides the title and list when there are no favorites. The empty list is still submitted,
        // so stale items are cleared.
        if (videos.isEmpty()) {
            binding.myFavoritesTitle.visibility = View.GONE
            binding.myFavoritesList.visibility = View.GONE
        } else {
            binding.myFavoritesTitle.visibility = View.VISIBLE
            binding.myFavoritesList.visibility = View.VISIBLE
        }
        myFavoritesVideoAdapter.submitListScroll(binding.myFavoritesList, videos)
    }

    /**
     * Fed by both HomeViewModel.tutorials and the walkthrough view model, so whichever reports
     * last decides what the list shows.
     */
    private fun loadTutorials(videos: List<TutorialInfo>) {
        binding.showLoading = false
        if (videos.isEmpty()) {
            binding.tutorialTitle.visibility = View.GONE
            binding.tutorialList.visibility = View.GONE
        } else {
            binding.tutorialTitle.visibility = View.VISIBLE
            binding.tutorialList.visibility = View.VISIBLE
        }
        tutorialsVideoAdapter.submitListScroll(binding.tutorialList, videos)
    }

    /**
     * Stores the account, updates the toolbar initials and the profile popup. With update set to
     * true it also reloads the home data.
     */
    fun setUserAccount(account: Account, update: Boolean = false) {
        currentAccount = account

        if (account.photoUrl.isNullOrEmpty()) {
            // With no photo URL, the stored URL is copied onto the account. The initials still
            // show in this branch, even if a stored URL was found.
            withContext(false, UserPhotoUrlSetter(account))
            activityBinding.appbar.toolbar.txtProfileInitials.visibility = View.VISIBLE
            activityBinding.appbar.toolbar.txtProfileInitials.text = account.accountInitials
        } else {
            activityBinding.appbar.toolbar.txtProfileInitials.visibility = View.GONE
        }

        binding.profilePopup.setupView(account)

        if (update) {
            callServices()
        }
    }

    /**
     * Titles the banner workouts as recommended or as the user's own, and passes only the first 4
     * that have a date. Example: with 6 workouts where only the second lacks a date, workouts 1,
     * 3, 4 and 5 are used.
     */
    private fun loadWorkouts(bannerWorkouts: List<BannerWorkout>, isRecommended: Boolean) {
        val bannerWorkoutsIdRes = if (isRecommended) R.string.recommended_workouts
        else R.string.your_workouts
        val bannerWorkoutsTitle = getString(bannerWorkoutsIdRes)

        dashboardViewModel.setBannerWorkouts(
            bannerWorkoutsTitle,
            bannerWorkouts.filter { it.date != null }.take(4)
        )
    }

    /**
     * Creates the HomeViewModel and observes each of its streams with this fragment as the
     * lifecycle owner. The observers therefore last for the fragment, not for a single view.
     */
    private fun initObservers() {
        dashboardViewModel.startVideoEvent.observe(this, EventObserver { video ->
            resetAnimation()
            navigateToVideoPreview(video.toModelVideo(), false)
        })

        dashboardViewModel.startAssessmentEvent.observe(this, EventObserver {
            resetAnimation()
            navigateToAssessmentFlow()
        })

        // Once this is set, createBinding skips initObservers on later view creations.
        homeViewModel = HomeViewModel.newInstance(this)

        homeViewModel?.run {
            // Each bound is padded to three characters: start 95 and end 120 give " 95 - 120 BPM".
            profileMyxHrZones().observe(this@HomeFragment, Observer { zones ->
                binding.rangeZone1 = String.format(
                    "%3d - %3d BPM",
                    zones.zone1.start,
                    zones.zone1.end
                )
                binding.rangeZone2 = String.format(
                    "%3d - %3d BPM",
                    zones.zone2.start,
                    zones.zone2.end
                )
                binding.rangeZone3 = String.format(
                    "%3d - %3d BPM",
                    zones.zone3.start,
                    zones.zone3.end
                )
            })

            // Null filter maps are ignored; an empty map still updates hasFilters.
            activeFilterValues.observe(this@HomeFragment, Observer { filters ->
                filters?.let { updateFilteredWorkouts(it) }
            })

            // Each new loading state hides the no-results text until the next refresh state
            // decides again.
            isLoading.observe(this@HomeFragment, Observer { showLoading ->
                showLoading?.run {
                    binding.showLoadingFilters = showLoading
                    binding.tvFilteredNoResults.visibility = View.GONE
                }
            })

            // Checks the subscription only while a load started by callServices is running. It
            // then ends loading and checks profile completeness again.
            initialDataLoaded.observe(this@HomeFragment, Observer {
                if (loadingProfile.get()) checkSubscriptionStatus()
                finishLoading()
                accountDataIsCompleted()
            })

            // Passing null leaves the grid empty until FilteredWorkoutsObserver submits the next
            // list.
            filterChange.observe(this@HomeFragment, Observer {
                // Removes previously found values
                filteredWorkoutsAdapter?.submitList(null)
            })

            peakPerformanceData.observe(this@HomeFragment, Observer { program ->
                peakPerformanceFragment?.setProgramData(program)
            })

            dashboardViewModel.stats.observe(this@HomeFragment, Observer { stats ->
                binding.dashboardBannerContainer.dashboardStatsContainer.workoutStatsContainer.setStats(
                    stats
                )
            })

            // An empty list shows an error and keeps any previous instructors; a null emission is
            // ignored.
            getInstructors().observe(this@HomeFragment, Observer { data ->
                data?.let {
                    if (data.isNotEmpty()) {
                        this@HomeFragment.instructors = data
                        (activity as MyxBaseActivity?)?.setInstructors(data)
                    } else {
                        ErrorUtils.showError(binding.root, getString(R.string.no_instructors))
                    }
                }
            })

            // Rewrites each duration and level name in place with a format string, then hands the
            // options to the activity, so the dropdowns show the formatted names.
            getFilterOptions().observe(this@HomeFragment, Observer {
                it?.run {
                    this@HomeFragment.filterOptions = this

                    durations.forEach { option ->
                        option.name = getString(R.string.min_duration_format, option.name)
                    }

                    levels.forEach { option ->
                        option.name = getString(R.string.level_format, option.name)
                    }

                    (activity as MyxBaseActivity?)?.setFilterOptions(this)
                }
            })

            // Non-empty banners are stored first, so loadBanners, which reads from storage, shows
            // the new one. With an empty list the stored banner stays.
            getBanners().observe(this@HomeFragment, Observer { videos ->
                videos?.let { banners ->
                    if (banners.isNotEmpty()) {
                        withContext(false, BannerVideoStorer(banners))
                    }
                    loadBanners()
                }
            })

            // A null list clears both the banner workouts and their cache. The title follows the
            // first item's isRecommended flag, and is false when the list is empty.
            getBannerWorkouts().observe(this@HomeFragment, Observer { list ->
                val workouts = list.orEmpty()
                val isRecommended = list?.firstOrNull()?.isRecommended ?: false
                loadWorkouts(workouts, isRecommended)
                withContext(false) { context -> SharedPrefUtil.setWorkouts(context, workouts) }
            })

            // The loading state ends in finishLoading, after initialDataLoaded's subscription check.
            getScheduledWorkouts().observe(this@HomeFragment, Observer { scheduled ->
                scheduled?.run {
                    // getListener must be non-null here. The list is also cached so that
                    // createBinding can show it before the next network reply.
                    getListener()!!.updateScheduledWorkouts(scheduled)
                    withContext(false) { context -> SharedPrefUtil.setScheduled(context, scheduled) }
                }
            })

            // Copied into a mutable list, because loadTrendingVideos may move or insert the
            // assessment.
            getTrendingVideos().observe(this@HomeFragment, Observer { videos ->
                videos?.let { loadTrendingVideos(it.toMutableList()) }
            })

            getNewReleasesWorkout().observe(this@HomeFragment, Observer { videos ->
                videos?.let { loadNewReleasesWork(it) }
            })

            getFavoritesWorkout().observe(this@HomeFragment, Observer { videos ->
                videos?.let { loadMyFavorites(it) }
            })

            tutorials.observe(this@HomeFragment, Observer { tutorials ->
                tutorials?.let { loadTutorials(it) }
            })

            // A null video only shows an error toast; otherwise AssessmentVideoObserver handles
            // the video.
            getAssessmentVideo().observe(this@HomeFragment, Observer { video ->
                if (video != null) {
                    Timber.d("Assessment video fetched from Account view model ($video)")
                    AssessmentVideoObserver(this@HomeFragment).onChanged(video)
                } else {
                    Toast.makeText(
                        context,
                        R.string.error_get_assessment_video,
                        Toast.LENGTH_LONG
                    )
                        .show()
                }
            })

            scheduleDelete.observe(this@HomeFragment, Observer { toDelete ->
                getListener()?.removeLocalSchedule(toDelete)
            })

            readOnlyError().observe(this@HomeFragment, Observer { error -> Timber.e(error.toString()) })

            // A retry clears loadingProfile, shows the profile popup again and calls callServices,
            // which marks a fresh load.
            retryError.observe(this@HomeFragment, EventObserver {
                loadingProfile.set(false)
                binding.profilePopup.visibility = View.VISIBLE
                callServices()
            })


            // When renewal or update is needed, the session ends and the profile picker shows the
            // renewal notice. Otherwise whether it is active is stored and the toolbar filters are
            // hidden. The membership dialog is built here, so checkSubscriptionStatus can show it.
            getSubscription().observe(this@HomeFragment, Observer { sub ->
                sub?.let {
                    this@HomeFragment.subscription = it
                    (activity as? HomeActivity)?.subscription = it
                    // Built only once; later subscriptions reuse the same dialog.
                    if (subscriptionDialog == null) withContext(action = SubscriptionDialogCreator(this@HomeFragment))

                    if (it.needRenewalOrUpdate()) {
                        withContext(false, OnboardingFinisher)
                    } else {
                        withContext(false, ActiveSubscriptionSaver(it))
                        activityBinding.appbar.setShowFilters(false)
                    }
                }
            })

            // A profile is propagated only when there is a current account and the profile differs
            // from it. It then replaces currentAccount, is sent to the host listener, saved, and
            // pushed to both child fragments. An equal profile only refreshes the user info.
            getProfileInfo().observe(this@HomeFragment, Observer { profile ->
                profile?.let {
                    if (currentAccount != null && currentAccount != it) {
                        currentAccount = it
                        currentAccount?.let { account ->
                            getListener()?.reloadCurrentAccount(account)
                        }

                        withContext(false, AccountSaver(it))

                        myxVideoFragment?.setAccount(currentAccount)
                        peakPerformanceFragment?.setAccount(currentAccount)
                    }

                    refreshUserInfo()
                }
            })

            myxScoreHistory().observe(this@HomeFragment, Observer { stats ->
                stats?.let {
                    dashboardViewModel.setMyxScoreHistory(stats)
                }
            })

            // A null list is passed on as empty.
            workoutPerformance.observe(this@HomeFragment, Observer { stats ->
                dashboardViewModel.setWorkoutDays(stats.orEmpty())
            })
        }

        initTutorialObserver()
    }

    /**
     * Uses a separate walkthrough view model whose tutorial list also feeds loadTutorials.
     */
    fun initTutorialObserver() {
        val walkthroughVM = WalkthroughViewModel.newInstance(this)
        walkthroughVM.run {
            getTutorialVideos().observe(this@HomeFragment, Observer { tutorials ->
                tutorials?.let { loadTutorials(it) }
            })
        }
    }

    /**
     * True only when the fragment registered under tag is currently visible. The host must be an
     * AppCompatActivity, or the cast throws.
     */
    private fun homeFragmentIsVisible(): Boolean {
        val currFragment = (activity as AppCompatActivity).supportFragmentManager.findFragmentByTag(HomeFragment.tag)
        return (currFragment != null && currFragment.isVisible)
    }

    /**
     * Ends the host's initial loading and clears loadingProfile, so later initialDataLoaded
     * emissions skip the subscription check.
     */
    internal fun finishLoading() {
        getListener()?.initialLoadingFinished()
        loadingProfile.set(false)
    }

    /**
     * Returns false only when it has just shown the membership dialog. That needs a subscription
     * that does not allow videos, a visible fragment, and a dialog that exists but is not showing.
     * Every other case returns true, including when there is no subscription yet or the dialog is
     * already on screen.
     */
    fun checkSubscriptionStatus(): Boolean {
        subscription?.let { sub ->
            if (!sub.isAllowedToWatchVideos() && homeFragmentIsVisible()) {
                if (subscriptionDialog?.isShowing == false) {
                    subscriptionDialog?.show()
                    // Report the incomplete subscription to Crashlytics
                    FirebaseCrashlytics.getInstance().recordException(
                        Exception("Incomplete Subscription: AccountID: ${currentAccount?.id} - UserID: ${currentAccount?.userId}")
                    )
                    return false
                }
            }
        }

        return true
    }

    private fun refreshUserInfo(updateLocalWorkouts: Boolean = false) {

        withContext { context ->
            val account = currentAccount ?: SharedPrefUtil.getCurrentUser(context) ?: throw NullPointerException()
            activityBinding.account = account
            dashboardViewModel.setAccount(account.toDomain())
        }

        // Runs 1000 ms later on a Handler. The isAdded check keeps getString and the activity from
        // being used after the fragment is removed.
        Handler().postDelayed({ if (isAdded) accountDataIsCompleted() }, 1000L)
    }

    private fun accountDataIsCompleted() {
        // Complete means gender and birth date are non-empty, weight and height are non-zero, and
        // the four questionnaire fields are non-null. A null weight counts as 0, and a null
        // account counts as incomplete.
        if (!currentAccount?.gender.isNullOrEmpty() && !currentAccount?.birthDate.isNullOrEmpty()
            && (currentAccount?.weight ?: 0) != 0 && (currentAccount?.height ?: 0) != 0
            && currentAccount?.currentFitnessLevel != null && currentAccount?.moveWithUs != null
            && currentAccount?.spendInEachSession != null && currentAccount?.avgStressLevel != null
        ) {
            if (importantMessage?.isShowing == true) importantMessage!!.dismiss()
            return
        }

        // While the dialog is showing, a repeat call does nothing instead of stacking a second
        // dialog.
        if (importantMessage?.isShowing == true) return

        // A fresh non-cancelable dialog is built on each incomplete check that finds none showing.
        withContext { context ->
            importantMessage = ButtonDialog(
                context,
                title = getString(R.string.missing_data_title),
                message = getString(R.string.missing_data_message),
                textPositive = getString(R.string.missing_data_button),
                isCancelable = false
            )
        }
        // Only the single button acts. It sets completeProfileOpened, so this fragment never shows
        // the dialog again, dismisses it and opens the complete-user screen.
        importantMessage?.binding?.listener = View.OnClickListener {
            when (it.id) {
                R.id.button_single -> {
                    completeProfileOpened = true
                    importantMessage!!.dismiss()
                    getListener()!!.showCompleteUserFragment()
                }
            }
        }

        val currFragment = (activity as AppCompatActivity).supportFragmentManager.findFragmentByTag(HomeFragment.tag)
        val isInDashboard = (currFragment != null && currFragment.isVisible)
        // Shown only on the visible dashboard, and only until the user has chosen to complete the
        // profile.
        if (!completeProfileOpened && isInDashboard) importantMessage!!.show()
    }

    //ProfilePopup
    private fun updateAccount(account: Account?) {
        // Skipped while a load is running, but the service call below still runs. A null account
        // reaching this block throws at setUserAccount.
        if (!loadingProfile.get()) {
            withContext(true) { context ->
                account?.let { BrazeUtil.setUserInfo(context, it) }
                Log.d("UpdateAccount", "Update account to: $account")
                // Clearing the stored URL before setUserAccount makes an account without a photo
                // get an empty URL, not the previous profile's photo.
                SharedPrefUtil.setUserPhotoUrl(context, "")
                setUserAccount(account!!)
                SharedPrefUtil.setUserProfileNumber(context, account.profileNumber)
                SharedPrefUtil.setUserProfileId(context, account.id)
                // Set the initials again
                if (account.photoUrl.isNullOrEmpty()) {
                    activityBinding.appbar.toolbar.txtProfileInitials.visibility = View.VISIBLE
                    activityBinding.appbar.toolbar.txtProfileInitials.text =
                        account.accountInitials
                } else {
                    activityBinding.appbar.toolbar.txtProfileInitials.visibility = View.GONE
                }
            }
        }
        // Reloads data for the current account every time, even when the switch above was skipped.
        callServices()
    }

    private fun updateFilteredWorkouts(filters: Map<String, String>) {
        val showFilters = homeViewModel?.shouldFetchFilter ?: false
        // A map whose only key is the category counts as category-only. For example, a lone
        // category entry makes this true, which hides the clear-all button.
        val isCategoryOnly = filters.size == 1 && filters.containsKey(FilterTags.CATEGORY)

        // Set before the empty check, so clearing every filter still updates hasFilters.
        binding.hasFilters = showFilters || isCategoryOnly

        if (filters.isEmpty()) return

        binding.apply {
            clearFilterLabel.setConditionalText(
                if (isCategoryOnly) null
                else getString(R.string.text_clear_filters_button)
            )
            // Each label shows that filter's text, or is hidden when its key is absent.
            categoryFilterLabel.setConditionalText(filters[FilterTags.CATEGORY])
            instructorFilterLabel.setConditionalText(filters[FilterTags.INSTRUCTOR])
            typeFilterLabel.setConditionalText(filters[FilterTags.TYPE])
            levelFilterLabel.setConditionalText(filters[FilterTags.LEVEL])
            durationFilterLabel.setConditionalText(filters[FilterTags.DURATION])
            musicFilterLabel.setConditionalText(filters[FilterTags.MUSIC])
        }
    }

    /* ONCLICK */
    override fun onClick(view: View) {
        // Every click is ignored until the assessment video is known, including logout and the
        // profile header. Most branches pass that video on to the settings screens.
        if (assessmentVideo == null) return

        when (view.id) {
            R.id.assesment -> {
                if (checkSubscriptionStatus()) {
                    // The subscription is checked at tap time; the popup hides and the assessment
                    // opens 500 ms later.
                    Handler().postDelayed({
                        binding.profilePopup.visibility = View.GONE
                        navigateToAssessmentFlow()
                    }, 500)
                }
            }

            R.id.account_label -> {
                if (checkSubscriptionStatus()) {
                    Handler().postDelayed({
                        getListener()?.showSettingsFragment(
                            subscription,
                            SettingsFragment.SettingsOption.ACCOUNT,
                            assessmentVideo!!
                        )
                        binding.profilePopup.visibility = View.GONE
                    }, 500)
                }
            }

            R.id.settings -> {
                if (checkSubscriptionStatus()) {
                    Handler().postDelayed({
                        getListener()?.showSettingsFragment(
                            subscription,
                            SettingsFragment.SettingsOption.PERSONAL,
                            assessmentVideo!!
                        )
                        binding.profilePopup.visibility = View.GONE
                    }, 500)
                }
            }

            R.id.stats -> {
                if (checkSubscriptionStatus()) {
                    Handler().postDelayed({
                        getListener()?.showSettingsFragment(
                            subscription,
                            SettingsFragment.SettingsOption.STATS,
                            assessmentVideo!!
                        )
                        binding.profilePopup.visibility = View.GONE
                    }, 500)
                }
            }

            // Unlike the other settings entries, the profile screen opens at once, without the 500
            // ms delay.
            R.id.manageProfile -> {
                if (checkSubscriptionStatus()) {
                    getListener()?.showSettingsFragment(
                        subscription,
                        SettingsFragment.SettingsOption.PROFILE,
                        assessmentVideo!!
                    )
                    binding.profilePopup.visibility = View.GONE
                }
            }

            R.id.help -> {
                if (checkSubscriptionStatus()) {
                    Handler().postDelayed({
                        getListener()?.showSettingsFragment(
                            subscription,
                            SettingsFragment.SettingsOption.HELP,
                            assessmentVideo!!
                        )
                        binding.profilePopup.visibility = View.GONE
                    }, 500)
                }
            }

            R.id.tutorials -> {
                if (checkSubscriptionStatus()) {
                    Handler().postDelayed({
                        getListener()?.showSettingsFragment(
                            subscription,
                            SettingsFragment.SettingsOption.TUTORIALS,
                            assessmentVideo!!
                        )
                        binding.profilePopup.visibility = View.GONE
                    }, 500)
                }
            }

            // Logs out without the subscription check that the other menu items need.
            R.id.logout -> withContext(action = LogoutAction)

            R.id.profileHeader -> {
                // Toggles the popup: GONE becomes VISIBLE, and VISIBLE or INVISIBLE becomes GONE.
                if (binding.profilePopup.visibility == View.GONE)
                    showProfilePopUp(View.VISIBLE)
                else
                    showProfilePopUp(View.GONE)
            }

            R.id.frame_add_user, R.id.headerContainer -> {
                // Needs both an allowed subscription and a free profile slot; without a slot an
                // error shows instead.
                if (checkSubscriptionStatus()) {
                    if (areAvailableSlots()) {
                        getListener()?.showAddUserFragment()
                        binding.profilePopup.visibility = View.GONE
                    } else {
                        ErrorUtils.showError(
                            binding.root,
                            getString(R.string.maximum_number_profiles)
                        )
                    }
                }
            }

            R.id.mainContainer -> showProfilePopUp(View.GONE)

            R.id.clearFilterLabel -> clearFilters()

            // The category is cleared through the host activity, not through homeViewModel
            // directly.
            R.id.categoryFilterLabel -> {
                binding.tvFilteredNoResults.visibility = View.GONE
                (activity as MyxBaseActivity).onCategoryClear()
            }

            R.id.instructorFilterLabel -> {
                binding.tvFilteredNoResults.visibility = View.GONE
                // Sends a null value for this tag to the view model, then starts observing the
                // filtered streams when isFilteredInit is false. The other filter labels below
                // follow the same steps.
                homeViewModel?.addFilter(FilterTags.INSTRUCTOR, null)

                if (!isFilteredInit) observeFilteredWorkouts()
            }

            R.id.typeFilterLabel -> {
                binding.tvFilteredNoResults.visibility = View.GONE
                homeViewModel?.addFilter(FilterTags.TYPE, null)

                if (!isFilteredInit) observeFilteredWorkouts()
            }

            R.id.levelFilterLabel -> {
                binding.tvFilteredNoResults.visibility = View.GONE
                homeViewModel?.addFilter(FilterTags.LEVEL, null)

                if (!isFilteredInit) observeFilteredWorkouts()
            }

            R.id.durationFilterLabel -> {
                binding.tvFilteredNoResults.visibility = View.GONE
                homeViewModel?.addFilter(FilterTags.DURATION, null)

                if (!isFilteredInit) observeFilteredWorkouts()
            }

            R.id.musicFilterLabel -> {
                binding.tvFilteredNoResults.visibility = View.GONE
                homeViewModel?.addFilter(FilterTags.MUSIC, null)

                if (!isFilteredInit) observeFilteredWorkouts()
            }
        }
    }

    /* MYXMEDIA METHODS */
    private fun setupMyxMediaFragment() {
        Timber.tag("MYXMEDIA").i("Setting up...")
        // Starts hidden; showMyxMedia turns it on.
        binding.showMyxMedia = false

        val remoteConfig = FirebaseRemoteUtil.isMyxMediaAvailable()
        Timber.tag("MYXMEDIA").i("myx_media_available: $remoteConfig ; listener != null: ${getListener() != null}")

        // The media fragment is created only when remote config allows it and a listener exists.
        // Otherwise myxVideoFragment stays null, and showMyxMedia shows the coming-soon popup
        // instead.
        if (remoteConfig) listener?.let {
            myxVideoFragment = MyxMediaFragment.newInstance(it)
            myxVideoFragment?.let { fragment ->
                val transaction = childFragmentManager.beginTransaction()
                // replace swaps out any child already in the container, so mounting again on a new
                // view does not stack fragments.
                transaction.replace(R.id.myxMediaContainer, fragment)
                transaction.commit()
            }
        }
    }

    /* PEAK PERFORMANCE METHODS */
    private fun setupPeakPerformanceFragment() {
        binding.showPeakPerformance = false

        // Created only when a listener exists; otherwise peakPerformanceFragment stays null.
        listener?.let {
            peakPerformanceFragment = PeakPerformanceFragment.newInstance(it)
            peakPerformanceFragment?.let { fragment ->
                val transaction = childFragmentManager.beginTransaction()
                transaction.replace(R.id.peakPerformanceContainer, fragment)
                transaction.commit()
            }
        }
    }

    /* MYXMEDIA METHODS */
    override fun myxMediaSelected(selected: Boolean) {
        Timber.tag("MYXMEDIA").i("Click on Button MyxMedia")

        // Selecting media closes peak performance first, so only one panel shows.
        if (selected) {
            hidePeakPerformance()
            showMyxMedia()
        } else {
            hideMyxMedia()
        }
    }

    private fun showMyxMedia() {
        Timber.tag("MYXMEDIA").i("Showing MyxMedia...")
        if (myxVideoFragment == null) {
            Timber.tag("MYXMEDIA").i("myxVideoFragment is null, show coming soon instead.")
            showMediaPopup()
        } else {
            Timber.tag("MYXMEDIA").i("Show MyxMedia content successfully.")
            binding.showMyxMedia = true
            myxVideoFragment?.let {
                ToolbarUtil.prepareToolbar(activityBinding, it)
            }
            myxVideoFragment?.setAccount(currentAccount)
            myxVideoFragment?.reloadData()
        }
    }

    private fun hideMyxMedia() {
        Timber.tag("MYXMEDIA").i("Hide MyxMedia")
        binding.showMyxMedia = false
        myxVideoFragment?.clearFilters()
        // The home toolbar is restored only when hasFilters is not true, so an active filter bar
        // stays in place.
        if (binding.hasFilters != true) {
            ToolbarUtil.prepareToolbar(activityBinding, this)
        }
    }

    /**
     * Clears the category through the activity, invalidates the filtered paged source, clears the
     * view model's filters, and resets the toolbar to the home layout.
     */
    private fun clearFilters() {
        binding.tvFilteredNoResults.visibility = View.GONE
        (activity as? MyxBaseActivity)?.onCategoryClear()
        homeViewModel?.invalidateFilterDataSource()
        homeViewModel?.clearFilters()
        ToolbarUtil.prepareToolbar(activityBinding, this)
    }

    /**
     * Builds the membership dialog if SubscriptionDialogCreator has not. Unlike
     * checkSubscriptionStatus, it shows the dialog without checking visibility or whether it is
     * already showing. Its button starts the subscription through the listener.
     */
    private fun showSubDialog() {
        if (context == null) return

        if (subscriptionDialog == null) {
            subscriptionDialog = ButtonDialog(
                context = context!!,
                title = getString(R.string.activate_membership_title),
                message = getString(R.string.activate_membership_confirmation),
                textPositive = getString(R.string.confirm_activate_membership)
            )

            subscriptionDialog?.binding?.listener = View.OnClickListener {
                when (it.id) {
                    R.id.button_single -> {
                        getListener()!!.startSubscription()
                    }
                }
            }
        }

        subscriptionDialog!!.show()
    }

    /**
     * Assessment videos go to the assessment flow. Other videos open only when the subscription
     * allows watching; a null subscription counts as not allowed and shows the membership dialog.
     */
    private fun navigateToVideoPreview(video: VideoInfo.Video, isScheduled: Boolean = false) {
        if (video.isAssessment) {
            navigateToAssessmentFlow()
            return
        }

        if (subscription?.isAllowedToWatchVideos() == true) {
            getListener()?.let {
                it.showStartWorkoutFragment(video, currentAccount?.userId, currentAccount?.id, isScheduled)
            }
        } else {
            showSubDialog()
        }
    }

    private fun navigateToAssessmentFlow() {
        // When watching is allowed, assessmentVideo and both account ids must be non-null, or the
        // calls below throw.
        if (subscription?.isAllowedToWatchVideos() == true) {
            getListener()?.let {
                it.showAssessmentFragment(
                    assessmentVideo!!,
                    (currentAccount?.userId)!!,
                    (currentAccount?.id)!!
                )
            }
        } else {
            showSubDialog()
        }
    }

    /**
     * Inflates the score dialog layout as a 200 by 80 pixel popup below the media header, with the
     * media title and the coming-soon text. The close button or a touch outside dismisses it.
     */
    private fun showMediaPopup() {
        withContext { context ->
            val layoutInflater = LayoutInflater.from(context)
            val popupBinding: MyxScoreDialogBinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.myx_score_dialog,
                binding.root as ViewGroup,
                false
            )
            val popupView: View = popupBinding.root

            // create the popup window
            val width = 200
            val height = 80

            // dismiss the popup window when touched
            val popupWindow = PopupWindow(popupView, width, height, true)
            popupWindow.isOutsideTouchable = true
            popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.card))
            popupWindow.elevation = 5.0f

            popupBinding.myxScoreDialogTitle.text = "MYX Media"
            popupBinding.myxScoreDialogHelpText.text = getString(R.string.coming_soon)
            popupBinding.myxScoreDialogHelpText.gravity = Gravity.CENTER_HORIZONTAL

            popupBinding.listener = View.OnClickListener {
                when (it.id) {
                    R.id.myx_score_dialog_close -> popupWindow.dismiss()
                }
            }
            popupWindow.showAsDropDown(activityBinding.appbar.toolbar.headerMedia)
        }
    }

    private fun showProfilePopUp(visible: Int) {
        binding.profilePopup.apply {
            visibility = visible
        }
    }

    /**
     * A slot is free while the stored profiles are fewer than Utils.MAXSLOTSPERUSER: 3 profiles on
     * a limit of 5 give true, while 5 of 5 give false.
     */
    private fun areAvailableSlots(): Boolean {
        val available = Ref.BooleanRef() // By default, we assume there's not available slot
        withContext(false, AvailableSlotsChecker(available))

        return available.element
    }


    /**
     * Acts only when filters are active: it hides the app bar filters and then clears them.
     */
    fun clearFilterIfNeeded() {
        // Clear the filter when a search is active
        if (homeViewModel?.hasActiveFilters == true) {
            activityBinding.appbar.setShowFilters(false)
            clearFilters()
        }
    }

    /*
       Clears associations to viewModel
    */
    override fun onDestroy() {
        super.onDestroy()
        homeViewModel?.removeObservers(this)
    }

    /**
     * Adds the wifi chooser as a dialog fragment in the dashboard root on the UI thread. The flag
     * is set without waiting for that add to run.
     */
    private fun showChooseWifiDialog() {
        activity!!.runOnUiThread {
            (activity as AppCompatActivity).addFragmentToActivity(
                ChooseWifiFragment.newInstance(
                    isDialog = true
                ),
                com.evdelio.dashboard.R.id.root,
                "ChooseWifiFragment",
                true
            )
        }

        isChooseWifiDialogVisible = true
    }

    // Util
    private fun assessmentNeeded(videos: MutableList<VideoInfo.Video>): Boolean {
        videos.forEachIndexed { index, video ->
            if (video.id == assessmentVideo!!.id) {
                videos.removeAt(index)
                videos.add(0, video) // Add assessment video to beginning of list
                return false
            }
        }

        return true
    }

    //FILTERS GRID
    override fun restartNetworkLoad() {
        callServices()
    }

    /**
     * A category switches the app bar to back-button mode, with no profile or shadow; null brings
     * the profile back. In both cases the page scrolls to the top and the category filter is
     * updated.
     */
    override fun categorySelected(cat: FilterOptions.Category?) {
        hidePeakPerformance()
        cat?.let {
            activityBinding.showShadow = false
            activityBinding.showProfile = false
            activityBinding.showBack = true
        } ?: run {
            activityBinding.showProfile = true
            activityBinding.showBack = false
        }
        binding.homeFragmentContainer.fullScroll(View.FOCUS_UP)
        homeViewModel?.addFilter(FilterTags.CATEGORY, cat)

        if (!isFilteredInit) observeFilteredWorkouts()
    }

    /**
     * The peak performance type opens its panel instead of filtering; any other option is added as
     * a filter under its tag.
     */
    override fun filterSelected(filter: FilterOptions.FilterOption, tag: String) {
        binding.homeFragmentContainer.fullScroll(View.FOCUS_UP)
        if (filter.slug == TypeSlug.PEAK_PERFORMANCE) {
            showPeakPerformance()
        } else {
            hidePeakPerformance()
            homeViewModel?.addFilter(tag, filter)
            if (!isFilteredInit) observeFilteredWorkouts()
        }
    }

    /* PEAK PERFORMANCE METHODS */
    private fun showPeakPerformance() {
        // Disables every dropdown except focus, and marks the focus hint as selected.
        binding.showPeakPerformance = true
        activityBinding.appbar.instructors.isEnabled = false
        activityBinding.appbar.duration.isEnabled = false
        activityBinding.appbar.difficulty.isEnabled = false
        activityBinding.appbar.musicFilter.isEnabled = false
        binding.tvFilteredNoResults.visibility = View.GONE
        activityBinding.appbar.focus.setHintTextColor(
            ContextCompat.getColor(context!!, R.color.dropdown_text_selected)
        )
        // The child fragment gets the current account before it is told that it is active.
        peakPerformanceFragment?.setAccount(currentAccount)
        peakPerformanceFragment?.onScreenActive()
    }

    private fun hidePeakPerformance() {
        // The focus hint color is reset even when the panel is already hidden; only a shown panel
        // has its dropdowns re-enabled.
        activityBinding.appbar.focus.setHintTextColor(
            ContextCompat.getColor(context!!, R.color.dropdown_text_default)
        )
        if (binding.showPeakPerformance == false) {
            return
        }
        binding.showPeakPerformance = false
        activityBinding.appbar.instructors.isEnabled = true
        activityBinding.appbar.duration.isEnabled = true
        activityBinding.appbar.difficulty.isEnabled = true
        activityBinding.appbar.musicFilter.isEnabled = true
    }

    override fun onDeleteSchedule(schedule: ScheduledVideo) {
        homeViewModel?.deleteSchedule(schedule)
    }

    override fun loadScheduleWorkouts() {
        // Skipped when no account is set.
        currentAccount?.let {
            homeViewModel?.loadScheduledWorkouts(it.id)
        }
    }

    /**
     * Attaches three observers to the filtered streams. The paged list goes to
     * FilteredWorkoutsObserver, the network state ends the filter spinner, and the refresh state
     * drives the no-results text. Each call adds another set of observers.
     */
    private fun observeFilteredWorkouts() {
        homeViewModel?.apply {
            getFilteredWorkouts()?.run {
                observe(this@HomeFragment, FilteredWorkoutsObserver<VideoInfo.Video>(this@HomeFragment))
            }

            getFilteredNetworkState()?.run {
                observe(this@HomeFragment, Observer { networkState ->
                    if (networkState == NetworkState.LOADED) binding.showLoadingFilters = false
                })
            }

            getFilteredRefreshState()?.run {
                observe(this@HomeFragment, Observer { networkState ->
                    if (networkState == NetworkState.LOADED) {
                        binding.tvFilteredNoResults.visibility = View.GONE
                    } else if (networkState == NetworkState.LOADED_EMPTY) {
                        // The empty-result event is built from the labels as they are displayed,
                        // so it reflects whatever text they currently hold.
                        val category: String = binding.categoryFilterLabel.text.toString()
                        val instructor = binding.instructorFilterLabel.text.toString()
                        val type: String = binding.typeFilterLabel.text.toString()
                        val level: String = binding.levelFilterLabel.text.toString()
                        val duration: String = binding.durationFilterLabel.text.toString()
                        val music: String = binding.musicFilterLabel.text.toString()

                        withContext(action = FilterEmptyResultSender(category, instructor, duration, level, type, music))

                        // The analytics event is sent for any empty result; the no-results text
                        // shows only while filters are still active.
                        if (homeViewModel?.hasActiveFilters == true) {
                            binding.tvFilteredNoResults.visibility = View.VISIBLE
                        }
                    }
                })
            }
        }
    }

    override fun openVideo(video: VideoInfo.Video) {
        resetAnimation()
        if (video.isAssessment) {
            navigateToAssessmentFlow()
        } else {
            navigateToVideoPreview(video, false)
        }
    }

    /**
     * Wraps the tutorial as a video for the preview screen; a null duration throws.
     */
    override fun openTutorial(tutorial: TutorialInfo) {
        resetAnimation()
        val video = VideoInfo.Video(
            title = tutorial.title,
            description = tutorial.description,
            _durationSeconds = tutorial.durationSeconds!!,
            url = tutorial.url,
            instructor = tutorial.instructor
        )

        getListener()?.showTutorialPreviewFragment(video, true)
    }

    /**
     * Submits the items and installs a slider layout manager and this adapter only when the list
     * has none. It then scrolls back to the first item on every update.
     */
    private fun <T, VH: RecyclerView.ViewHolder> ListAdapter<T, VH>.submitListScroll(list: RecyclerView, items: List<T>) {
        submitList(items)

        if (list.layoutManager == null) {
            list.layoutManager = defaultSliderLayoutManager(list)
        }
        if (list.adapter == null) {
            list.adapter = this
        }
        list.smoothScrollToPosition(0)
    }

    companion object {

        /**
         * Looked up by homeFragmentIsVisible and accountDataIsCompleted. The host must add this
         * fragment under this tag for their visibility checks to pass.
         */
        const val tag: String = "HomeFragment"

        // Fragment args
        private const val ACCOUNT = "account"
        private const val SHOW_SETTINGS = "showSettings"

        /**
         * Writes the account and showSettings arguments that initializeAttributes reads.
         */
        fun newInstance(
            account: Account,
            showSettings: Boolean) = HomeFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ACCOUNT, account)
                putBoolean(SHOW_SETTINGS, showSettings)
            }
        }
    }
}

private fun View.setVisible(visible: Boolean) {
    // GONE rather than INVISIBLE, so a hidden label frees its space in the layout.
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * A null text hides the button and leaves it with empty text.
 */
internal fun Button.setConditionalText(text: String?) {
    setVisible(text != null)
    setText(text)
}
