/*
 * Pairs a title string with a link string.
 */
package com.valtanix.farmitra.data.model

data class Octaf(
    val title: String,
    val link: String
)
