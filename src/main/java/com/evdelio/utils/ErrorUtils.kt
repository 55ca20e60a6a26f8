/*
 * Logs each message to Crashlytics, then shows it either as a Snackbar on a view or as a
 * ButtonDialog. Every dialog path ends in showDialogMessage, which builds the dialog, wires its
 * single button to dismiss it and run an optional callback, shows it and returns it. The Activity
 * and Fragment overloads move to the UI thread with runOnUiThread before building the dialog,
 * while the plain Context overloads build it on the calling thread. Retry Snackbars are tagged
 * with SNACK_ERROR_TAG, and a new one is made only when findViewWithTag finds no tagged view under
 * the given view.
 */
package com.evdelio.utils

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evdelio.theme.R
import com.evdelio.ui.dialog.ButtonDialog
import timber.log.Timber

object ErrorUtils {
    /**
     * Passed both to Snackbar.make and to setDuration as milliseconds, so plain snack messages
     * stay up for five seconds.
     */
    val SNACKBAR_DURATION = 5000
    /**
     * Put on each retry Snackbar's view; the retry overloads look it up to decide whether to
     * create another bar.
     */
    val SNACK_ERROR_TAG = "SnackErrorTag"

    /**
     * title is used by the generic dialog paths; titleError is used only by showError(Activity,
     * String).
     */
    internal fun title(context: Context): String = context.getString(R.string.message_dialog_title)
    internal fun titleError(context: Context): String = context.getString(R.string.error_dialog_title)

    fun showError(
        view: View, errorMessage: String, @StringRes buttonCloseText: Int = R.string.close,
        onButtonClick: (() -> Unit)? = null
    ): ButtonDialog? {
        FirebaseCrashlytics.getInstance().log(errorMessage)

        // Logging comes first, so blank text is still recorded; blank text then yields null and no
        // dialog, which callers must allow for.
        if (errorMessage.isBlank()) return null

        val context = view.context

        // view.context is typed Context, so this picks the overload that builds the dialog on the
        // current thread and returns it, not the Activity overload.
        return showDialogError(
            context = context,
            message = errorMessage,
            buttonCloseText = buttonCloseText,
            onButtonClick = onButtonClick
        )
    }

    fun showError(
        view: View, errorMessage: Int, @StringRes buttonCloseText: Int = R.string.close,
        onButtonClick: (() -> Unit)? = null
    ): ButtonDialog? {
        // The resource is resolved before logging, so Crashlytics receives the text rather than
        // the id.
        val error = view.context.getString(errorMessage)
        FirebaseCrashlytics.getInstance().log(error)

        if (error.isBlank()) return null

        val context = view.context

        return showDialogError(
            context = context,
            message = error,
            buttonCloseText = buttonCloseText,
            onButtonClick = onButtonClick
        )
    }

    /**
     * Only forwards to showSnackMessage; nothing connection-specific happens here.
     */
    fun showConnectionMessage(view: View, errorMessage: String) {
        showSnackMessage(view, errorMessage)
    }

    fun showSnackMessage(view: View, errorMessage: String) {
        FirebaseCrashlytics.getInstance().log(errorMessage)

        // Blank text is logged but shows nothing.
        if (errorMessage.isNotBlank()) {
            Snackbar.make(
                view,
                errorMessage, SNACKBAR_DURATION
            ).setDuration(SNACKBAR_DURATION).show()
        }
    }

    fun showError(activity: Activity, errorMessage: String) {
        FirebaseCrashlytics.getInstance().log(errorMessage)

        // An Activity that is not an AppCompatActivity gets only the log entry and no dialog.
        if (activity is AppCompatActivity) {
            activity.runOnUiThread { showDialogMessage(activity, titleError(activity), errorMessage) }
        }
    }

    fun showError(activity: Activity?, @StringRes errorMessageRes: Int) {
        val view: View? = activity?.findViewById(R.id.root)
        // The message is shown only when the activity has a view with id root; that view serves
        // only as this check.
        if (activity != null && view != null) {
            val errorMessage = activity.getString(errorMessageRes)

            FirebaseCrashlytics.getInstance().log(errorMessage)

            // activity is typed Activity here, so this calls the Activity overload, which shows
            // nothing unless activity is an AppCompatActivity.
            showDialogError(activity, activity.getString(errorMessageRes))
        } else {
            Log.d("ErrorUtils", "Could not show error, view is null")
        }
    }

    /**
     * retryFunction receives the view passed to the Snackbar action; its Boolean result is
     * ignored.
     */
    fun showErrorWithRetry(view: View, errorMessage: String, retryFunction: (view: View) -> Boolean) {
        FirebaseCrashlytics.getInstance().log(errorMessage)
        val snackBarView = view.findViewWithTag<View>(SNACK_ERROR_TAG)
        // A non-null lookup means a tagged retry bar was found under view, so the call only logs.
        if (snackBarView == null) {
            // LENGTH_INDEFINITE keeps the bar until it is dismissed or replaced, so the tag check
            // above is what decides whether another is made.
            val bar = Snackbar.make(view, errorMessage, Snackbar.LENGTH_INDEFINITE)
            bar.view.tag = SNACK_ERROR_TAG
            bar.setAction(R.string.error_retry_button) { retryFunction(it) }.show()
        }
    }

