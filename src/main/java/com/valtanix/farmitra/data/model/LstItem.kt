/*
 * Holds an id, a name and a lang string, all required and non-null.
 */
package com.valtanix.farmitra.data.model

data class LstItem(
    val id: String,
    val name: String,
    val lang: String
)
