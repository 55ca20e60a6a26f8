/*
 * Shows the current profile's stats and a paged, sectioned workout history, and opens the selected
 * workout. createBinding wires the views, then initObservers creates the ProfileViewModel and
 * subscribes to it, and reloadContent resets the list state and calls the services. History
 * results flow into loadWorkouts, which merges them, groups them into header sections and builds
 * or refreshes the adapter. Tapping a row asks for that workout's detail, which showWorkoutDetails
 * renders. Tapping the title or the go arrow builds a subscription dialog and either launches the
 * video through the listener or shows the dialog.
 */
package com.evdelio.app.view.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdelio.app.R
import com.evdelio.app.core.adapter.EvdeLioAdapter
import com.evdelio.app.core.ui.EvdeLioDetailsFragment
import com.evdelio.app.databinding.ItemSettingsStatsBinding
import com.evdelio.app.databinding.SettingsStatsFragmentBinding
import com.evdelio.app.util.BindingAdapters
import com.evdelio.app.util.LoadMoreListener
import com.evdelio.app.util.OnScrollLoadMore
import com.evdelio.app.util.withContext
import com.evdelio.app.view.home.BadgeGridAdapter
import com.evdelio.app.view.settings.listener.SettingsMasterListener
import com.evdelio.app.view.settings.viewholder.StatsViewHolder
import com.evdelio.app.viewmodel.ProfileViewModel
import com.evdelio.common.EventObserver
import com.evdelio.common.SharedPrefUtil
import com.evdelio.model.extension.isNotDirty
import com.evdelio.model.output.Account
import com.evdelio.model.output.Subscription
import com.evdelio.model.output.VideoInfo.Video
import com.evdelio.model.output.WorkoutHistory
import com.evdelio.model.output.WorkoutHistorySelectable
import com.evdelio.ui.dialog.ButtonDialog
import com.evdelio.utils.ErrorUtils
import com.evdelio.utils.FirebaseAnalyticsUtil
import java.util.Locale

class SettingStatFragment : EvdeLioDetailsFragment<SettingsMasterListener>(R.layout.settings_stats_fragment), LoadMoreListener, Settings {

    private lateinit var account: Account
    /**
     * Read from the arguments on every access; null when there are no arguments or no "assessment"
     * entry.
     */
    private val assessmentVideo: Video? get() = arguments?.getParcelable("assessment")
    private val subscription: Subscription? get() = arguments?.getParcelable("subscription")
    /**
     * Latest workout detail from the view model; showWorkoutDetails reads it.
     */
    private var currentWorkout: WorkoutHistory? = null
    internal lateinit var binding: SettingsStatsFragmentBinding
    /**
     * Null until the first history batch arrives. reloadContent sets it back to null so the next
     * batch builds a fresh adapter.
     */
    internal var adapter: EvdeLioAdapter<WorkoutHistorySelectable, ItemSettingsStatsBinding>? = null

    private var subscriptionDialog: ButtonDialog? = null

    private var maxPages: Int = 0
    private var page: Int = 0

    internal var profileViewModel: ProfileViewModel? = null

    /**
     * Backing list of the adapter. Once the adapter exists it is changed in place, because the
     * adapter and the row click lambda hold this same reference.
     */
    internal var workoutList: MutableList<WorkoutHistorySelectable> = mutableListOf()
    /**
     * Every history item received so far, across pages, kept without duplicates (by equals). Rows
     * are rebuilt from it on each batch.
     */
    private val workoutListOriginal: MutableList<WorkoutHistory> = mutableListOf()

    /**
     * Video of the last tapped row; onValidSubscription launches it.
     */
    internal var videoSelected : Video? = null

    init {
        page = 1
        maxPages = 1
    }

    override fun createBinding(
        layout: Int,
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): View {
        // Assigned first because every later step writes through it.
        binding =
            DataBindingUtil.inflate(inflater, layout, container, attachToParent)
        // Reads the account set by newInstance; after recreation it is read from the stored
        // current user.
        if (!this::account.isInitialized) {
            // The !! throws if no current user is stored.
            account = SharedPrefUtil.getCurrentUser(inflater.context)!!
        }
        binding.account = account
        binding.rvWorkouts.layoutManager = LinearLayoutManager(context)

        val layoutManager = binding.rvWorkouts.layoutManager
        // The scroll listener is given this fragment as its LoadMoreListener, so loadMoreElements
        // is the hook it calls.
        binding.rvWorkouts.addOnScrollListener(OnScrollLoadMore(layoutManager!!, this))
        binding.btnEditPhoto.setOnClickListener {
            listener?.editProfilePhoto()
        }

        binding.workoutTitle.setOnClickListener {
            openStartVideoFrag()
        }

        binding.imgGo.setOnClickListener {
            openStartVideoFrag()
        }

        // Must run before reloadContent: initObservers creates profileViewModel, and callServices
        // calls it with ?. so the requests would be skipped while it is null.
        initObservers()

        reloadContent()

        FirebaseAnalyticsUtil.setCurrentScreen(this)

        return binding.root
    }

