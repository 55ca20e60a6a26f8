/*
 * Hosts the home screen and every screen stacked over it in the single R.id.root container,
 * turning the HomeListener callbacks from those fragments into fragment adds, replaces and
 * back-stack pops. The account comes from the launching intent and is refreshed from
 * SharedPrefUtil after profile or workout changes. A back-stack listener prepares the toolbar
 * again whenever the top fragment changes, and replays a network loss that was held back while the
 * video player was on top. Connectivity callbacks show a Wi-Fi chooser, mark the home content for
 * reload, and reload it a few seconds after the connection returns. The tag strings passed when
 * adding fragments are the same ones later used to find or pop them, so they must stay in step.
 */
package com.evdelio.app.view.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.evdelio.app.util.SessionUtil
import com.evdelio.app.view.assessment.AssessmentErrorFragment
import com.evdelio.app.view.assessment.AssessmentFragment
import com.evdelio.app.view.assessment.AssessmentResultFragment
import com.evdelio.app.view.assessment.PairBluetoothFragment
import com.evdelio.app.view.home.listener.HomeListener
import com.evdelio.app.view.onboarding.AddUserFragment
import com.evdelio.app.view.onboarding.OnboardingActivity
import com.evdelio.app.view.onboarding.SetupProfileFragment
import com.evdelio.app.view.onboarding.TutorialPreviewFragment
import com.evdelio.app.view.onboarding.WalkthroughFragment
import com.evdelio.app.view.settings.SettingsFragment
import com.evdelio.app.view.settings.SettingsPersonalFragment
import com.evdelio.common.SharedPrefUtil
import com.evdelio.core.VideoPlayerType
import com.evdelio.core.extension.addFragmentToActivity
import com.evdelio.core.extension.nextActivity
import com.evdelio.core.extension.removeCurrentFragment
import com.evdelio.core.extension.removeFragment
import com.evdelio.core.extension.replaceFragmentInActivity
import com.evdelio.core.extension.replaceFragmentInActivityNoAnimation
import com.evdelio.dashboard.R
import com.evdelio.model.output.Account
import com.evdelio.model.output.MyxZones
import com.evdelio.model.output.ScheduledVideo
import com.evdelio.model.output.Subscription
import com.evdelio.model.output.VideoInfo.Video
import com.evdelio.model.output.WorkoutCreateResponse
import com.evdelio.ui.MyxBaseActivity
import com.evdelio.utils.ErrorUtils
import com.evdelio.utils.ToolbarUtil
import com.polidea.rxandroidble2.RxBleDevice
import io.alterac.blurkit.BlurKit
import java.util.Date
import timber.log.Timber

@SuppressLint("LogNotTimber")
class HomeActivity : MyxBaseActivity(), HomeListener {

    companion object {
        /**
         * Lives in the companion object, so one value is shared by every HomeActivity instance in
         * the process.
         */
        var inWorkout: Boolean = false
    }

    var subscription: Subscription? = null

    private lateinit var session: SessionUtil
    /**
     * Built on first use; showLoader opens it before the home fragment is posted, and
     * initialLoadingFinished closes it.
     */
    private val loadingDialog by lazy { LoadingFragment(this) }

    /**
     * Set once in onCreate from a non-null getBooleanExtra result, before showHomeFragment can
     * read it with !!.
     */
    private var showSettings: Boolean? = null

    // if connection lost, then it will need to reload home
    private var needToReload = false
    private var clearFilters = false
    /**
     * Set when the connection drops while VideoPlayerFragment is on top, so the Wi-Fi chooser is
     * not shown over playback. The back-stack listener replays the loss once HomeFragment is on
     * top again.
     */
    private var connectionLostOnVideoPlayer = false
    fun getClearFilters(): Boolean {
        return clearFilters
    }

    fun setClearFilters(clearFilters: Boolean) {
        this.clearFilters = clearFilters
    }


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dimBackground(0)

