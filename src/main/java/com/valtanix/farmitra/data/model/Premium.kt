/*
 * Holds non-null title and link strings; same shape as PremiumCal but a distinct type.
 */
package com.valtanix.farmitra.data.model

data class Premium(
    val title: String,
    val link: String
)
