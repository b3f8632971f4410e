/*
 * Holds a crop code and crop name alongside one Price value.
 */
package com.valtanix.farmitra.data.model

data class PCrop(
    val crop_code: String,
    val crop_name: String,
    val price: Price
)