        currentAccount = intent.getParcelableExtra("account")
        mBinding.account = currentAccount
        if (currentAccount?.photoUrl.isNullOrEmpty()) {
            mBinding.appbar.toolbar.txtProfileInitials.visibility = View.VISIBLE
            mBinding.appbar.toolbar.txtProfileInitials.text = mBinding.account?.accountInitials
        } else {
            mBinding.appbar.toolbar.txtProfileInitials.visibility = View.GONE
        }

        showSettings = intent.getBooleanExtra("showSettings", false)
        val redirectToAccount = intent.getBooleanExtra("redirectToAccount", false)

        //set session time
        SharedPrefUtil.setSessionTime(this, Date())
        // Both timestamps get the same moment, so the session and inactivity clocks start
        // together.
        SharedPrefUtil.setInactiveSessionTime(this, Date())

        // Must be assigned here, because onDestroy calls stopTimer on this lateinit field.
        session = SessionUtil(this)
        //redirect to account
        if (redirectToAccount) {
            // Only this path reads the subscription extra. It opens the account settings directly
            // and skips both the loader and HomeFragment.
            val subscription = intent.getParcelableExtra<Subscription>("subscription")
            replaceFragmentInActivity(
                SettingsFragment.newInstance(
                    currentAccount,
                    subscription,
                    SettingsFragment.SettingsOption.ACCOUNT,
                    null,
                    true
                ), R.id.root, "SettingsFragment", true
            )
        } else {
            showLoader()
            showHomeFragment()
        }


