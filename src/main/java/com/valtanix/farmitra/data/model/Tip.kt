/*
 * Wraps a single link string, so equality and copy cover only that link.
 */
package com.valtanix.farmitra.data.model

data class Tip(
    val link: String
)
