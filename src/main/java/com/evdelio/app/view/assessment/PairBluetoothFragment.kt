/*
 * Lets the user pair a Bluetooth heart-rate monitor and start an assessment workout only once a
 * heart-rate reading at or under the allowed limit arrives. createBinding reads the arguments,
 * inflates the binding, builds a HeartRateConnector, registers the view-model observers and, off
 * the emulator, attaches property callbacks to the connector's observables. Those callbacks post
 * onto the UI thread and route to hrDeviceConnected, hrDeviceDisconnected and validateHr, which
 * switch the view between unpaired, connecting and paired looks and turn the start button on or
 * off. A start click asks WorkoutViewModel to create the workout, and its result observer stores
 * the workout id, detaches the heart-rate callbacks and hands off to the video player.
 */
package com.evdelio.app.view.assessment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import androidx.lifecycle.Observer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evdelio.app.BuildConfig
import com.evdelio.app.R
import com.evdelio.app.core.EvdeLioApp
import com.evdelio.app.core.comm.HeartRateConnector
import com.evdelio.app.databinding.PairBluetoothFragmentBinding
import com.evdelio.app.util.HrEvent
import com.evdelio.app.util.IOUtils
import com.evdelio.app.util.withContext
import com.evdelio.app.view.custom.SelectHRDialog
import com.evdelio.app.view.home.StartWorkoutFragment
import com.evdelio.app.view.home.listener.HomeListener
import com.evdelio.app.viewmodel.WorkoutViewModel
import com.evdelio.common.SharedPrefUtil
import com.evdelio.core.VideoPlayerType
import com.evdelio.core.bluetooth.BluetoothUtil
import com.evdelio.model.input.WorkoutInput
import com.evdelio.model.output.VideoInfo.Video
import com.evdelio.model.output.WorkoutCreateResponse
import com.evdelio.ui.EvdeLioFragment
import com.evdelio.ui.dialog.ButtonDialog
import com.evdelio.utils.ErrorUtils
import com.evdelio.utils.FirebaseAnalyticsUtil
import com.evdelio.utils.FirebaseRemoteUtil
import com.polidea.rxandroidble2.RxBleDevice

/**
 * Clicks reach onClick because createBinding sets this fragment as the binding's listener, and
 * onClick dispatches on the view id.
 */
