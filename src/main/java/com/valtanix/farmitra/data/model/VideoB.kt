/*
 * Immutable wrapper holding one non-null link string, compared and hashed by value.
 */
package com.valtanix.farmitra.data.model

data class VideoB(
    val link: String
)
