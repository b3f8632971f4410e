/*
 * Groups one title with a list of GCropMenu entries.
 */
package com.valtanix.farmitra.data.model

data class GridCropMenu(
    val data_list: List<GCropMenu>,
    val title: String
)
