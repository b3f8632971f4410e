/*
 * Pairs a non-null User with an Int status; msg, refcodeflag and field_agent_flag may be null.
 */
package com.valtanix.farmitra.data.model

data class RegisterResponse(
    val user: User,
    val status: Int,
    val msg: String?,
    val refcodeflag: String?,
    val field_agent_flag: String?
)
