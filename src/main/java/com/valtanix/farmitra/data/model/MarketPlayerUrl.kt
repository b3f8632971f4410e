/*
 * Wraps a list of MarketPlayer entries under a single snake_case data_list field.
 */
package com.valtanix.farmitra.data.model

data class MarketPlayerUrl(
    val data_list: List<MarketPlayer>
)
