/*
 * Adapts a named filter entry to FilterOptions.FilterOption, exposing filtername as its name.
 */
package com.evdelio.model.output

data class FilterObj(
    var filtername: String,
    override val id: Int = 0,
    override val slug: String
) : FilterOptions.FilterOption {
    override val name: String
        get() = filtername
}
