/*
 * Groups four required immutable strings (type, icon, link and title) into one value-compared
 * record.
 */
package com.valtanix.farmitra.data.model

data class CropSelction(
    val type: String,
    val icon: String,
    val link: String,
    val title: String
)
