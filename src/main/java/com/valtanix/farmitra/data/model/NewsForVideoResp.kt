/*
 * Pairs an Int status and a NewsVideo result with msg text that may be omitted.
 */
package com.valtanix.farmitra.data.model

data class NewsForVideoResp(
    val status: Int,
    val result: NewsVideo,
    val msg:String =""
)
