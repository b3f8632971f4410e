/*
 * Wraps a list of Octaf entries under a single data_list field.
 */
package com.valtanix.farmitra.data.model

data class OctafUrl(
    val data_list: List<Octaf>
)
