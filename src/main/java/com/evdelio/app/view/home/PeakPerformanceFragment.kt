/*
 * Shows a specialty program's weeks of workout videos inside the home screen. A caller creates it
 * with newInstance, passing a HomeListener, and then calls setAccount and setProgramData. The
 * program id goes to PeakPerformanceViewModel, whose viewState LiveData drives the loading, data
 * and no-results flags on the data binding. Each loaded week becomes an inflated row that holds a
 * horizontal RecyclerView of days. Tapping a video either asks the listener to start the workout
 * or shows a membership dialog.
 */
package com.evdelio.app.view.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.evdelio.app.R
import com.evdelio.app.core.adapter.PerformanceWeekVideoAdapter
import com.evdelio.app.databinding.PeakPerformanceFragmentBinding
import com.evdelio.app.databinding.PeakPerformanceWeekFragmentBinding
import com.evdelio.app.util.StartSnapHelper
import com.evdelio.app.view.custom.BannerSliderLayoutManager
import com.evdelio.app.view.custom.HorizontalSpaceDecorator
import com.evdelio.app.view.custom.TouchableView
import com.evdelio.app.view.home.listener.HomeListener
import com.evdelio.app.view.home.listener.VideoListener
import com.evdelio.app.view.home.peakperformance.PeakPerformanceUIModel
import com.evdelio.app.view.home.peakperformance.PeakPerformanceViewModel
import com.evdelio.error.Resolution
import com.evdelio.error.ResolvedScreenContract
import com.evdelio.error.UIResolution
import com.evdelio.error.UIResolver
import com.evdelio.model.output.Account
import com.evdelio.model.output.PeakPerformanceDay
import com.evdelio.model.output.PeakPerformanceWeek
import com.evdelio.model.output.SpecialtyProgramsData
import com.evdelio.model.output.VideoInfo
import com.evdelio.ui.dialog.ButtonDialog

class PeakPerformanceFragment : Fragment(), ResolvedScreenContract, VideoListener {
    private lateinit var viewDataBinding: PeakPerformanceFragmentBinding
    /**
     * Created in onViewCreated and null before that, so a setProgramData call made earlier loads
     * nothing.
     */
    private var peakPerformanceViewModel: PeakPerformanceViewModel? = null
    /**
     * Supplies the userId and id passed to showStartWorkoutFragment; when it is null, nulls are
     * passed on.
     */
    private var currentAccount: Account? = null
    /**
     * Built on first need and reused on later taps, so the fragment holds at most one dialog
     * instance.
     */
    private var subscriptionDialog: ButtonDialog? = null
    /**
     * Set only by newInstance; without it, workout taps and subscription confirmations do nothing.
     */
    private var listener: HomeListener? = null

    fun setAccount(account: Account?) {
        currentAccount = account
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = PeakPerformanceFragmentBinding.inflate(inflater, container, false)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureUI()
        peakPerformanceViewModel = PeakPerformanceViewModel.newInstance(this)
        peakPerformanceViewModel?.let {
            // Observes with viewLifecycleOwner, so updates stop when the view is destroyed even if
            // the fragment instance remains.
            it.viewState?.observe(viewLifecycleOwner, {
                when (it) {
                    is PeakPerformanceUIModel.Processing -> {
                        viewDataBinding.showLoadingVideos = true
                    }
                    is PeakPerformanceUIModel.PeakPerformanceDataLoaded -> {
                        viewDataBinding.showLoadingVideos = false
                        viewDataBinding.peakPerformance = it.data
                        updateWeekRows(it.data)
                        // configureUI starts noResults at true, so the empty state shows until the
                        // first successful load clears it.
                        viewDataBinding.noResults = false
                    }
                    is PeakPerformanceUIModel.Failure -> {
                        viewDataBinding.showLoadingVideos = false
                        viewDataBinding.noResults = true
                    }
                }
            })
        }
    }

    private fun updateWeekRows(data: SpecialtyProgramsData) {
        // Clears rows from an earlier load, so a second result replaces the weeks instead of
        // appending duplicates.
        viewDataBinding.containerWeeks.removeAllViews()
        // Each video is tagged with its running day number across all weeks
        var count = 1;
        data.weeks.forEachIndexed { weekIndex, ppWeek ->
            ppWeek.days.forEachIndexed { index, day ->
                day.video?.let {
                    it.extraTag = count.toString()
                }
                // The counter advances for every day, including days without a video; with two
                // 7-day weeks, the first video of week two gets the tag "8".
                count++
            }
            // The row is built after all of its days are tagged, so the adapter receives videos
            // that already carry their tags.
            addRowForWeek(ppWeek)
        }
    }

