package com.evdelio.ui.interfaces

import com.evdelio.model.output.FilterOptions

/**
 * Receives category selections made in the header.
 */
interface HeaderCategoryListener {
    fun categorySelected(category: FilterOptions.Category?)
    /**
     * The show flag passes the requested on or off state.
     */
    fun myxMediaSelected(show: Boolean)
}
