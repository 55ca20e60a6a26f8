/*
 * Sets the home activity binding's toolbar flags from marker interfaces the current fragment
 * implements; a fragment implementing none of them only gets its app bar hidden.
 */
package com.evdelio.utils

import androidx.fragment.app.Fragment
import com.evdelio.core.IsHomeFragment
import com.evdelio.core.MyxMediaPage
import com.evdelio.core.ViewWithBasicToolbar
import com.evdelio.core.ViewWithEmptyToolbar
import com.evdelio.core.ViewWithToolbar
import com.evdelio.theme.databinding.BaseHomeActivityBinding

object ToolbarUtil {
    fun prepareToolbar(
            binding: BaseHomeActivityBinding,
            fragment: Fragment,
            showShadow: Boolean? = null
    ) {
        val hasToolbar =
                fragment is ViewWithToolbar || fragment is ViewWithBasicToolbar || fragment is ViewWithEmptyToolbar || fragment is MyxMediaPage
        if (hasToolbar) {
            // && binds tighter than ||, so a MyxMediaPage shows back even when it is also an
            // IsHomeFragment.
            binding.showBack = (fragment is ViewWithBasicToolbar ||
                    fragment is ViewWithToolbar) &&
                    fragment !is IsHomeFragment ||
                    fragment is MyxMediaPage
            binding.showCategories =
                    fragment is ViewWithToolbar || fragment is MyxMediaPage
            binding.showNotifications =
                    fragment is ViewWithToolbar || fragment is MyxMediaPage
            binding.showProfile = fragment is ViewWithToolbar
            binding.showAppBar = fragment is ViewWithToolbar ||
                    fragment is ViewWithBasicToolbar ||
                    fragment is ViewWithEmptyToolbar ||
                    fragment is MyxMediaPage
            // Filters keep their current binding value only when both app bar and categories show;
            // otherwise they are forced off.
            if (!binding.showAppBar || !binding.showCategories!!) {
                binding.showFilters = false
            }
            // A non-null showShadow overrides the app bar default, yet visible filters always hide
            // the shadow.
            binding.showShadow =
                    (if (showShadow != null) showShadow else binding.showAppBar) && !binding.showFilters
        } else {
            binding.showAppBar = false
        }
    }
}
