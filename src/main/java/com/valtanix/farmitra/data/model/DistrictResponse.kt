/*
 * Combines a list of District values with an integer status and a message that defaults to empty
 * when the constructor omits it.
 */
package com.valtanix.farmitra.data.model

data class DistrictResponse(
    val result: List<District>,
    val status: Int,
    val msg: String = ""
)
