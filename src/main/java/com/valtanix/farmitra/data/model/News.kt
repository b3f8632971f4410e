/*
 * Bundles one NewsCategory, a list of NItem entries and a further list of NewsCategory values.
 */
package com.valtanix.farmitra.data.model

data class News(
    val category: NewsCategory,
    val data_list: List<NItem>,
    val news_category: List<NewsCategory>
)
