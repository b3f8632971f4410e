/*
 * Immutable record of nine non-null strings; sum and area stay text too.
 */
package com.valtanix.farmitra.data.model

data class GPMenu(
    val name: String,
    val icon: String,
    val applicationno: String,
    val link: String,
    val id: String,
    val type: String,
    val gif: String,
    val sum: String,
    val area: String
)
