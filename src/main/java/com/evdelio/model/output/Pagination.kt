/*
 * Gson target for paged list metadata. The page counters come from snake_case keys, and links maps
 * by its field name.
 */
package com.evdelio.model.output

import com.google.gson.annotations.SerializedName

class Pagination(
    @SerializedName("current_page")
    val currentPage: Int,
    @SerializedName("page_size")
    val pageSize: Int,
    @SerializedName("total_pages_count")
    val totalPages: Int,
    @SerializedName("total_items_count")
    val totalItemsCount: Int,
    val links: Links
) {
    /**
     * Any link may be absent, so every field is nullable.
     */
    class Links(
        val self: String?,
        val previous: String?,
        val next: String?,
        val first: String?,
        val last: String?
    )
}
