package com.evdelio.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Base of the app's fragments. Its view comes from createBinding, which a fragment with a
 * data-binding layout overrides to keep the binding; it also keeps the listener its host hands in.
 */
abstract class EvdeLioFragment<T>(private val layout: Int = 0) : Fragment() {

    private var mListener: T? = null

    val listener: T?
        get() = mListener

    fun setListener(listener: T) {
        mListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return createBinding(layout, inflater, container, false)
    }

    /** Inflates the layout; the default keeps no binding. */
    open fun createBinding(layout: Int, inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): View {
        return inflater.inflate(layout, container, attachToParent)
    }

    /** Shows or hides the back button of the host's app bar. */
    fun showBackButton(show: Boolean) {
        (activity as? MyxBaseActivity)?.mBinding?.showBack = show
    }
}
