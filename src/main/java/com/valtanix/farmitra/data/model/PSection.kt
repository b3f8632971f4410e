/*
 * Groups a list of PCrop entries under one title string.
 */
package com.valtanix.farmitra.data.model

data class PSection(
    val data_list: List<PCrop>,
    val title: String
)
