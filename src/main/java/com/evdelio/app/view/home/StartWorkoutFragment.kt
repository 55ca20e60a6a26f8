/*
 * Shows a preview screen for one video, lets the user pair a Bluetooth heart-rate monitor and a
 * headset, and then starts the workout. createBinding first reads the arguments written by
 * newInstance. It then inflates the binding, builds a HeartRateConnector and registers
 * data-binding callbacks on its connecting, connected, heart-rate and battery fields; every UI
 * change those callbacks make is posted with runOnUiThread. The start buttons call
 * WorkoutViewModel.createWorkout and lock the screen until getCreatedWorkout or readOnlyError
 * answers. On success the listener opens the video player with the chosen device, the headset
 * state and the last heart rate. updateStartWorkoutState keeps both start buttons disabled while
 * either the monitor or the headset is still connecting.
 */
package com.evdelio.app.view.home

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.Observer
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.evdelio.app.R
import com.evdelio.app.core.EvdeLioApp
import com.evdelio.app.core.comm.HeartRateConnector
import com.evdelio.app.databinding.StartWorkoutFragmentBinding
import com.evdelio.app.util.GlideApp
import com.evdelio.app.util.HrEvent
import com.evdelio.app.util.IOUtils
import com.evdelio.app.util.withContext
import com.evdelio.app.view.custom.SelectHRDialog
import com.evdelio.app.view.home.listener.HomeListener
import com.evdelio.app.viewmodel.WorkoutViewModel
import com.evdelio.common.SharedPrefUtil
import com.evdelio.core.VideoPlayerType
import com.evdelio.core.bluetooth.BluetoothUtil
import com.evdelio.core.extension.disableTouch
import com.evdelio.model.input.WorkoutInput
import com.evdelio.model.output.VideoInfo.Video
import com.evdelio.model.output.WorkoutCreateResponse
import com.evdelio.ui.MyxBaseActivity
import com.evdelio.ui.EvdeLioFragment
import com.evdelio.ui.dialog.ButtonDialog
import com.evdelio.utils.ErrorUtils
import com.evdelio.utils.FirebaseAnalyticsUtil
import com.evdelio.utils.FirebaseRemoteUtil
import com.polidea.rxandroidble2.RxBleDevice
import timber.log.Timber

/**
 * The binding's listener is set to this fragment, so every button in the layout is handled by
 * onClick.
 */
