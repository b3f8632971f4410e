/*
 * Immutable value holder of six non-null strings, compared field by field.
 */
package com.valtanix.farmitra.data.model

data class GCropMenu(
    val icon: String,
    val blink: String,
    val link: String,
    val description: String,
    val title: String,
    val type: String
)
