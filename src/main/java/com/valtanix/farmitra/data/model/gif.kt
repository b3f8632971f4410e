/*
 * Immutable pair of link and timer, both kept as non-null strings.
 */
package com.valtanix.farmitra.data.model

data class gif(
    val link: String,
    val timer: String
)
