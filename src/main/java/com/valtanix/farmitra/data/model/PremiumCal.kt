/*
 * Value type with non-null title and link strings, matching Premium's two fields.
 */
package com.valtanix.farmitra.data.model

data class PremiumCal(
    val title: String,
    val link: String
)
