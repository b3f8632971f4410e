/*
 * Has the same status and msg shape as NewsForVideoResp, but its result is a News.
 */
package com.valtanix.farmitra.data.model

data class NewsResp(
    val status: Int,
    val result: News,
    val msg:String =""
)
