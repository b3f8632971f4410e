/*
 * Wraps a list of CropSelction values under a single data_list property.
 */
package com.valtanix.farmitra.data.model

data class CropSelectionUrl(val data_list: List<CropSelction>)
