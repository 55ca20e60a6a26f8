/*
 * Runs a confirm-and-wait screen that clears the user's stored profile data. OK hides the choices
 * and shows a loader, then after 3500 ms a Timer task posts clearData to the UI thread. On success
 * it shows a Finish button and invokes okCallback. On failure it restores the choices and shows an
 * error. Finish shells out to clear the whole app package, then leaves through the host's back
 * handling. The single Timer is cancelled in onDestroy so a pending clear cannot fire afterwards.
 */
package com.evdelio.app.view.home

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evdelio.app.R
import com.evdelio.app.databinding.DeleteInformationFragmentBinding
import com.evdelio.app.view.home.listener.HomeListener
import com.evdelio.common.SharedPrefUtil
import com.evdelio.ui.MyxBaseActivity
import com.evdelio.ui.EvdeLioActivity
import com.evdelio.ui.EvdeLioFragment
import com.evdelio.utils.ErrorUtils
import com.evdelio.utils.FirebaseAnalyticsUtil
import java.util.Timer
import java.util.TimerTask
import timber.log.Timber

class DeleteInformationFragment : EvdeLioFragment<HomeListener>(R.layout.delete_information_fragment), View.OnClickListener {

    private lateinit var binding: DeleteInformationFragmentBinding

    /**
     * Once cancelled in onDestroy, a Timer cannot schedule again.
     */
    private var timer = Timer()
    /**
     * Set only by newInstance. It is called only after a successful clear, and when null nothing
     * is notified.
     */
    private var okCallback: (() -> Unit)? = null
    override fun createBinding(layout: Int, inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): View {
        // The binding must be assigned before the listeners and showDeleteMessage, since each of
        // them reads it.
        binding = DataBindingUtil.inflate(inflater, layout, container, attachToParent)
        binding.buttonOk.setOnClickListener(this)
        binding.dialogCloseButton.setOnClickListener(this)
        binding.buttonFinish.setOnClickListener(this)
        showDeleteMessage()

        binding.blurLayout.startBlur()

        FirebaseAnalyticsUtil.setCurrentScreen(this)

        return binding.root
    }

    private fun showDeleteMessage() {
        val deleteMessage = resources.getString(R.string.desc_delete_prof_info_red)
        // The string resource holds markup, and fromHtml turns it into styled text.
        binding.textMessage.text = Html.fromHtml(deleteMessage)
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.button_ok -> {startClearingApp()}
            // clearApp runs before dismiss, while the fragment still has a context for the package
            // name.
            R.id.button_finish -> {clearApp(); dismiss()}
            R.id.dialog_close_button -> dismiss()
        }
    }

    private fun startClearingApp() {

        disableOptions()

        // after a short delay, clear the data on the UI thread and show the outcome
        timer.schedule(object: TimerTask() {
            override fun run() {
                // TimerTask.run executes on the Timer's background thread, so view updates go
                // through runOnUiThread. If the fragment is detached, activity is null and nothing
                // runs.
                this@DeleteInformationFragment.activity?.runOnUiThread {
                    if (clearData()) {
                        showClearSuccess()
                    } else {
                        enableOptions()
                        showClearError()
                    }

                }
            }
        } , 3500)
    }

    /**
     * Finish stays visible; Close and OK stay hidden from disableOptions.
     */
    internal fun showClearSuccess() {
        binding.textMessage.text = getString(R.string.desc_delete_prof_info_success)
        binding.buttonFinish.visibility = View.VISIBLE
        binding.pbLoader.visibility = View.GONE
        okCallback?.invoke()
    }

    internal fun showClearError() {
        // Requires the host context to be a EvdeLioActivity, or the cast throws.
        ErrorUtils.showError(this.context as EvdeLioActivity, "Reset incomplete - please try again")
    }

    private fun disableOptions() {
        // Hiding OK and Close while waiting stops a second clear being scheduled, or the dialog
        // closing mid-wait.
        binding.textMessage.text = getString(R.string.desc_delete_prof_info_wait)
        binding.dialogCloseButton.visibility = View.GONE
        binding.buttonOk.visibility = View.GONE
        binding.pbLoader.visibility = View.VISIBLE
    }

    internal fun enableOptions() {
        // Restores the original warning text replaced by disableOptions. Finish stays hidden.
        showDeleteMessage()
        binding.dialogCloseButton.visibility = View.VISIBLE
        binding.buttonOk.visibility = View.VISIBLE
        binding.pbLoader.visibility = View.GONE
    }

    /**
     * Any exception from logout returns false. If the fragment is detached, context!! throws
     * inside the try, so that case also yields false.
     */
    internal fun clearData(): Boolean {
        return try {
            SharedPrefUtil.logout(context!!)
            true
        } catch(e: Exception) {
            false
        }
    }

    private fun clearApp() {
        try {
            val packageName = this.context!!.packageName
            val runtime = Runtime.getRuntime()
            // exec starts the command and returns without waiting for it to finish. Failures here
            // are only logged and reported to Crashlytics.
            runtime.exec("pm clear $packageName")
        } catch(e: Exception) {
            Timber.d("Data could not be cleared")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun dismiss() {
        val activity = activity
        // Closes only when hosted by a MyxBaseActivity; with any other host this does nothing.
        if (activity is MyxBaseActivity) {
            activity.onBackPressed()
        }}

    override fun onDestroy() {
        // Cancelling first discards a clear still waiting out its 3500 ms delay.
        timer.cancel()
        super.onDestroy()
        binding.blurLayout.pauseBlur()
    }

    companion object {
        fun newInstance(okCallback: (() -> Unit)? = null): DeleteInformationFragment {
            val fragment = DeleteInformationFragment()

            // The Bundle stays empty; the callback is stored directly on the instance instead.
            val args = Bundle()

            fragment.arguments = args
            fragment.okCallback = okCallback

            return fragment
        }

        const val tag = "DeleteInformationFragment"
    }
}