    /**
     * Both requests use the current account; history is asked for at the current page.
     */
    private fun callServices() {
        binding.showLoading = true
        profileViewModel?.getWorkoutHistory(page, account)
        profileViewModel?.getProfile(account.userId, account.id)
    }

    /**
     * Rebuilds all rows from workoutListOriginal. The first row is a header, and a row becomes a
     * header when setIsHeader on its previous row's history returns true. Each header's
     * headerTotal is the distance to the next header. For example, with rows A,B,C,D and headers
     * at A and C, A gets 2 - 0 = 2 at C, and C gets 4 - 2 = 2 after the loop.
     */
    private fun loadWorkouts(workouts: List<WorkoutHistory>) {
        binding.showLoading = false
        workouts.forEach {
            // contains uses equals, so items repeated across pages are added once.
            if (!workoutListOriginal.contains(it)) {
                workoutListOriginal.add(it)
            }
        }
        var posHistoryList = 0 //Global Index
        var lastHeaderHistoryList = 0 //Last header index to update total
        // Local to this call and captured by the click lambda. It starts at 0, so the first tap
        // also clears the selection flag on row 0.
        var lastSelected = 0
        val newWorkoutList = mutableListOf<WorkoutHistorySelectable>()

        workoutListOriginal.forEach {
            val wk = WorkoutHistorySelectable(false, it)

            if (posHistoryList == 0) //First position is always header
                wk.isHeader = true
            else {
                if (wk.setIsHeader(newWorkoutList[posHistoryList - 1].workoutHistory)) { //Previous element is not duplicated

                    wk.isHeader = true //Set as header
                    val total =
                        posHistoryList - lastHeaderHistoryList //Total for last secction
                    newWorkoutList[lastHeaderHistoryList].headerTotal = total
                    lastHeaderHistoryList = posHistoryList
                }
            }
            newWorkoutList.add(wk)
            posHistoryList++
        }
        // Update size for last header
        if (newWorkoutList.size > 0) {
            val total = posHistoryList - lastHeaderHistoryList //Total for last secction
            newWorkoutList[lastHeaderHistoryList].headerTotal = total
        }

        if (adapter == null) {
            workoutList = newWorkoutList

            withContext { context ->
                adapter = EvdeLioAdapter(
                    context,
                    workoutList,
                    R.layout.item_settings_stats
                ) { holder, pos ->
                    val viewHolder = StatsViewHolder(holder)
                    // On a row tap: hide the details, request that workout's detail, remember its
                    // video, move the selected flag from the last row to this one and redraw both
                    // rows.
                    viewHolder.configureView(workoutList, pos) {
                        binding.showDetails = false
                        profileViewModel?.getWorkoutDetail(workoutList[pos].workoutHistory.id!!)
                        videoSelected = workoutList[pos].workoutHistory.video
                        workoutList[lastSelected].selected = false
                        workoutList[pos].selected = true
                        adapter!!.notifyItemChanged(lastSelected)
                        adapter!!.notifyItemChanged(pos)
                        lastSelected = pos
                    }
                }
            }
            binding.rvWorkouts.adapter = adapter
        } else {
            // clear plus addAll keeps the same list instance the adapter and click lambda use.
            workoutList.clear()
            workoutList.addAll(newWorkoutList)
            adapter!!.notifyDataSetChanged()
        }
    }

    private fun updateMyxScore() {
        // Each stat shows "--" when the workout block or that field is null.
        binding.totalWorkouts.text = account.workout?.total_workouts?.toString() ?: "--"
        binding.myxfitScore.text = account.workout?.myx_score?.toString() ?: "--"
        binding.maxCalBurn.text = account.workout?.max_cal_burn?.toString() ?: "--"
    }

