/*
 * Pairs an integer status with a message that defaults to an empty string when the constructor
 * omits it.
 */
package com.valtanix.farmitra.data.model

data class BaseResponse(val status: Int , val msg: String = "")
