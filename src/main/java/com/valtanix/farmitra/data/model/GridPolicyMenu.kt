/*
 * Titled list of GPMenu entries plus one extra string, giff.
 */
package com.valtanix.farmitra.data.model

data class GridPolicyMenu(
    val title: String,
    val giff: String,
    val data_list: List<GPMenu>
)