    /**
     * Inflates against the parent of this fragment's root only for layout params, without
     * attaching; if the view or its parent is missing, the week is skipped.
     */
    private fun addRowForWeek(weekData: PeakPerformanceWeek) {
        (view?.parent as? ViewGroup)?.let { container ->
            PeakPerformanceWeekFragmentBinding.inflate(
                LayoutInflater.from(context), container, false
            ).apply {
                this.title.text = weekData.title
                this.description.text = weekData.description
                fillWorkouts(this.rvWeeks, weekData.days)
            }.also {
                // Rows are appended in week order, because updateWeekRows calls this inside its
                // loop.
                viewDataBinding.containerWeeks.addView(it.root)
            }
        }
    }

    private fun fillWorkouts(rvWeeks: RecyclerView, days: List<PeakPerformanceDay>) {
        // Each week gets its own adapter with this fragment as the VideoListener, so taps in any
        // row reach openVideo.
        val weekAdapter = PerformanceWeekVideoAdapter(this)
        rvWeeks.apply {
            // Called once on each freshly inflated RecyclerView; calling it again on the same list
            // would add another decoration.
            addItemDecoration(HorizontalSpaceDecorator(10))
            var snapHelper = StartSnapHelper()
            snapHelper.attachToRecyclerView(this)
            setHasFixedSize(true)
            adapter = weekAdapter
            layoutManager = defaultSliderLayoutManager(this)
        }.also {
            // The list is submitted only after the adapter and layout manager are set.
            weekAdapter.submitList(days)
        }
    }

    private fun getPeakPerformance(id: String) {
        peakPerformanceViewModel?.loadPeakPerformance(id)
    }

    private fun configureUI() {
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        viewDataBinding.noResults = true
        viewDataBinding.fragmentContainer.overScrollMode = (View.OVER_SCROLL_NEVER);
    }

    fun onScreenActive() {
        // Scrolls the container back to the top when the host reports this screen as active.
        viewDataBinding.fragmentContainer.fullScroll(View.FOCUS_UP)
    }

    override fun openVideo(video: VideoInfo.Video) {
        val homeActivity = activity as? HomeActivity
        // Only an explicit true allows playback; a missing activity, a null subscription or false
        // all lead to the dialog.
        if (homeActivity?.subscription?.isAllowedToWatchVideos() == true) {
            listener?.showStartWorkoutFragment(
                video,
                currentAccount?.userId,
                currentAccount?.id,
                false
            )
        } else {
            showSubDialog()
        }
    }

    private fun showSubDialog() {
        // Returns without showing anything when the fragment is not attached to a context.
        val ctx = context ?: return
        if (subscriptionDialog == null) {
            subscriptionDialog = ButtonDialog(
                ctx,
                title = getString(R.string.activate_membership_title),
                message = getString(R.string.activate_membership_confirmation),
                textPositive = getString(R.string.confirm_activate_membership)
            )
            with(subscriptionDialog!!) {
                binding.listener = View.OnClickListener {
                    // Only the single button starts a subscription; clicks with any other id are
                    // ignored.
                    if (it.id == R.id.button_single) {
                        this@PeakPerformanceFragment.listener?.startSubscription()
                    }
                }
            }
        }
        subscriptionDialog?.show()
    }

    /**
     * Both lambdas set alpha to 1 and make the view touchable, so the two callbacks behave the
     * same.
     */
    private fun defaultSliderLayoutManager(list: RecyclerView) = BannerSliderLayoutManager(
        context,
        list,
        4,
        { view: TouchableView? ->
            view?.alpha = 1f
            view?.touchable = true
        },
        { view: TouchableView? -> view?.alpha = 1f; view?.touchable = true }
    )

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the observers this fragment registered when the fragment itself is destroyed.
        peakPerformanceViewModel?.removeObservers(this)
    }

    /**
     * Rebuilt on each access; throws when the host activity is not a HomeActivity.
     */
    override val resolution: Resolution get() {
        return UIResolution(
            UIResolver(
                activity as? HomeActivity
                    ?: throw Exception("Activity does not implement Resolution")
            )
        )
    }

    companion object {
        const val TAG = "PeakPerformanceFragment"

        /**
         * The arguments bundle stays empty; the listener is kept in a field rather than in the
         * arguments.
         */
        fun newInstance(listener: HomeListener): PeakPerformanceFragment {
            val args = Bundle()
            return PeakPerformanceFragment().also {
                it.arguments = args
                it.listener = listener
            }
        }
    }

    fun setProgramData(program: SpecialtyProgramsData) {
        // A program without an id starts no load.
        program.id?.let {
            getPeakPerformance(it)
        }
    }
}