class PairBluetoothFragment : EvdeLioFragment<HomeListener>
    (R.layout.pair_bluetooth_fragment), View.OnClickListener {

    // Shows an error alert when the heart rate connection fails
    private val hrConnectErrorCallback = object : HeartRateConnector.ConnectErrorCallback {
        // Logs an UNAVAILABLE heart-rate analytics event with the chosen device, the video and the
        // headset state, then resets the view to the unpaired look.
        override fun onError(message: String) {
            FirebaseAnalyticsUtil.hrEvent(
                EvdeLioApp.getInstance(),
                HrEvent.UNAVAILABLE.name,
                selectedBTDevice,
                video,
                binding.btnHeadset.isConnected(),
                StartWorkoutFragment::class.java
            )

            // When the fragment has no activity the UI reset is skipped, but the analytics event
            // above has already been sent.
            activity?.runOnUiThread {
                // The dialog returned by ErrorUtils is kept in hrErrorDialog.
                hrErrorDialog =
                    ErrorUtils.showError(binding.root, R.string.hr_connection_error)
                hrDeviceDisconnected()
            }
        }
    }

    // Observes the heart rate monitor connection status
    private val connectedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            activity?.runOnUiThread {
                // The state is read from the connector when the runnable runs, not from the
                // sender, so the branch follows the latest value.
                if (heartRateConnector.isConnected.get()) {
                    hrDeviceConnected()
                } else {
                    hrDeviceDisconnected()
                }
            }
        }
    }

    // Observes the current heart rate
    private val heartrateObserver = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            activity?.runOnUiThread {
                // A null observable or a reading of 0 becomes 0 and is ignored, so only a positive
                // reading such as 72 reaches validateHr(72) and changes the view.
                val hr = binding.heartRateObservable?.get() ?: 0
                if (hr > 0) {
                    validateHr(hr)
                }
            }
        }
    }

    // Observes the heart rate monitor battery level
    private val hrBatteryCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // The value is read on the notifying thread before posting, so the UI shows the level
            // from that notification; it is null when the sender is not an ObservableInt.
            val value = (sender as? ObservableInt)?.get()
            activity?.runOnUiThread {
                binding.batteryValue = value
                showHrBattery()
            }
        }
    }

    /**
     * Assigned in createBinding; every callback and handler reads it, so none may run before the
     * view is created.
     */
    private lateinit var binding: PairBluetoothFragmentBinding
    /**
     * Set only when arguments exist; reading it earlier or without arguments throws.
     */
    private lateinit var video: Video
    /**
     * Stays null when the fragment has no arguments, which makes the start branch throw.
     */
    private var userId: Int? = null
    private var profileId: Int? = null
    /**
     * Chosen in the device dialog; while it is null, connecting falls back to the unpaired look
     * and starting shows the top error.
     */
    var selectedBTDevice: RxBleDevice? = null
    private var hrErrorDialog: ButtonDialog? = null
    /**
     * Created in createBinding; the property callbacks and removeListeners all go through this
     * instance.
     */
    private lateinit var heartRateConnector: HeartRateConnector
    private var workoutViewModel: WorkoutViewModel? = null

    companion object {
        fun newInstance(video: Video, userId: Int, profileId: Int): PairBluetoothFragment {
            // The values go in the arguments, so a fragment recreated by the system gets them too.
            return PairBluetoothFragment()
                .apply {
                    arguments = Bundle().apply {
                        putParcelable(ARG_VIDEO, video)
                        putInt(ARG_USER_ID, userId)
                        putInt(ARG_PROFILE_ID, profileId)
                    }
                }
        }

        /**
         * Passed to the listener on back and to the video player to identify this screen.
         */
        const val tag = "PairBluetoothFragment"
        private const val ARG_VIDEO = "VIDEO"
        private const val ARG_USER_ID = "USER_ID"
        private const val ARG_PROFILE_ID = "PROFILE_ID"

        /**
         * BPM limit for production builds.
         */
        private const val MAX_BPM_ALLOWED = 80

        /**
         * BPM limit for all other builds.
         */
        private const val DEBUG_MAX_BPM_ALLOWED = 80
    }

    /**
     * Runs the setup in order: arguments, inflation, the unpaired look, the connector, the
     * observers, Bluetooth wiring and the score text.
     */
    override fun createBinding(
        layout: Int,
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): View {
        // Arguments are read on every view creation, so a recreated fragment has them as well.
        arguments?.let {
            // The !! throws when the video is missing, while getInt returns 0 for a missing id
            // key.
            video = it.getParcelable(ARG_VIDEO)!!
            userId = it.getInt(ARG_USER_ID)
            profileId = it.getInt(ARG_PROFILE_ID)
        }

        binding = DataBindingUtil.inflate(inflater, layout, container, attachToParent)
        binding.listener = this

        withContext {
            val backColor = ContextCompat.getColor(it, R.color.orange)
            binding.hrContainer.setBackgroundColor(backColor)
        }
        // Pausing on frame 20 shows a still heart icon; hrDeviceDisconnected uses the same frame
        // so both unpaired states look alike.
        binding.hrAnimation.apply {
            pauseAnimation()
            frame = 20
        }
        binding.tvWarningHr.visibility = View.VISIBLE
        binding.tvWarningHr.text = getString(R.string.require_bpm)

        // The connector must exist before the next line and setupHeartRate read it.
        withContext { heartRateConnector = HeartRateConnector(it) }
        // The binding gets the connector's observable itself, so the layout can follow its later
        // changes.
        binding.isConnected = heartRateConnector.isConnected

        initObservers()

        // Heart rate setup needs Bluetooth, which emulators don't have
        if (!IOUtils.isEmulator()) {
            setupHeartRate()
        }

        // The !! throws when no current user is stored; a score of 0 or less leaves the layout's
        // own text.
        withContext(false) {
            val currentAccount = SharedPrefUtil.getCurrentUser(it)!!
            // The score text is only replaced for a positive value, e.g. 12 shows "12".
            if (currentAccount.workout.myx_score > 0) {
                binding.myxScoreValue.text = currentAccount.workout.myx_score.toString()
            }
        }

        return binding.root
    }

    override fun onClick(v: View?) {
        // Clickability comes back at the end of this call for every branch, so it does not cover
        // the asynchronous workout creation; the progress bar and hidden start button do that.
        v?.isClickable = false

        when (v?.id) {
            R.id.connectBLHR -> {
                // A connected monitor leads to a disconnect prompt; otherwise the device picker
                // opens.
                if (heartRateConnector.isConnected.get()) {
                    showDisconnectConfirmation()
                } else {
                    withContext {
                        // activity!! throws if the fragment is detached when the click arrives.
                        val selectHRDialog = SelectHRDialog(it, activity!!)
                        selectHRDialog.binding
                        // Picking a device hides the missing-device banner, stores the device and
                        // starts connecting on the UI thread.
                        selectHRDialog.onDeviceSelected = {
                            binding.topErrorView.visibility = View.GONE
                            selectedBTDevice = it
                            activity?.runOnUiThread {
                                connectHeartRate()
                            }
                        }
                        selectHRDialog.show()
                    }
                }
            }

            R.id.close_button -> {
                binding.myxScoreDialog.visibility = View.INVISIBLE
            }

            R.id.myx_score_help_button -> {
                binding.myxScoreDialog.visibility = View.VISIBLE
            }

            R.id.startWorkout -> {
                // Starting requires a selected device. The userId, profileId and video.id read from
                // the arguments must be non-null here, or the !! calls throw.
                if (selectedBTDevice != null) {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.startWorkout.visibility = View.INVISIBLE

                    // The response arrives through the getCreatedWorkout observer in
                    // initObservers, which restores the progress bar and start button.
                    workoutViewModel?.createWorkout(
                        WorkoutInput(
                            userId!!,
                            profileId!!,
                            WorkoutInput.Asset(video.id!!)
                        ),
                        false
                    )
                } else {
                    // The banner stays until a device is picked in the dialog.
                    binding.topErrorView.visibility = View.VISIBLE
                }
            }

            R.id.back_button -> {
                listener?.onBackPressed(PairBluetoothFragment.tag)
            }
        }

        v?.isClickable = true
    }

    /**
     * The Bluetooth setup comes first, then the binding's heart-rate observable is taken from the
     * connector and the connection, battery and heart-rate callbacks are attached to it.
     */
    private fun setupHeartRate() {
        heartRateConnector.setupBluetooth()
        binding.heartRateObservable = heartRateConnector.currentAdjustedHeartRate
        heartRateConnector.isConnected.addOnPropertyChangedCallback(connectedCallback)
        heartRateConnector.currentBatteryLevel.addOnPropertyChangedCallback(hrBatteryCallback)
        binding.heartRateObservable?.addOnPropertyChangedCallback(heartrateObserver)
        binding.heartRateObservable?.addOnPropertyChangedCallback(heartrateObserver)
    }

    /**
     * Marks the view as connecting and clears the success flag; success comes from the connection
     * callback or the first positive reading, and failure comes through hrConnectErrorCallback.
     */
    fun connectHeartRate() {
        if (selectedBTDevice != null) {
            heartRateConnector.connect(selectedBTDevice!!, hrConnectErrorCallback)
            binding.hrConnectionSuccess = false
            binding.hrConnecting = true
            binding.isConnected = heartRateConnector.isConnected
        } else {
            hrDeviceDisconnected()
        }
    }

    /**
     * Registers two observers on the view model tied to the view's lifecycle: one for a created
     * workout and one for errors, and both put the start button back.
     */
    private fun initObservers() {
        workoutViewModel = WorkoutViewModel.newInstance(this)
        workoutViewModel!!.let {
            it.getCreatedWorkout().observe(
                viewLifecycleOwner,
                object : Observer<Pair<WorkoutCreateResponse, Video>> {
                    override fun onChanged(created: Pair<WorkoutCreateResponse, Video>?) {
                        binding.progressBar.visibility = View.GONE
                        binding.startWorkout.visibility = View.VISIBLE
                        if (created != null) {
                            val (workoutOutput, videoDetail) = created
                            withContext(false) {
                                SharedPrefUtil.setWorkoutId(it, workoutOutput.id)
                            }
                            // Callbacks are detached before navigating, so late heart-rate
                            // notifications do not update this screen after hand-off.
                            removeListeners()
                            listener?.showVideoPlayerFragment(
                                videoDetail,
                                workoutOutput,
                                selectedBTDevice,
                                binding.btnHeadset.isConnected(),
                                PairBluetoothFragment.tag,
                                false,
                                heartRateConnector.getLastSavedHeartRate(),
                                videoPlayerType = VideoPlayerType.ASSESSMENT
                            )
                            heartRateConnector.dispose()
                        }
                    }
                })

            // An error only restores the start button and hides the progress bar.
            it.readOnlyError().observe(
                viewLifecycleOwner,
                object : Observer<String> {
                    override fun onChanged(error: String?) {
                        binding.progressBar.visibility = View.GONE
                        binding.startWorkout.visibility = View.VISIBLE
                        // TODO handle error case
                    }
                })
        }
    }

    private fun showDisconnectConfirmation() {
        withContext {
            // The connection is torn down and the Polar subscription cancelled only when the user
            // confirms; cancelling leaves it as is.
            BluetoothUtil.confirm(
                context = it,
                title = it.getString(R.string.disconnect_heartrate_title),
                message = it.getString(R.string.disconnect_heartrate_confirmation),
                positiveBtn = it.getString(R.string.confirm_disconnect),
                negativeBtn = it.getString(R.string.cancel_disconnect),
                onClickAction = {
                    if (it) {
                        heartRateConnector.dispose()
                        heartRateConnector.cancelPolarSubscription()
                    }
                }
            )
        }
    }

    /**
     * Returns the view to the state createBinding starts with: unpaired button, orange background,
     * the requirement warning, a still animation and a dimmed, disabled start button at alpha 0.3.
     */
    fun hrDeviceDisconnected() {
        binding.connectBLHR.setBackgroundResource(R.drawable.button_device_unpaired)
        binding.hrAnimation.apply {
            pauseAnimation()
            frame = 20
        }
        withContext {
            val backColor = ContextCompat.getColor(it, R.color.orange)
            binding.hrContainer.setBackgroundColor(backColor)
            binding.tvWarningHr.text = it.getString(R.string.require_bpm)
        }
        binding.tvWarningHr.visibility = View.VISIBLE
        binding.startWorkout.isEnabled = false
        binding.startWorkout.alpha = 0.3f
        hideHrBattery()
        binding.isConnected = heartRateConnector.isConnected
        binding.hrConnecting = false
        binding.hrConnectionSuccess = false
    }

    /**
     * Only the success flag is set here; colours, warning text and the start button wait for the
     * first positive reading in validateHr.
     */
    fun hrDeviceConnected() {

        binding.hrConnectionSuccess = true
    }

    /**
     * Runs for each positive reading: it applies the paired look, then enables or disables the
     * start button by comparing the reading with the limit.
     */
    fun validateHr(hr: Int) {
        binding.hrContainer.setBackgroundResource(R.color.new_design_blue)
        binding.connectBLHR.setBackgroundResource(R.drawable.button_device_paired)
        binding.tvWarningHr.text = ""
        binding.tvWarningHr.visibility = View.GONE

        binding.hrConnecting = false
        binding.hrConnectionSuccess = true
        binding.isConnected = heartRateConnector.isConnected

        // The check keeps each new reading from restarting an animation that is already running.
        if (!binding.hrAnimation.isAnimating) binding.hrAnimation.resumeAnimation()

        // The "PROD" flavor uses MAX_BPM_ALLOWED and every other flavor uses
        // DEBUG_MAX_BPM_ALLOWED.
        val maxBpmAllowed = if (BuildConfig.FLAVOR == "PROD") {
            MAX_BPM_ALLOWED
        } else {
            DEBUG_MAX_BPM_ALLOWED
        }

        // Both conditions must hold: a reading of 95 against a limit of 80 blocks the start only
        // while the remote flag allowing high-BPM assessments is off.
        if (hr > maxBpmAllowed && !FirebaseRemoteUtil.allowAssessmentWithHighBpm()) {
            withContext {
                val backColor = ContextCompat.getColor(it, R.color.orange)
                binding.hrContainer.setBackgroundColor(backColor)
                binding.tvWarningHr.text =
                    it.getString(R.string.higher_bpm)
            }
            binding.tvWarningHr.visibility = View.VISIBLE
            binding.startWorkout.isEnabled = false
            binding.startWorkout.alpha = 0.3f
        } else {
            withContext {
                val backColor = ContextCompat.getColor(it, R.color.transparent)
                binding.hrContainer.setBackgroundColor(backColor)
            }
            binding.tvWarningHr.text = ""
            binding.tvWarningHr.visibility = View.GONE
            binding.startWorkout.isEnabled = true
            binding.startWorkout.alpha = 1f
        }

        // The battery look is refreshed on every reading as well as on each battery notification.
        showHrBattery()
    }

    /**
     * Whatever the battery value, the method ends by setting the paired button and the connected
     * background.
     */
    fun showHrBattery() {
        val battery = binding.batteryValue
        when (battery) {
            0 -> {
            }
            in 1..20 -> {
            }
        }
        withContext {
            binding.connectBLHR.setBackgroundResource(R.drawable.button_device_paired)
            binding.pbBack.background =
                ContextCompat.getDrawable(it, R.drawable.button_pair_background_connected)
        }
    }

    /**
     * Undoes the connected look from showHrBattery so the button and its background show the
     * unpaired state again.
     */
    private fun hideHrBattery() {
        binding.pbBack.visibility = View.VISIBLE
        withContext {
            binding.pbBack.background =
                ContextCompat.getDrawable(it, R.drawable.button_pair_background)
        }
        binding.connectBLHR.setBackgroundResource(R.drawable.button_device_unpaired)
    }

    /**
     * Runs after a workout is created and from onDestroy; it returns early on the emulator because
     * setupHeartRate never attached callbacks there.
     */
    private fun removeListeners() {
        if (IOUtils.isEmulator()) {
            return
        }
        // Each step has its own runCatching so one failure does not stop the rest; each exception
        // is recorded in Crashlytics instead of being thrown.
        runCatching {
            binding.heartRateObservable?.removeOnPropertyChangedCallback(heartrateObserver)
        }.exceptionOrNull()
            ?.let { FirebaseCrashlytics.getInstance().recordException(it) }

        runCatching {
            heartRateConnector.isConnected.removeOnPropertyChangedCallback(connectedCallback)
            heartRateConnector.currentBatteryLevel.removeOnPropertyChangedCallback(
                hrBatteryCallback
            )
        }
            .exceptionOrNull()?.let { FirebaseCrashlytics.getInstance().recordException(it) }

        runCatching {
            heartRateConnector.dispose()
        }.exceptionOrNull()
            ?.let { FirebaseCrashlytics.getInstance().recordException(it) }

        runCatching {
            heartRateConnector.cancelPolarSubscription()
            heartRateConnector.dispose()
        }.exceptionOrNull()
            ?.let { FirebaseCrashlytics.getInstance().recordException(it) }
    }

    /**
     * View-model observers and heart-rate callbacks are removed before the base class finishes
     * destruction.
     */
    override fun onDestroy() {
        workoutViewModel?.removeObservers(this)
        removeListeners()
        super.onDestroy()
    }
}
