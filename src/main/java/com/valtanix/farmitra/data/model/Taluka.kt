/*
 * Describes one taluka by its code, its name and its vernacular name.
 */
package com.valtanix.farmitra.data.model

data class Taluka(
    val tcode: String,
    val tname: String,
    val varnacular: String
)
