/*
 * Pairs a Taluka list with a status code; msg may be omitted at construction.
 */
package com.valtanix.farmitra.data.model

data class TalukaResponse(
    val result: List<Taluka>,
    val status: Int,
    val msg: String=""
)