        // Runs after every push or pop, so the toolbar always matches the fragment now shown in
        // R.id.root.
        supportFragmentManager.addOnBackStackChangedListener(object : FragmentManager.OnBackStackChangedListener {
            override fun onBackStackChanged() {
                val currentFragment =
                    supportFragmentManager.findFragmentById(R.id.root)

                if (currentFragment != null) {
                    if(currentFragment is SettingsPersonalFragment) {
                        Timber.d("reloadContent of SettingsPersonalFragment from HomeActivity")
                        // Refreshes the personal settings screen whenever it becomes the top
                        // fragment again, for example after a fragment above it is popped.
                        currentFragment.reloadContent()
                    }
                    ToolbarUtil.prepareToolbar(mBinding, currentFragment)
                    if (currentFragment is HomeFragment) {
                        // Calling onConnectionLost now finds HomeFragment on top, so it shows the
                        // Wi-Fi chooser, sets needToReload and clears this flag.
                        if (connectionLostOnVideoPlayer) {
                            onConnectionLost()
                        }

                        val myxMedia = currentFragment.myxVideoFragment
                        // With the media view open, the toolbar follows the embedded video
                        // fragment rather than HomeFragment itself.
                        if (currentFragment.binding.showMyxMedia == true && myxMedia != null) {
                            ToolbarUtil.prepareToolbar(mBinding, myxMedia)
                        } else if (currentFragment.binding.hasFilters == true) {
                            ToolbarUtil.prepareToolbar(mBinding, currentFragment)
                            // These binding flags are written after prepareToolbar, so they are
                            // the values left in place for the filtered view.
                            mBinding.showShadow = false
                            mBinding.showProfile = false
                            mBinding.showBack = true
                        } else {
                            ToolbarUtil.prepareToolbar(mBinding, currentFragment)
                            mBinding.showShadow = false
                        }

                    }


                }

            }
        })
    }

    private fun showHomeFragment() {
        // Delays the replace by 150 ms after the loader is shown. Because showSettings is read
        // when the runnable runs, it must already be set by then.
        Handler().postDelayed(
            object : Runnable {
                override fun run() {
                    this@HomeActivity.replaceFragmentInActivityNoAnimation(
                        HomeFragment.newInstance(
                            currentAccount,
                            showSettings!!
                        ),
                        R.id.root, "HomeFragment", false
                    )
                }
            }, 150
        )

    }

    private fun showLoader() {
        loadingDialog.show()
    }

    private fun dismissLoader() {
        loadingDialog.dismiss()
    }

    fun startWalkthroughFragment() {
        replaceFragmentInActivity(
            WalkthroughFragment.newInstance(),
            R.id.root, "WalkthroughFragment",true
        )
    }



    override fun onDestroy() {
        // Stops the session timer before the activity is torn down.
        session.stopTimer()
        super.onDestroy()
    }

    override fun onBackPressed(tag: String) {
        removeFragment(tag)
    }

    override fun onBackPressed() {
        // With an empty back stack nothing is stacked over home, so the default behaviour handles
        // the press.
        if (supportFragmentManager.backStackEntryCount == 0) {
            super.onBackPressed()
            return
        }

        // check if there are mmore fragments
        // if the workout done without exit video player
        val backStackCount = supportFragmentManager.backStackEntryCount
        if (backStackCount - 1 != -1) {
            var backEntry: FragmentManager.BackStackEntry? =
                supportFragmentManager.getBackStackEntryAt(backStackCount - 1)
            val tag = backEntry?.name
            // The top entry's name is the tag passed to addFragmentToActivity. Leaving the player
            // calls toogleConnectionHandler(true), matching the false passed in
            // showVideoPlayerFragment.
            if (tag == "VideoPlayerFragment") {
                toogleConnectionHandler(true)
            }
        }

        super.onBackPressed()
    }

    override fun showStartWorkoutFragment(
        video: Video,
        userId: Int?,
        profileId: Int?,
        isScheduled: Boolean,
    ) {
        // Added, not replaced, so the screen underneath keeps its state and comes back on back
        // press.
        addFragmentToActivity(
            StartWorkoutFragment.newInstance(
                video,
                userId,
                profileId,
                isScheduled
            ),
            R.id.root, "StartWorkoutFragment",true
        )
    }

    override fun startSubscription() {
        // OnboardingActivity receives the flag under the key "subscription" in the extras bundle.
        val data = Bundle().apply {
            putBoolean("subscription", true)
        }
        nextActivity(OnboardingActivity::class.java, data, false)
    }

    override fun showSettingsFragment(
        subscription: Subscription?,
        showSetting: SettingsFragment.SettingsOption,
        assessment: Video, doOnViewCreated: () -> Unit
    ) {
        addFragmentToActivity(
            SettingsFragment.newInstance(
                currentAccount,
                subscription,
                showSetting, assessment, doOnViewCreated = doOnViewCreated
            ), R.id.root, "SettingsFragment",true
        )
    }

    override fun showVideoPlayerFragment(
        video: Video,
        workoutOutput: WorkoutCreateResponse,
        selectedBTDevice: RxBleDevice?,
        isHeadSetSelected: Boolean?,
        delegateFragment: String,
        isScheduled: Boolean,
        startingHr: Int?,
        videoPlayerType: VideoPlayerType
    ) {
        // Pops the fragment that launched the player and everything above it, so back from the
        // player lands on the screen beneath that fragment.
        supportFragmentManager.popBackStack(delegateFragment, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        toogleConnectionHandler(false)
        addFragmentToActivity(
            VideoPlayerFragment.newInstance(
                currentAccount,
                video,
                workoutOutput,
                selectedBTDevice,
                isHeadSetSelected,
                delegateFragment,
                isScheduled, startingHr, videoPlayerType
            ),
            R.id.root, "VideoPlayerFragment",true
        )
    }

    override fun dimBackground(dimAmount: Int) {
    }

    override fun reloadPersonalInfo() {
        val fragment =
            supportFragmentManager.findFragmentByTag("HomeFragment") as HomeFragment
        currentAccount = SharedPrefUtil.getCurrentUser(this)!!

        fragment.setUserAccount(currentAccount, true)

        //update settings account
        val fragmentSettings =
            supportFragmentManager.findFragmentByTag("SettingsFragment") as? SettingsFragment

        fragmentSettings?.setUserAccount(currentAccount)

    }

    override fun reloadContent() {
        val fragment =
            supportFragmentManager.findFragmentByTag("HomeFragment") as HomeFragment
        // Resets the flag before calling services, so a second call does nothing until
        // loadingProfile is set true again.
        if (fragment.loadingProfile.get()) {
            fragment.loadingProfile.set(false)
            fragment.callServices()
        }
    }

    fun toogleConnectionHandler(enabled: Boolean) {
    }

    fun onWorkoutClosed() {
        toogleConnectionHandler(true)
        val settingFragment =
            supportFragmentManager.findFragmentByTag("SettingsFragment") as? SettingsFragment
        // Settings is popped only while visible, so the user returns straight to home after a
        // workout started from there.
        if (settingFragment != null && settingFragment.isVisible) {
            supportFragmentManager.popBackStack("SettingsFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }

        val fragment =
            supportFragmentManager.findFragmentByTag("HomeFragment") as HomeFragment
        fragment.clearFilterIfNeeded()
        val currentUser = SharedPrefUtil.getCurrentUser(this)
        // Prefers the user stored in preferences and falls back to the in-memory account when none
        // is stored.
        fragment.setUserAccount(currentUser ?: currentAccount, true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Passes an empty Intent in place of null, so the superclass never receives a null data
        // argument.
        super.onActivityResult(requestCode, resultCode, data ?: Intent())
    }

    override fun toogleSettingsMenu(enabled: Boolean) {
        // Toggles the filter control in the app bar through data binding.
        mBinding.appbar.showFilters = enabled
    }

    override fun reloadCurrentAccount(account: Account) {
        // Only replaces the field; fragments already showing the old account are not refreshed
        // here.
        currentAccount = account
    }

    override fun showAddUserFragment() {
        // Replaces the content instead of stacking it, unlike most screens opened from home.
        replaceFragmentInActivity(
            AddUserFragment.newInstance(this),
            R.id.root,
            "AddUserFragment",true
        )
    }

    override fun showCompleteUserFragment() {
        addFragmentToActivity(
            SetupProfileFragment.newInstance(true, getString(com.evdelio.app.R.string.profile)),
            R.id.root, "SetupProfileFragment",true
        )
    }

    override fun showAssessmentFragment(video: Video, userId: Int, profileId: Int) {
        addFragmentToActivity(
            AssessmentFragment.newInstance(video, userId, profileId),
            R.id.root, "AssessmentFragment",true
        )
    }

    override fun showPairBluetoothFragment(video: Video, userId: Int, profileId: Int) {
        addFragmentToActivity(
            PairBluetoothFragment.newInstance(video, userId, profileId),
            R.id.root, "PairBluetoothFragment",true
        )
    }

    override fun showAssessmentResultFragment(
        myxScore: String,
        myxZones: MyxZones,
        myxZoneByAge: Boolean
    ) {
        // Both pops are queued in order, so back from the result skips the player and the
        // assessment screen. Each pop only takes effect if an entry with that name is on the
        // stack.
        supportFragmentManager.popBackStack("VideoPlayerFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager.popBackStack("AssessmentFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        addFragmentToActivity(
            AssessmentResultFragment.newInstance(myxScore, myxZones, myxZoneByAge),
            R.id.root, "AssessmentResultFragment",true
        )
    }

    override fun showAssessmentFailedFragment(errorMessage: String) {
        // Same stack cleanup as the result path, so the error screen also sits directly above what
        // was shown before the assessment.
        supportFragmentManager.popBackStack("VideoPlayerFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager.popBackStack("AssessmentFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        addFragmentToActivity(
            AssessmentErrorFragment.newInstance(errorMessage),
            R.id.root, "AssessmentErrorFragment",true
        )
    }

    override fun showNetflix() {
        // Starts a named activity in another app; failures such as that app being absent are
        // caught and logged.
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setClassName(
                "com.netflix.mediaclient",
                "com.netflix.mediaclient.ui.launch.UIWebViewActivity"
            )
            startActivity(intent)
        } catch (e: Exception) {
            Log.d("error", e.stackTrace.toString())
        }
    }


    override fun onConnectionAvailable() {
        // The Wi-Fi chooser is on the back stack, so one pop closes it once a network is
        // available.
        if (isChooseWifiDialogVisible) {
            supportFragmentManager.popBackStack()

            val wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val info = wifiManager.connectionInfo
            // The SSID is stored without its surrounding quotes; for example "Home" with quotes is
            // stored as Home.
            SharedPrefUtil.setCurrentSsid(this, info.ssid.removeSurrounding("\""))

            ErrorUtils.showConnectionMessage(
                findViewById<FrameLayout>(com.evdelio.app.R.id.root),
                getString(com.evdelio.app.R.string.successfully_connected_network_with_name, info.ssid.replace("\"", ""))
            )
            isChooseWifiDialogVisible = false
        }
        if(needToReload) {
            needToReload = false
            // Waits 3.5 s before reloading, and reloads only if HomeFragment is still on top when
            // the delay ends.
            Handler().postDelayed(
                object :
                Runnable {
                    override fun run() {
                        val frag = supportFragmentManager.findFragmentById(R.id.root)
                        if (frag is HomeFragment) {
                            reloadContent()
                        }
                    }
                }, 3500
            )
        }
        // Requests a garbage collection after each connection change is handled.
        Runtime.getRuntime().gc()
    }

    override fun onConnectionLost() {
        val frag = supportFragmentManager.findFragmentById(R.id.root)
        if (frag is VideoPlayerFragment) {
            connectionLostOnVideoPlayer = true
        } else {
            showChooseWifiDialog(R.id.root)
            // Marks the home content for a delayed reload in onConnectionAvailable, since data may
            // have failed to load while offline.
            needToReload = true
            connectionLostOnVideoPlayer = false
        }
    }

    override fun showTutorialPreviewFragment(video: Video, cancelable: Boolean) {
        addFragmentToActivity(
            TutorialPreviewFragment.newInstance(video = video, cancelable = cancelable),
            R.id.root, "TutorialPreviewFragment",true
        )
    }

    override fun setScheduledWorkoutsData(
        workouts: List<ScheduledVideo>,
        subscription: Subscription,
        startCallback: (Video) -> Unit,
        loadCallback: () -> Unit,
        deleteCallback: (ScheduledVideo) -> Unit
    ) {
        // Hands the list and its start, reload and delete callbacks to the schedules dropdown in
        // the toolbar.
        mBinding.appbar.toolbar.schedules.setData(workouts, subscription, startCallback, loadCallback, deleteCallback)
    }

    override fun updateScheduledWorkouts(workouts: List<ScheduledVideo>) {
        // The dropdown's start, reload and delete callbacks act on the home screen, so they wait
        // until it has its view model and a subscription.
        val fragment = supportFragmentManager.findFragmentByTag("HomeFragment") as? HomeFragment ?: return
        // If HomeFragment or its view model is missing, the list is dropped, and nothing here
        // keeps it for later.
        val model = fragment.homeViewModel ?: return
        if (fragment.subscription != null) ScheduledWorkoutsObserver(model, fragment).onChanged(workouts)
    }

    override fun removeLocalSchedule(video: ScheduledVideo) {
        // Removes the entry from the toolbar dropdown only; nothing here calls the server.
        mBinding.appbar.toolbar.schedules.deleteLocalSchedule(video)
    }

    override fun initialLoadingFinished() {
        // Closes the loader opened in onCreate, so the spinner stays until home signals its first
        // load is done.
        dismissLoader()
    }

    fun getBackgroundBlur(factor: Int = 1500): Bitmap {
        BlurKit.init(this)
        // Clamps factor to 1..100 and maps it onto a blur radius of 0..25 by truncation. With the
        // default 1500, the amount is 100 and the radius 25; 50 gives 12.5, so 12; 1 gives 0.25,
        // so 0.
        val fixedAmount = Math.min(100, Math.max(factor, 1))
        val radius = ((fixedAmount/100.0) * 25.0).toInt()
        return BlurKit.getInstance().blur(findViewById<FrameLayout>(com.evdelio.app.R.id.root), radius)
    }

    override fun onBackAction() {
        super.onBackAction()
        Timber.d("BACK ACTION")

        val frag = supportFragmentManager.findFragmentById(R.id.root)
        // On home, back first closes the media view, then clears any filters. Anywhere else, it
        // removes the top fragment.
        if (frag is HomeFragment) {
            if (frag.binding.showMyxMedia == true) {
                onMyxMediaSelected(frag)
            } else {
                frag.clearFilterIfNeeded()
            }
        } else {
            removeCurrentFragment()
        }
    }
}
