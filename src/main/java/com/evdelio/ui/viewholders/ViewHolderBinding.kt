/*
 * Wraps a RecyclerView item view and binds its data-binding class once, when the holder is built.
 */
package com.evdelio.ui.viewholders

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class ViewHolderBinding<T : ViewDataBinding>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val view: View by lazy {
        itemView
    }

    /**
     * Null when bind throws for a view that has no binding layout.
     */
    val binding: T? = try {
        DataBindingUtil.bind(view)
    } catch (e: IllegalArgumentException) {
        null
    }
}
