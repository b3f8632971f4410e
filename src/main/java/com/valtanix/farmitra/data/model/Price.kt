/*
 * Holds one price record: arrival, average, high, low and price_diff as Double, every other field
 * as a non-null String.
 */
package com.valtanix.farmitra.data.model

data class Price(
    val arrival: Double,
    val average: Double,
    val creationtime: String,
    val grade: String,
    val high: Double,
    val low: Double,
    val mname: String,
    val price_diff: Double,
    val punit: String,
    val ric: String,
    val text: String,
    val vunit: String
)
