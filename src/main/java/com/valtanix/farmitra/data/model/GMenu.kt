/*
 * Immutable value holder of five strings, like GCropMenu without description.
 */
package com.valtanix.farmitra.data.model

data class GMenu(
    val icon: String,
    val blink: String,
    val link: String,
    val title: String,
    val type: String
)
