/*
 * newInstance keeps the title, message, button texts and callback in fields, createBinding copies
 * them into the binding, and onClick decides what each button does. Closing goes through the
 * tag-based removeFragment, and onDestroyView tells a MyxBaseActivity host that no alert is
 * showing, whichever way the alert was removed.
 */
package com.evdelio.app.view.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.evdelio.app.R
import com.evdelio.app.core.ui.FragmentListener
import com.evdelio.app.databinding.YesNoAlertFragmentBinding
import com.evdelio.core.extension.removeFragment
import com.evdelio.ui.EvdeLioFragment
import com.evdelio.ui.MyxBaseActivity

/**
 * The alert that PopupUtil.showAlert adds over the screen: a title, a message, the positive button
 * and, when its text is given, a negative one. Either button closes it; the positive one then runs
 * okCallback.
 */
class YesNoAlertFragment : EvdeLioFragment<FragmentListener>(R.layout.yes_no_alert_fragment), View.OnClickListener {

    private var title: String? = null
    private var message: String? = null
    private var textPositive: String? = null
    private var textNegative: String? = null
    private var okCallback: (() -> Unit)? = null
    private lateinit var binding: YesNoAlertFragmentBinding

    override fun createBinding(
        layout: Int, inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean
    ): View {
        binding = DataBindingUtil.inflate(inflater, layout, container, attachToParent)
        // These values come from fields set by newInstance, so they are present only when the
        // alert was built through it.
        binding.title = title
        binding.message = message
        binding.textPositive = textPositive
        binding.textNegative = textNegative
        binding.listener = this
        return binding.root
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.button_positive -> {
                // The alert is closed before okCallback runs, so a callback that opens another
                // alert does so after this one's removal was requested.
                close()
                okCallback?.invoke()
            }
            R.id.button_negative -> close()
        }
    }

    /**
     * Removes whatever fragment is registered under this class's tag; with a host that is not an
     * AppCompatActivity nothing happens.
     */
    private fun close() {
        (activity as? AppCompatActivity)?.removeFragment(YesNoAlertFragment.tag)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // However the alert goes (a button or back), the host may show the next one.
        (activity as? MyxBaseActivity)?.setAlertDialogVisible(false)
    }

    companion object {
        const val tag = "YesNoAlertFragment"

        fun newInstance(
            title: String,
            message: String,
            textPositive: String,
            textNegative: String? = null,
            okCallback: (() -> Unit)? = null
        ): YesNoAlertFragment {
            val fragment = YesNoAlertFragment()
            // Every value lives only in fields; the Bundle stays empty.
            fragment.arguments = Bundle()
            fragment.title = title
            fragment.message = message
            fragment.textPositive = textPositive
            fragment.textNegative = textNegative
            fragment.okCallback = okCallback
            return fragment
        }
    }
}
