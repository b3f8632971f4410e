/*
 * Pairs a language id with its non-null list of ValueApi entries.
 */
package com.valtanix.farmitra.data.model

data class LanguageApiSet(
    val langid: String,
    val values: List<ValueApi>
)
