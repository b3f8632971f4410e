/*
 * Wraps a single link string, so data class equality compares only that link.
 */
package com.valtanix.farmitra.data.model

data class ShareStory(
    val link: String
)