class StartWorkoutFragment : EvdeLioFragment<HomeListener>(R.layout.start_workout_fragment),
    View.OnClickListener {
    /**
     * Set in initializeAttributes. The callbacks and analytics calls below read it, so none of
     * them may run before createBinding.
     */
    private lateinit var video: Video
    private lateinit var binding: StartWorkoutFragmentBinding
    /**
     * Holds the device picked in SelectHRDialog, which hrDeviceConnected then replaces with the
     * connector's lastDevice. It is sent with analytics events and to the player, and cleared in
     * hrDeviceDisconnected.
     */
    var selectedBTDevice: RxBleDevice? = null
    var heartRateConnector: HeartRateConnector? = null
    /**
     * The CONNECTED analytics event is sent on the calling thread, before the UI work is posted. A
     * true value only marks success; the full connected look waits for the first non-zero reading
     * in hrReceivedCallback. False, or a sender that is not an ObservableBoolean, resets the
     * screen through hrDeviceDisconnected.
     */
    private val hrConnectedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val connected = (sender as? ObservableBoolean)?.get()
            Timber.d("HR Connected %s", connected)
            if (connected == true) {
                FirebaseAnalyticsUtil.hrEvent(
                    EvdeLioApp.instance,
                    HrEvent.CONNECTED.name,
                    selectedBTDevice,
                    video,
                    isHeadSetConneted(),
                    StartWorkoutFragment::class.java
                )
            }
            activity?.apply {
                runOnUiThread {
                    if (connected == true) {
                        hrFirstConnection()
                    } else {
                        hrDeviceDisconnected()
                    }
                }
            }
        }
    }
    /**
     * Only logs the connecting state; the connecting flag shown in the UI is set by
     * connectHrDevice and the reset methods instead.
     */
    private val hrConnectingCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            activity?.apply {
                runOnUiThread {
                    val connecting = (sender as? ObservableBoolean)?.get()
                    Timber.d("HR Connecting %s", connecting)
                }
            }
        }
    }
    /**
     * Zero readings are dropped before anything is posted. Each remaining reading calls
     * hrDeviceConnected, which does its work only once per connection, and then shows the value;
     * for example, 72 becomes "72 BPM".
     */
    private val hrReceivedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val hr = (sender as? ObservableInt)?.get()
            Timber.d("HR received %s", hr)

            if (hr == 0) {
                // Ignore invalid values
                Timber.d("Ignore 0 BPM")
                return
            }
            activity?.apply {
                runOnUiThread {
                    hrDeviceConnected()
                    showHrBattery()
                    binding.setHrButtonText("$hr BPM")
                }
            }
        }
    }

    /**
     * Only stores the level in the binding; no other step here reacts to the value.
     */
    private val hrBatteryCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val batteryValue = (sender as? ObservableInt)?.get()
            activity?.apply {
                runOnUiThread {
                    binding.setBatteryValue(batteryValue)
                }
            }
        }
    }
    /**
     * Kept so that hrDeviceConnected can dismiss the error dialog once readings arrive after a
     * failed attempt.
     */
    internal var hrErrorDialog: ButtonDialog? = null
    /**
     * newInstance writes 0 for a null id, so this and profileId are non-null whenever arguments
     * exist; the !! in onClick depends on that.
     */
    private var userId: Int? = null
    private var profileId: Int? = null
    private var workoutViewModel: WorkoutViewModel? = null
    private var isScheduled = false
    /**
     * Replaced in initializeAttributes. It decides the intro-music flag sent to createWorkout and
     * the labels set in setupVideoDetails.
     */
    private var videoPlayerType: VideoPlayerType = VideoPlayerType.WORKOUT

    /**
     * Must run before anything reads video, and throws when no VIDEO parcelable was passed. The
     * slug comes from the category, or from workoutSlug when the category or its slug is null;
     * filterOptions is null when the activity is not a MyxBaseActivity.
     */
    private fun initializeAttributes() {
        video = arguments?.getParcelable(VIDEO) ?: throw TypeCastException("null cannot be cast to non-null type com.evdelio.model.output.VideoInfo.Video")
        userId = arguments?.getInt(USER_ID)
        profileId = arguments?.getInt(PROFILE_ID)
        isScheduled = arguments?.getBoolean(IS_SCHEDULED) ?: false

        val slug = video.category?.slug ?: video.workoutSlug
        val filterOptions = (activity as? MyxBaseActivity)?.filterOptions
        videoPlayerType = VideoPlayerType.getType(filterOptions, slug)
    }

    /**
     * Guard that makes hrDeviceConnected run once per connection; hrDeviceDisconnected clears it
     * so the next connection runs it again.
     */
    private var hrConnected = false

    /**
     * On failure it logs UNAVAILABLE, then on the UI thread shows the error and resets to the
     * disconnected state; that reset also logs a DISCONNECTED event.
     */
    private val hrConnectErrorCallback = object : HeartRateConnector.ConnectErrorCallback {
        override fun onError(message: String) {
            FirebaseAnalyticsUtil.hrEvent(
                EvdeLioApp.instance,
                HrEvent.UNAVAILABLE.name,
                selectedBTDevice,
                video,
                isHeadSetConneted(),
                StartWorkoutFragment::class.java
            )
            activity?.apply {
                runOnUiThread {
                    hrErrorDialog = ErrorUtils.showError(binding.root, R.string.hr_connection_error)
                    hrDeviceDisconnected()
                }
            }
        }
    }

    override fun createBinding(
        layout: Int,
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): View {
        // Arguments are read before inflation because binding.video and the callbacks need video.
        initializeAttributes()

        binding = DataBindingUtil.inflate(inflater, layout, container, attachToParent)
        binding.listener = this
        binding.video = video
        binding.setHrButtonText(context?.getString(R.string.hr_monitor))
        // Frame 20 is the resting frame of both heart animations; hrDeviceDisconnected restores
        // the same frame.
        binding.hrAnimation.frame = 20
        binding.hrAnimation1.frame = 20
        withContext(false) {
            binding.account = SharedPrefUtil.getCurrentUser(it)
            heartRateConnector = HeartRateConnector(it).apply {
                isConnecting.addOnPropertyChangedCallback(hrConnectingCallback)
                isConnected.addOnPropertyChangedCallback(hrConnectedCallback)
                currentAdjustedHeartRate.addOnPropertyChangedCallback(hrReceivedCallback)
                currentBatteryLevel.addOnPropertyChangedCallback(hrBatteryCallback)
            }
        }
        initObservers()
        // The image is loaded with no disk or memory cache, and a transparent colour serves as the
        // thumbnail. The listener sets the drawable itself and fades the view's alpha from 0 to 1
        // over 200 ms. Both methods return false, so Glide still runs its own target handling
        // afterward.
        if (!video.bigThumbnailImage.isNullOrEmpty()) {
            withContext { context ->
                GlideApp.with(context)
                    .load(IOUtils.formatUrl(video.bigThumbnailImage))
                    .thumbnail(GlideApp.with(context).load(R.color.transparent))
                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                    .listener(object : RequestListener<Drawable> {
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            val fadeInAnim = ObjectAnimator.ofFloat(binding.videoImage1, "alpha",  0f, 1f).setDuration(200)
                            binding.videoImage1.setImageDrawable(resource)
                            fadeInAnim.start()

                            return false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }
                    })
                    .into(binding.videoImage1)

            }
        }

        // The connector and its callbacks already exist at this point. Only the headset listeners
        // and setupBluetooth are skipped, and removeListeners skips its cleanup on the emulator as
        // well.
        if (IOUtils.isEmulator()) {
            // No headset or heart rate setup on the emulator
            return binding.root
        }

        // Set headset listener
        binding.btnHeadset.onStatusChangeListener = { updateStartWorkoutState() }
        // Any status change on either headset button re-checks whether the start buttons may be
        // enabled.
        binding.btnHeadset1.onStatusChangeListener = { updateStartWorkoutState() }
        binding.setHrConnecting(false)
        heartRateConnector?.setupBluetooth()
        binding.setHrConnecting(false)
        return binding.root
    }

    /**
     * isMyxMedia is true for every player type other than ASSESSMENT and WORKOUT. A scenic ride
     * shows its music name, or the remote default station when that name is null or empty; every
     * other type shows the video type's name.
     */
    private fun setupVideoDetails() {
        binding.isMyxMedia = videoPlayerType !in listOf(VideoPlayerType.ASSESSMENT, VideoPlayerType.WORKOUT)
        binding.isNewsy = videoPlayerType == VideoPlayerType.NEWSY
        binding.isScenicRide = videoPlayerType == VideoPlayerType.SCENIC_RIDE

        if (binding.isScenicRide == true) {
            val musicName: String? = binding.video?.music?.name
            binding.typeContent1.text = if (musicName.isNullOrEmpty()) {
                FirebaseRemoteUtil.scenicRideDefaultStation()
            } else {
                musicName
            }
        } else {
            binding.typeContent1.text = video.type?.name
        }
    }

    override fun onClick(v: View?) {
        // The view is disabled only while this method runs. A workout's result arrives later, so
        // during that wait the screen is locked by the progress bars and disableTouch instead.
        v?.isClickable = false

        when (v?.id) {
            R.id.back_button -> listener?.onBackPressed(StartWorkoutFragment.TAG)

            R.id.startWorkout1, R.id.startWorkout -> {
                workoutViewModel?.apply {
                    // True for the same set of types that setupVideoDetails marks as isMyxMedia.
                    val isIntroMusicPlaying = videoPlayerType != VideoPlayerType.ASSESSMENT
                            && videoPlayerType != VideoPlayerType.WORKOUT
                    // Throws if the video has no id. The result arrives through createdWorkout or
                    // readOnlyError(), which both undo the loading state set below.
                    createWorkout(WorkoutInput(userId!!, profileId!!, asset = WorkoutInput.Asset(video.id!!)), isIntroMusicPlaying)
                }

                // Both layout variants show progress and hide their start button; both observers
                // in initObservers undo this.
                binding.progressBar.visibility = View.VISIBLE
                binding.progressBar1.visibility = View.VISIBLE
                binding.startWorkout.visibility = View.INVISIBLE
                binding.startWorkout1.visibility = View.INVISIBLE
                activity?.let { it.disableTouch(true) }
            }

            // Same request as the start buttons, but only the first progress bar is shown.
            R.id.video_interaction -> {
                workoutViewModel?.apply {
                    val isIntroMusicPlaying = videoPlayerType != VideoPlayerType.ASSESSMENT
                            && videoPlayerType != VideoPlayerType.WORKOUT
                    createWorkout(WorkoutInput(userId!!, profileId!!, asset = WorkoutInput.Asset(video.id!!)), isIntroMusicPlaying)
                }

                binding.progressBar.visibility = View.VISIBLE
                binding.startWorkout1.visibility = View.INVISIBLE
                binding.startWorkout.visibility = View.INVISIBLE
                activity?.let { it.disableTouch(true) }
            }

            R.id.connectBLHR, R.id.connectBLHR1 -> {
                // A null connector or flag counts as not connected, so the device picker opens.
                val isConnected = heartRateConnector?.isConnected?.get() ?: false
                if (isConnected) {
                    showDisconnectConfirmation()
                } else {
                    activity?.let {
                        SelectHRDialog(it, it).apply {
                            getBinding()
                            onDeviceSelected = { device -> connectHrDevice(device) }
                            show()
                        }
                    }
                }
            }

            R.id.question_button, R.id.question_button1 -> binding.hrModal.visibility = View.VISIBLE

            R.id.close_button -> binding.hrModal.visibility = View.INVISIBLE
        }

        v?.isClickable = true
    }

    /**
     * Confirming only cancels the Polar subscription; the screen is reset only when
     * hrDeviceDisconnected runs from the connected or error callback.
     */
    private fun showDisconnectConfirmation() {
        withContext {
            val disconnectTitle = it.getString(R.string.disconnect_heartrate_title)
            val disconnectMessage = it.getString(R.string.disconnect_heartrate_confirmation)
            val confirmMessage = it.getString(R.string.confirm_disconnect)
            val cancelMessage = it.getString(R.string.cancel_disconnect)

            BluetoothUtil.confirm(
                it, disconnectTitle, disconnectMessage, confirmMessage, cancelMessage
            ) { confirm ->
                if (confirm) {
                    heartRateConnector?.cancelPolarSubscription()
                }
            }
        }
    }

    /**
     * The connecting flag is set before updateStartWorkoutState, so both start buttons turn gray
     * and disabled until the connection either succeeds or fails.
     */
    private fun connectHrDevice(device: RxBleDevice) {
        selectedBTDevice = device
        heartRateConnector?.connect(device, hrConnectErrorCallback)
        binding.connectBLHR
        binding.setHrConnectionSuccess(false)
        binding.setHrConnecting(true)
        updateStartWorkoutState()
        FirebaseAnalyticsUtil.hrEvent(
            EvdeLioApp.instance,
            HrEvent.CONNECTING.name,
            device,
            video,
            isHeadSetConneted(),
            StartWorkoutFragment::class.java
        )
    }

    internal fun hrFirstConnection() {
        binding.setHrConnectionSuccess(true)
    }

    /**
     * The device is copied first so the DISCONNECTED event still names it after the field is
     * cleared. Then the flags, the animations' resting frame, the battery styling and the button
     * text are all reset. Start is re-enabled unless the headset is still connecting.
     */
    internal fun hrDeviceDisconnected() {
        val disconnectedDevice = selectedBTDevice
        hrConnected = false
        binding.setHrConnecting(false)
        binding.setHrConnected(false)
        binding.setHrConnectionSuccess(false)
        binding.hrAnimation.pauseAnimation()
        binding.hrAnimation.frame = 20
        binding.hrAnimation1.pauseAnimation()
        binding.hrAnimation1.frame = 20
        hideHrBattery()
        updateStartWorkoutState()
        binding.setHrButtonText(context?.getString(R.string.hr_monitor))
        FirebaseAnalyticsUtil.hrEvent(
            EvdeLioApp.instance,
            HrEvent.DISCONNECTED.name,
            disconnectedDevice,
            video,
            isHeadSetConneted(),
            StartWorkoutFragment::class.java
        )
        selectedBTDevice = null
    }

    /**
     * Switches both pair buttons and their backgrounds to the paired drawables.
     */
    internal fun showHrBattery() {
        val batteryLevel = binding.getBatteryValue()
        if (batteryLevel != 0 && batteryLevel != null && batteryLevel in 1..20) {
        }

        withContext { context ->
            binding.connectBLHR.setBackgroundResource(R.drawable.button_device_paired)
            binding.connectBLHR1.setBackgroundResource(R.drawable.button_device_paired)
            binding.pbBack.background = ContextCompat.getDrawable(context, R.drawable.button_pair_background_connected)
            binding.pbBack2.background = ContextCompat.getDrawable(context, R.drawable.button_pair_background_connected)
        }
    }

    /**
     * Makes both pair backgrounds visible again and restores the unpaired drawables.
     */
    private fun hideHrBattery() {
        binding.pbBack.visibility = View.VISIBLE
        binding.pbBack2.visibility = View.VISIBLE
        withContext { context ->
            binding.pbBack.background = ContextCompat.getDrawable(context, R.drawable.button_pair_background)
            binding.pbBack2.background = ContextCompat.getDrawable(context, R.drawable.button_pair_background)
        }
        binding.connectBLHR.setBackgroundResource(R.drawable.button_device_unpaired)
        binding.connectBLHR1.setBackgroundResource(R.drawable.button_device_unpaired)
    }

    /**
     * Does its work only on the first reading after a connection. It dismisses any earlier error
     * dialog and takes the connector's lastDevice as the selected device. If lastDevice is null,
     * the !! throws inside runCatching, which logs a warning and keeps the old selection. It then
     * sends HR_READ.
     */
    internal fun hrDeviceConnected() {
        if (hrConnected) {
            return
        }
        hrConnected = true
        binding.setHrConnecting(false)
        binding.setHrConnected(true)
        binding.setHrConnectionSuccess(true)
        binding.hrAnimation.resumeAnimation()
        binding.hrAnimation1.resumeAnimation()
        hrErrorDialog?.dismiss()
        runCatching {
            selectedBTDevice = heartRateConnector?.lastDevice!!
        }.onFailure {
            Timber.w(it, "Could not connect device %s", selectedBTDevice)
        }
        updateStartWorkoutState()
        FirebaseAnalyticsUtil.hrEvent(
            EvdeLioApp.instance,
            HrEvent.HR_READ.name,
            selectedBTDevice,
            video,
            isHeadSetConneted(),
            StartWorkoutFragment::class.java
        )
    }

    /**
     * Start is allowed only when the HR connecting flag is exactly false and the headset is not
     * connecting. For example, false and false gives enabled buttons with an orange tint; if
     * either is still connecting, the buttons are disabled and gray. A null flag also leaves them
     * disabled.
     */
    private fun updateStartWorkoutState() {
        val enableStart = binding.getHrConnecting() == false && !isHeadSetConnecting()
        binding.startWorkout.apply {
            isEnabled = enableStart
            val bgColor = if (enableStart) R.color.orange else R.color.gray
            backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, bgColor))
        }

        binding.startWorkout1.apply {
            isEnabled = enableStart
            val bgColor = if (enableStart) R.color.orange else R.color.gray
            backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, bgColor))
        }
    }

    /**
     * Both observers first undo the loading state from onClick. The error observer does nothing
     * more, so the user can try again.
     */
    private fun initObservers() {
        workoutViewModel = WorkoutViewModel.newInstance(this)
        workoutViewModel!!.getCreatedWorkout().observe(viewLifecycleOwner, Observer {
            binding.progressBar.visibility = View.GONE
            binding.progressBar1.visibility = View.GONE
            binding.startWorkout1.visibility = View.VISIBLE
            binding.startWorkout.visibility = View.VISIBLE
            activity?.let { it.disableTouch(false) }

            it?.apply {
                // Destructures the result into the created workout and the server's copy of the
                // video.
                val (workout, updatedVideo) = this
                // Copies extraTag from the argument video onto the returned video, and that
                // returned video is what the player gets.
                updatedVideo.extraTag = video.extraTag
                withContext(false) { context ->
                    SharedPrefUtil.setWorkoutId(context, workout.id)
                    // Throws if no current user is stored.
                    val user = SharedPrefUtil.getCurrentUser(context)!!
                    FirebaseAnalyticsUtil.sendStartWorkoutVideo(context, user, updatedVideo)
                    BluetoothUtil.report(context, "WorkoutPreview", "start_workout_player", null)
                }
                removeListeners()
                openVideo(updatedVideo, workout)
                // Disposed only after openVideo, because openVideo reads getLastSavedHeartRate
                // from this connector.
                heartRateConnector?.dispose()
            }
        })
        workoutViewModel!!.readOnlyError().observe(viewLifecycleOwner, Observer {
            binding.progressBar.visibility = View.GONE
            binding.progressBar1.visibility = View.GONE
            binding.startWorkout1.visibility = View.VISIBLE
            binding.startWorkout.visibility = View.VISIBLE
            activity?.let { it.disableTouch(false) }
        })
    }

    /**
     * The layout has two headset buttons. The visible first one wins; otherwise the second one is
     * used.
     */
    internal fun isHeadSetConneted(): Boolean {
        return if (binding.btnHeadset.visibility == View.VISIBLE) {
            binding.btnHeadset.isConnected()
        } else {
            binding.btnHeadset1.isConnected()
        }
    }

    private fun isHeadSetConnecting(): Boolean {
        return if (binding.btnHeadset.visibility == View.VISIBLE) {
            binding.btnHeadset.isConnecting()
        } else {
            binding.btnHeadset1.isConnecting()
        }
    }

    /**
     * Detaches the connecting, connected and heart-rate callbacks, then disposes the connector and
     * cancels its Polar subscription. It runs both when a workout opens and in onDestroy.
     */
    private fun removeListeners() {
        if (IOUtils.isEmulator()) {
            return
        }
        heartRateConnector?.apply {
            isConnecting.removeOnPropertyChangedCallback(hrConnectingCallback)
            isConnected.removeOnPropertyChangedCallback(hrConnectedCallback)
            currentAdjustedHeartRate.removeOnPropertyChangedCallback(hrReceivedCallback)
            dispose()
            cancelPolarSubscription()
        }
    }

    override fun onDestroy() {
        // View-model observers are removed on every path, before the emulator check.
        workoutViewModel?.removeObservers(this)
        if (IOUtils.isEmulator()) {
            super.onDestroy()
            return
        }
        removeListeners()

        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after createBinding, so the binding and videoPlayerType are already set.
        setupVideoDetails()
    }

    /**
     * The parameter shadows the field and is the server's updated video. TAG lets the listener
     * know which screen opened the player.
     */
    private fun openVideo(video: Video, workout: WorkoutCreateResponse) {
        listener?.apply {
            showVideoPlayerFragment(
                video,
                workout,
                selectedBTDevice,
                isHeadSetConneted(),
                TAG,
                isScheduled,
                heartRateConnector?.getLastSavedHeartRate(),
                videoPlayerType
            )
        }
    }

    companion object {
        const val TAG = "StartWorkoutFragment"

        private const val VIDEO = "video"
        private const val USER_ID = "userId"
        private const val PROFILE_ID = "profileId"
        private const val IS_SCHEDULED = "isScheduled"

        fun newInstance(video: Video, userId: Int?, profileId: Int?, isScheduled: Boolean): StartWorkoutFragment {
            val fragment = StartWorkoutFragment()
            val args = Bundle()
            args.putParcelable(VIDEO, video)
            // A null id becomes 0, so the reader gets 0 rather than null, and the !! in onClick
            // passes with 0.
            args.putInt(USER_ID, userId ?: 0)
            args.putInt(PROFILE_ID, profileId ?: 0)
            args.putBoolean(IS_SCHEDULED, isScheduled)

            fragment.arguments = args
            return fragment
        }
    }
}
