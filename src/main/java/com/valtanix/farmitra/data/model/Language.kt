/*
 * Describes one language by code, name, type and vernacular text, all non-null strings.
 */
package com.valtanix.farmitra.data.model

data class Language(
    val language_code: String,
    val language_name: String,
    val language_type: String,
    val language_vernacular: String
)
