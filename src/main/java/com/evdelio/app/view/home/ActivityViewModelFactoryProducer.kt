package com.evdelio.app.view.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the default [ViewModelProvider.Factory] of the activity hosting the
 * fragment. Used together with [ActivityViewModelStoreProducer].
 *
 * @param fragment the [Fragment] whose activity provides the factory
 */
class ActivityViewModelFactoryProducer(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * Like the store producer, this throws IllegalStateException if called before the fragment is
     * attached to an activity.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