    fun showErrorWithRetry(activity: Activity, errorMessage: String, retryFunction: () -> Unit) {
        FirebaseCrashlytics.getInstance().log(errorMessage)
        val view: View? = activity.findViewById(R.id.root)
        // Without a root view nothing is shown; only the log entry is written.
        if (view != null) {
            val snackBarView = view.findViewWithTag<View>(SNACK_ERROR_TAG)
            if (snackBarView == null) {
                val bar = Snackbar.make(view, errorMessage, Snackbar.LENGTH_INDEFINITE)
                bar.view.tag = SNACK_ERROR_TAG
                bar.setAction(R.string.error_retry_button) { retryFunction() }.show()
            }
        }
    }

    fun showErrorWithRetry(activity: Activity, @StringRes errorMessageRes: Int, retryFunction: () -> Unit) {
        FirebaseCrashlytics.getInstance().log(activity.getString(errorMessageRes))

        val view: View? = activity.findViewById(R.id.root)
        if (view != null) {
            val snackBarView = view.findViewWithTag<View>(SNACK_ERROR_TAG)
            if (snackBarView == null) {
                // Snackbar.make takes the resource id directly here, while the log line above
                // resolved it separately.
                val bar = Snackbar.make(view, errorMessageRes, Snackbar.LENGTH_INDEFINITE)
                bar.view.tag = SNACK_ERROR_TAG
                bar.setAction(R.string.error_retry_button) { retryFunction() }.show()
            }
        }
    }

    fun showDialogError(
        context: Activity, message: String, @StringRes buttonCloseText: Int = R.string.close,
        onButtonClick: (() -> Unit)? = null
    ) {
        FirebaseCrashlytics.getInstance().log(message)

        // Non-AppCompat activities get no dialog, and no dialog is returned in either case, unlike
        // the Context overload.
        if (context is AppCompatActivity) {
            context.runOnUiThread {
                showDialogMessage(
                    context,
                    title(context),
                    message,
                    buttonCloseText,
                    onButtonClick
                )
            }
        }
    }

    fun showDialogError(fragment: Fragment, message: String, @StringRes buttonCloseText: Int = R.string.close,
                        onButtonClick: (() -> Unit)? = null) {
        FirebaseCrashlytics.getInstance().log(message)

        // requireActivity throws when the fragment is not attached; that exception is recorded and
        // logged instead of propagating. When the call is not already on the UI thread,
        // requireContext runs later, so a throw there falls outside this try.
        try {
            fragment.requireActivity().runOnUiThread {
                val context = fragment.requireContext()
                showDialogMessage(
                    context,
                    title(context),
                    message,
                    buttonCloseText,
                    onButtonClick
                )
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Timber.e(e)
        }
    }

    /**
     * No thread switch happens here, unlike the Activity overload; the dialog is built on the
     * caller's thread and returned.
     */
    fun showDialogError(
        context: Context, message: String, @StringRes buttonCloseText: Int = R.string.close,
        onButtonClick: (() -> Unit)? = null
    ): ButtonDialog {
        FirebaseCrashlytics.getInstance().log(message)

        return showDialogMessage(
            context,
            title(context),
            message,
            buttonCloseText,
            onButtonClick
        )
    }

    /**
     * Follows the same steps as showDialogError(Context, message), with the same default title.
     */
    fun showMessage(
        context: Context, message: String, @StringRes buttonCloseText: Int = R.string.close,
        onButtonClick: (() -> Unit)? = null
    ): ButtonDialog {
        FirebaseCrashlytics.getInstance().log(message)

        return showDialogMessage(
            context,
            title(context),
            message,
            buttonCloseText,
            onButtonClick
        )
    }

    fun showDialogError(
        context: Context, title: String, message: String, @StringRes buttonCloseText: Int = R.string.close,
        onButtonClick: (() -> Unit)? = null
    ) {
        FirebaseCrashlytics.getInstance().log(message)

        // An AppCompatActivity context moves to the UI thread; any other context shows the dialog
        // on the current thread.
        if (context is AppCompatActivity) {
            context.runOnUiThread {
                showDialogMessage(context, title, message, buttonCloseText, onButtonClick)
            }
        } else {
            showDialogMessage(context, title, message, buttonCloseText, onButtonClick)
        }
    }

    fun showDialogMessage(
        context: Context,
        title: String,
        message: String,
        @StringRes buttonCloseText: Int = R.string.close,
        onButtonClick: (() -> Unit)? = null
    ): ButtonDialog {
        // Callers log too, so one message can be logged several times. For example,
        // showError(view, String) logs in itself, in showDialogError(context, message) and here,
        // which is three entries.
        FirebaseCrashlytics.getInstance().log(message)
        // buttonCloseText is a string resource id, resolved here into the button label.
        val button = context.getString(buttonCloseText)

        val alert = ButtonDialog(
            context, null, title, message, button, isCancelable = true
        )
        alert.binding.apply {
            // onButtonClick runs only from the button_single branch below, so closing the dialog
            // any other way does not call it.
            setListener { view ->
                run {
                    when (view.id) {
                        R.id.button_single -> {
                            // The dialog is dismissed first, then the optional callback runs; a
                            // null callback just closes it.
                            alert.dismiss()
                            onButtonClick?.invoke()
                        }

                        else -> {
                        }
                    }
                }
            }
        }

        // Shown before being returned, so callers get a dialog that is already shown and that they
        // can dismiss themselves.
        alert.show()
        return alert
    }
}
