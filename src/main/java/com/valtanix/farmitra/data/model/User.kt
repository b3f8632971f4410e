/*
 * Immutable data class of profile fields; last_name and village_name are typed Any, so they accept
 * any non-null value.
 */
package com.valtanix.farmitra.data.model

data class User(
    val area: Double,
    val first_name: String,
    val id: Int,
    val language_code: String,
    val last_name: Any,
    val mobile_no: Long,
    val taluka_code: String,
    val token: String,
    val village_english_name: String,
    val village_name: Any,
    val state_code: String,
    val topics: List<String>
)
