package com.evdelio.ui.interfaces

import com.evdelio.model.output.FilterOptions

/**
 * Receives filter selections made in the header.
 */
interface HeaderFilterListener {
    /**
     * Receives the chosen filter together with its tag.
     */
    fun filterSelected(filter: FilterOptions.FilterOption, tag: String)
}