    private fun initObservers() {
        profileViewModel = ProfileViewModel.newInstance(this)

        // A new profile replaces the account, is stored through SharedPrefUtil and refreshes the
        // score fields.
        profileViewModel!!.profileInfo().observe(viewLifecycleOwner, { account ->
            account?.let {
                this.account = account
                withContext(false) {
                    SharedPrefUtil.setAccount(it, account)
                }
                updateMyxScore()
            }
        })

        profileViewModel?.workoutHistory()?.observe(viewLifecycleOwner, { list ->
            list?.let {
                // Each emitted list is merged into the accumulated history by loadWorkouts.
                loadWorkouts(list.toMutableList())
            }
        })

        profileViewModel?.historyLoading?.observe(viewLifecycleOwner, {
            binding.showLoading = it
        })

        // A detail result shows the details panel and renders it.
        profileViewModel?.workoutDetail()?.observe(viewLifecycleOwner, { wDetail ->
            wDetail?.let {
                binding.showDetails = true
                currentWorkout = wDetail
                showWorkoutDetails()
            }
        })

        profileViewModel?.readOnlyError()?.observe(viewLifecycleOwner, {
            binding.showLoading = false
        })

        // Observed with the fragment itself as owner, not viewLifecycleOwner. A retry event reruns
        // both service calls.
        profileViewModel?.retryError?.observe(this, EventObserver {
            binding.showLoading = false
            callServices()
        })

    }

    /**
     * Cleared first so a workout without badges does not keep the previous workout's grid.
     */
    private fun showWorkoutDetails() {
        binding.badgesList.adapter = null
        currentWorkout?.apply {

            binding.workoutTitle.text = video?.title
            binding.tvCoach.text = video?.instructor?.fullName
            // The duration's name is preferred. Otherwise whole minutes are derived from seconds,
            // e.g. 125 s gives "2".
            video?.duration?.name?.let {
                binding.tvTime.text = it
            } ?: run {
                binding.tvTime.text = (durationInSeconds / 60).toString()
            }

            // Minus signs are stripped from the text, e.g. -350 shows "350".
            binding.tvCals.text = calories.toString().replace("-","")
            binding.tvAvgHR.text = dimensions?.heart_rate?.average?.toString() ?: "- -"
            binding.tvMaxHR.text = dimensions?.heart_rate?.max?.toString() ?: "- -"

            // Set zones
            if (!hrZones.isNullOrEmpty() && haveWorkedZones()) {
                binding.tvNoHR.visibility = View.GONE

                withContext() { context ->
                    binding.zone1.setBackgroundColor(ContextCompat.getColor(context, R.color.workout_zone1))
                    binding.zone2.setBackgroundColor(ContextCompat.getColor(context, R.color.workout_zone2))
                    binding.zone3.setBackgroundColor(ContextCompat.getColor(context, R.color.workout_zone3))
                }

                // Emptied first so zones missing from hrZones show nothing instead of the previous
                // workout's values.
                binding.tvZone1.text = ""
                binding.tvZone2.text = ""
                binding.tvZone3.text = ""

                hrZones.orEmpty().forEach { hr ->
                    val zoneName = hr.zone?.lowercase(Locale.getDefault())
                    // Zone names are matched case-insensitively against the localized zone
                    // strings. Names that match none are ignored, and a later entry for the same
                    // zone overwrites an earlier one.
                    when (zoneName) {
                        getString(R.string.zone_1).lowercase(Locale.getDefault()) ->
                            binding.tvZone1.text =
                                String.format(
                                    getString(R.string.hr_zone_val),
                                    hr.time,
                                    hr.calories
                                )
                        getString(R.string.zone_2).lowercase(Locale.getDefault()) ->
                            binding.tvZone2.text =
                                String.format(
                                    getString(R.string.hr_zone_val),
                                    hr.time,
                                    hr.calories
                                )
                        getString(R.string.zone_3).lowercase(Locale.getDefault()) ->
                            binding.tvZone3.text =
                                String.format(
                                    getString(R.string.hr_zone_val),
                                    hr.time,
                                    hr.calories
                                )
                    }
                }
            }else{
                binding.tvNoHR.visibility = View.VISIBLE

                withContext() { context ->
                    binding.zone1.setBackgroundColor(ContextCompat.getColor(context, R.color.workout_zone1_no))
                    binding.zone2.setBackgroundColor(ContextCompat.getColor(context, R.color.workout_zone2_no))
                    binding.zone3.setBackgroundColor(ContextCompat.getColor(context, R.color.workout_zone3_no))
                }

                binding.tvZone1.text = ""
                binding.tvZone2.text = ""
                binding.tvZone3.text = ""
            }

            // The badge grid is set only when the workout has at least one badge.
            currentWorkout?.badgesHistory?.apply {

                if (isNotEmpty()) {

                    withContext() { context ->
                         val adapter = BadgeGridAdapter(context)
                         adapter.setBadges(this)
                        binding.badgesList.adapter = adapter
                    }
                }
            }
        }
    }

