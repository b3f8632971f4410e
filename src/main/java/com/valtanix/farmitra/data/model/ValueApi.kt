/*
 * Immutable string pair; both fields have defaults, so either or both may be omitted.
 */
package com.valtanix.farmitra.data.model

data class ValueApi(
    val key: String ="",
    val value: String =""
)
