/*
 * Describes a state by its two codes, name, vernacular name and Lang entries.
 */
package com.valtanix.farmitra.data.model

data class State(
    val lang: List<Lang>,
    val lcode: String,
    val scode: String,
    val sname: String,
    val varnacular: String
)
