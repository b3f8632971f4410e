/*
 * Pairs State results and LanguageApiSet entries with a status code; msg may be omitted at
 * construction.
 */
package com.valtanix.farmitra.data.model

data class StateResponse(
    val result: List<State>,
    val language: List<LanguageApiSet>,
    val status: Int,
    val msg: String=""
)
