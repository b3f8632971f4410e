/*
 * Immutable holder for a list of VideoB entries under data_list.
 */
package com.valtanix.farmitra.data.model

data class VideoBannerUrl(
    val data_list: List<VideoB>
)
