/*
 * Wraps a list of BMenu values under a single data_list property.
 */
package com.valtanix.farmitra.data.model

data class BannerUrl(
    val data_list: List<BMenu>
)
