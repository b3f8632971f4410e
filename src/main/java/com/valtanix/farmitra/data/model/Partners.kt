/*
 * Holds a single link string and nothing else.
 */
package com.valtanix.farmitra.data.model

data class Partners(
    val link: String
)
