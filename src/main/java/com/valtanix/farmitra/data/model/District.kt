/*
 * Holds three required immutable strings (dcode, dname and varnacular) compared by value.
 */
package com.valtanix.farmitra.data.model

data class District(
    val dcode: String,
    val dname: String,
    val varnacular: String
)
