/*
 * Titled list of GCropOcta entries, shaped exactly like GridCropMenu.
 */
package com.valtanix.farmitra.data.model

data class GridCropOcta(
    val data_list: List<GCropOcta>,
    val title: String
)
