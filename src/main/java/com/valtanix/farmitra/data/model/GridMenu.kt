/*
 * Titled list of GMenu entries; data class equality covers both fields.
 */
package com.valtanix.farmitra.data.model

data class GridMenu(
    val data_list: List<GMenu>,
    val title: String
)
