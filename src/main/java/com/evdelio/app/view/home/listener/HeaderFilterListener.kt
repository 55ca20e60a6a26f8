/*
 * Callback that passes a selected filter option together with a string tag.
 */
package com.evdelio.app.view.home.listener

import com.evdelio.model.output.FilterOptions

interface HeaderFilterListener{
    fun filterSelected(filter: FilterOptions.FilterOption, tag: String)
}
