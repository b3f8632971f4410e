/*
 * Pairs a title string with a link string as an immutable value.
 */
package com.valtanix.farmitra.data.model

data class CropSet(val title : String, val link: String)