    /**
     * Paging is left to the view model; the fragment's page field is not changed here.
     */
    override fun loadMoreElements() {
        profileViewModel?.loadMore(account)
    }

    private fun toggleDeleteButton() {
        // ivMaster is shown only for profileNumber 0.
        if (account.profileNumber == 0) {
            binding.ivMaster.visibility = View.VISIBLE
        } else {
            binding.ivMaster.visibility = View.GONE
        }
    }

    /**
     * Re-reads the current user, redraws avatar and stats, drops all list state and fetches page 1
     * again.
     */
    override fun reloadContent() {
        super.reloadContent()

        withContext(false) {
            account = SharedPrefUtil.getCurrentUser(it)!!
        }

        // The photo is loaded when isNotDirty() is false; otherwise the initials are shown over a
        // plain color.
        if (!account.photoUrl.isNotDirty()) {
            binding.txtProfileInitials.visibility = View.INVISIBLE
            BindingAdapters.setRoundedImage(binding.camera, account.photoUrl)
        } else {
            binding.camera?.setImageResource(R.color.settings_profile_image)
            binding.txtProfileInitials.visibility = View.VISIBLE
            binding.txtProfileInitials.text = account.accountInitials
        }

        updateMyxScore()

        // Detaching and nulling the adapter makes loadWorkouts build a new one. Clearing
        // workoutListOriginal drops rows from earlier pages.
        binding.rvWorkouts.adapter = null
        adapter = null
        workoutListOriginal.clear()
        page = 1
        maxPages = 0

        callServices()
        toggleDeleteButton()
    }

    /**
     * A missing subscription counts as not allowed. If openStartVideoFrag has not built the dialog
     * yet, nothing is shown.
     */
    fun verifySubscription() {
        if (subscription?.isAllowedToWatchVideos() == true)
            onValidSubscription(false)
        else
            subscriptionDialog?.show()
    }

    /**
     * Gets the user ID and Account ID then sends to the Workout Video screen
     * @param isScheduled Boolean that indicates the type of workout requested
     */
    fun onValidSubscription(isScheduled: Boolean) {
        videoSelected?.let {
            // Exact, case-sensitive match on "Assessment"; the !! throws if the category or its
            // name is null.
            val isAssessment = it.category!!.name!!.equals("Assessment")
            if (isAssessment){
                if (assessmentVideo!= null)
                    // For assessments, the video from the arguments is launched, not the selected
                    // row's video.
                    listener?.showAssessmentFragment(assessmentVideo!!, account.userId, account.id)
                else
                    ErrorUtils.showError(activity!!, "Assessment is not available, please go to Dashboard.")
            }
            else listener?.showStartWorkoutFragment(it, account.userId, account.id, isScheduled)
        }
    }

    private fun openStartVideoFrag() {
        // A new dialog is built on each tap; its single button starts the subscription through the
        // listener.
        withContext { context ->
            subscriptionDialog = ButtonDialog(context,
                title = getString(R.string.activate_membership_title),
                message = getString(R.string.activate_membership_confirmation),
                textPositive = getString(R.string.confirm_activate_membership))
        }
        subscriptionDialog!!.binding.listener = View.OnClickListener { v ->
            if (v.id == R.id.button_single) { // Ok button
                listener!!.startSubscription()
            }
        }
        // Called after the dialog exists so verifySubscription can show it.
        verifySubscription()
    }


    companion object {
        const val tag: String = "SettingStatFragment"

        /**
         * The subscription and assessment are kept in the arguments bundle. The account and listener
         * are set on the instance directly; after recreation they come from the stored current user
         * and the parent fragment.
         */
        fun newInstance(account: Account, parent: SettingsMasterListener, subscription: Subscription?, assessment: Video?): SettingStatFragment {
            // The assessment is put after the bundle is assigned, and it still reaches the
            // fragment's arguments because both refer to the same Bundle instance.
            val args = Bundle()
            val fragment = SettingStatFragment()
            args.putParcelable("subscription", subscription)
            fragment.arguments = args
            fragment.account = account
            args.putParcelable("assessment", assessment)
            fragment.setListener(parent)
            return fragment
        }
    }
}
