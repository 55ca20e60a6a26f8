/*
 * Callback contract that passes a selected FilterOptions category to its implementer.
 */
package com.evdelio.app.view.home.listener

import com.evdelio.model.output.FilterOptions

interface HeaderCategoryListener{
    fun categorySelected(category: FilterOptions.Category)
}
