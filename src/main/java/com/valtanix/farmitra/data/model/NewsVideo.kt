/*
 * Mirrors News, but its category fields use NCItem, which has no isSelected flag.
 */
package com.valtanix.farmitra.data.model

data class NewsVideo(
    val data_list: List<NItem>,
    val news_category: List<NCItem>,
    val category: NCItem
)
