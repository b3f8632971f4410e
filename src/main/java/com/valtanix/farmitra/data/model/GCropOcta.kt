/*
 * Same six non-null string fields as GCropMenu, yet a separate type.
 */
package com.valtanix.farmitra.data.model

data class GCropOcta(
    val icon: String,
    val blink: String,
    val link: String,
    val description: String,
    val title: String,
    val type: String
)
