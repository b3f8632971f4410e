/*
 * Holds non-null title and link strings, compared by value as a data class.
 */
package com.valtanix.farmitra.data.model

data class PolicyBenifit(
    val title: String,
    val link: String
)
