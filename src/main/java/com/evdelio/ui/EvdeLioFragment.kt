package com.evdelio.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evdelio.error.Resolution
import com.evdelio.error.ResolvedScreenContract
import com.evdelio.error.UIResolution
import com.evdelio.error.UIResolver

/**
 * Base of the app's fragments. Its view comes from createBinding, which a fragment with a
 * data-binding layout overrides to keep the binding; it also keeps the listener its host hands in,
 * or, when none was handed in, takes its host activity as the listener on attach.
 */
abstract class EvdeLioFragment<T>(private val layout: Int = 0) : Fragment(), ResolvedScreenContract {

    /** Callers read and set it as a property, and through getListener()/setListener() alike. */
    var listener: T? = null
        @JvmName("listenerValue") get
        @JvmName("assignListener") set

    fun getListener(): T? = listener

    fun setListener(listener: T) {
        this.listener = listener
    }

    override val resolution: Resolution get() = UIResolution(UIResolver(requireActivity()))

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (listener == null) {
            @Suppress("UNCHECKED_CAST")
            listener = context as? T
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return createBinding(layout, inflater, container, false)
    }

    /** Inflates the layout; the default keeps no binding. */
    open fun createBinding(layout: Int, inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): View? {
        return inflater.inflate(layout, container, attachToParent)
    }

    /** Shows or hides the back button of the host's app bar. */
    fun showBackButton(show: Boolean) {
        (activity as? MyxBaseActivity)?.mBinding?.showBack = show
    }
}
