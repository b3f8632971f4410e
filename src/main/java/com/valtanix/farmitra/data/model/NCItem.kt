/*
 * Pairs a tag string with a name; NewsVideo uses it for its category fields.
 */
package com.valtanix.farmitra.data.model

data class NCItem(
    val tag: String,
    val name: String
)
