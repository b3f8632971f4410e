/*
 * Holds an id with an English name and a display name, all non-null strings.
 */
package com.valtanix.farmitra.data.model

data class Lang(
    val id: String,
    val lang_eng: String,
    val name: String
)
