/*
 * Shows a two-column grid of tutorial videos, either during onboarding or from the home screen,
 * and sends its clicks to whichever host it runs in. createBinding inflates the layout, turns on
 * loading, builds the view model and its observers, asks it to load tutorials, and then sets up
 * the grid. When the tutorial list arrives, loading is turned off and an adapter is built whose
 * card clicks turn the bound tutorial into a VideoInfo.Video for the host. fromAddProfile, set by
 * newInstance, decides whether leaving opens home or goes back.
 */
package com.evdelio.app.view.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.evdelio.app.R
import com.evdelio.app.core.ui.FragmentListener
import com.evdelio.app.databinding.ItemWalkthroughVideoBinding
import com.evdelio.app.databinding.WalkthroughFragmentBinding
import com.evdelio.app.core.adapter.EvdeLioAdapter
import com.evdelio.app.util.withContext
import com.evdelio.app.view.home.HomeActivity
import com.evdelio.app.view.onboarding.listener.OnBoardingListener
import com.evdelio.app.view.onboarding.viewholder.WalkthroughViewHolder
import com.evdelio.app.viewmodel.WalkthroughViewModel
import com.evdelio.common.SharedPrefUtil
import com.evdelio.core.ViewWithEmptyToolbar
import com.evdelio.model.output.VideoInfo
import com.evdelio.ui.EvdeLioFragment
import com.evdelio.ui.viewholders.ViewHolderBinding
import com.evdelio.ui.widgets.SpaceDecorator
import com.evdelio.utils.FirebaseAnalyticsUtil

class WalkthroughFragment : EvdeLioFragment<OnBoardingListener>(R.layout.walkthrough_fragment),
    View.OnClickListener, ViewWithEmptyToolbar {
    private lateinit var binding: WalkthroughFragmentBinding

    /**
     * Read only in finishFragment, where it makes an onboarding host start home instead of popping
     * this fragment.
     */
    private var fromAddProfile: Boolean = false
    private var walkthroughViewModel: WalkthroughViewModel? = null

    override fun createBinding(
        layout: Int,
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            layout, container, attachToParent
        )
        binding.listener = this
        binding.showLoading = true
        // Has to run before loadTutorials, because it is what assigns walkthroughViewModel;
        // otherwise the safe call below would skip loading.
        initObservers()

        if (listener is OnBoardingListener) listener
            ?.updateBackground(R.color.white)

        walkthroughViewModel?.loadTutorials(false)

        binding.videoTutorialList.let {
            // Two cards per row.
            it.layoutManager = GridLayoutManager(it.context, 2)
            it.addItemDecoration(
                SpaceDecorator
                    (it.resources.getDimensionPixelSize(R.dimen.video_tutorial_margin))
            )
        }
        FirebaseAnalyticsUtil.setCurrentScreen(this)
        return binding.root
    }

    companion object {
        const val tag = "WalkthroughFragment"
        fun newInstance(fromAddProfile: Boolean = false) = WalkthroughFragment().also {
            it.arguments = Bundle()
            it.fromAddProfile = fromAddProfile
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.backButton -> finishFragment()
            // In onboarding, subscribe goes straight to home with the saved current user, and the
            // !! throws if there is none; with any other host it acts like the back button.
            R.id.goToSubscribe -> if (listener is OnBoardingListener)
                withContext(false) {
                    listener
                        ?.startHome(SharedPrefUtil.getCurrentUser(it)!!, false)
                } else finishFragment()
        }
    }

    private fun finishFragment() {
        // The onboarding check comes first, so the FragmentListener branch only handles other
        // hosts; a host that is neither gets no action.
        when (listener) {
            is OnBoardingListener -> if (fromAddProfile) withContext(false) {
                listener?.startHome(
                    SharedPrefUtil.getCurrentUser(it)!!, false
                )
            } else listener?.onBackPressed(WalkthroughFragment.tag)
            is FragmentListener -> (listener as FragmentListener).onBackPressed(WalkthroughFragment.tag)
        }
    }

    private fun initObservers() {
        // The !! throws if the factory returns null; observers use viewLifecycleOwner so they stop
        // when this view is destroyed.
        walkthroughViewModel = WalkthroughViewModel.newInstance(this)!!.also { viewModel ->
            viewModel.getTutorialVideos().observe(viewLifecycleOwner, Observer {
                it?.let { tutorialVideos ->
                    binding.showLoading = false
                    // More than two videos means more than one row, for example three videos fill
                    // two rows, so the list gets a fixed height; with two or fewer it keeps its
                    // layout height.
                    if (tutorialVideos.size > 2) binding.videoTutorialList
                        .layoutParams.height = resources.getDimensionPixelSize(
                        R.dimen.onboarding_wt_card_list_height)
                    // The adapter binds each position and numbers cards with pos + 1, so the first
                    // card shows 1.
                    withContext { context ->
                        binding.videoTutorialList.adapter = EvdeLioAdapter(
                            context,
                            tutorialVideos,
                            R.layout.item_walkthrough_video
                        ) { holder: ViewHolderBinding<ItemWalkthroughVideoBinding>, pos: Int ->
                            WalkthroughViewHolder(holder).configureView(
                                context,
                                tutorialVideos[pos],
                                pos + 1,
                                View.OnClickListener {
                                    startVideoPlayer(holder)
                                }
                            )
                        }
                    }
                }
            })
            // An error only hides the spinner and leaves the list without an adapter.
            viewModel.readOnlyError().observe(viewLifecycleOwner, Observer {
                binding.showLoading = false
            })
        }
    }

    /**
     * Copies the fields of the bound card's tutorial; if there is none, the fields are null and
     * the duration is 0. An onboarding listener wins over HomeActivity, and with neither host
     * nothing opens.
     */
    internal fun startVideoPlayer(holder: ViewHolderBinding<ItemWalkthroughVideoBinding>) {
        val video = VideoInfo.Video()
        val tutorial = holder.binding?.tutorialInfo
        video.title = tutorial?.title
        video.description = tutorial?.description
        video.url = tutorial?.url
        video.durationSeconds = tutorial?.durationSeconds ?: 0
        video.instructor = tutorial?.instructor
        if (listener is OnBoardingListener)
            listener?.showTutorialPreviewFragment(video)
        else if (activity is HomeActivity)
            (activity as HomeActivity).showTutorialPreviewFragment(video, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes observers registered with this fragment as owner when it is destroyed.
        walkthroughViewModel?.removeObservers(this)
    }
}
