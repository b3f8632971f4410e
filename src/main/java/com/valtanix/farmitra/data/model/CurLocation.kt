/*
 * Combines a ResultX, an integer status and a list of LanguageApiSet values in one immutable
 * record.
 */
package com.valtanix.farmitra.data.model

data class CurLocation(
    val result: ResultX,
    val status: Int,
    val language: List<LanguageApiSet>
)
