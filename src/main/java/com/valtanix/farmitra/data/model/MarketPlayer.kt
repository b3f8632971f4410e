/*
 * Wraps one non-null link string, so data-class equality compares only that link.
 */
package com.valtanix.farmitra.data.model

data class MarketPlayer(
    val link: String
)
