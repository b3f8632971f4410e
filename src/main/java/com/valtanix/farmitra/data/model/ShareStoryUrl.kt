/*
 * Carries a list of ShareStory entries, each of which holds one link string.
 */
package com.valtanix.farmitra.data.model

data class ShareStoryUrl(
    val data_list: List<ShareStory>
)
