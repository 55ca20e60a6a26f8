/*
 * Shows a dialog by nesting a caller-chosen layout inside a shared blurred frame. newInstance
 * stores a setup callback, show adds the fragment to the activity's root container, and
 * createBinding inflates both layouts, runs that callback and starts the blur. dismiss hands the
 * child binding to an optional callback and goes back; onDestroy clears the activity's dialog flag
 * and pauses the blur.
 */
package com.evdelio.app.core.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.evdelio.app.R
import com.evdelio.app.databinding.MyxDialogFragmentBinding
import com.evdelio.core.extension.addFragmentToActivity
import com.evdelio.ui.MyxBaseActivity
import com.evdelio.ui.EvdeLioActivity
import com.evdelio.ui.EvdeLioFragment

class EvdeLioDialogFragment<T : ViewDataBinding>(layout: Int) : EvdeLioFragment<FragmentListener>(layout) {

    private lateinit var binding: MyxDialogFragmentBinding

    var childBinding: T? = null
    /**
     * Defaults to a no-op, so a fragment created without newInstance builds its view unconfigured.
     */
    private var settingView: (binding: T) -> Unit = {}

    override fun createBinding(layout: Int, inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.myx_dialog_fragment, container, attachToParent)
        childBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, binding.view, attachToParent) as T
        binding.view.addView(childBinding!!.root)

        settingView(childBinding!!)

        binding.blurLayout.startBlur()

        return binding.root
    }

    fun dismiss(onDismiss : ((binding: ViewDataBinding)->Unit)? = null) {
        // The callback runs only while a child binding exists; the back press happens either way.
        childBinding?.let { onDismiss?.invoke(it) }
        (activity as? MyxBaseActivity)?.onBackPressed()
    }

    fun show(activity: AppCompatActivity) {
        activity.addFragmentToActivity(this, com.evdelio.dashboard.R.id.root, TAG, true)
    }

    override fun onDestroy() {
        (activity as? EvdeLioActivity)?.setAlertDialogVisible(false)
        (activity as? MyxBaseActivity)?.setAlertDialogVisible(false)
        // binding is lateinit, so this relies on createBinding having run.
        binding.blurLayout.pauseBlur()
        super.onDestroy()
    }

    companion object {
        const val TAG = "EvdeLioDialogFragment"

        fun <T : ViewDataBinding> newInstance(layout: Int, settingView: (binding: T) -> Unit): EvdeLioDialogFragment<T> {
            val instance = EvdeLioDialogFragment<T>(layout)
            instance.settingView = settingView
            return instance
        }
    }

}
