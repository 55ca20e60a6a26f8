/*
 * A full-screen dialog built on EvdeLioDialog with the loading_fragment layout. In onStart, after
 * the base start has run, its window is stretched to match the parent in both directions.
 */
package com.evdelio.app.view.home

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import com.evdelio.app.R
import com.evdelio.app.databinding.LoadingFragmentBinding
import com.evdelio.ui.EvdeLioDialog

class LoadingFragment(context: Context, activity: Activity? = null)
    : EvdeLioDialog<LoadingFragmentBinding>(context, R.layout.loading_fragment, activity, true) {

    private val binding = super.getBinding()

    override fun onStart() {
        super.onStart()
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

}
