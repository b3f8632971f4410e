/*
 * Wraps a list of gif values; equality compares the whole list.
 */
package com.valtanix.farmitra.data.model

data class GifUrl(
    val data_list: List<gif>
)
