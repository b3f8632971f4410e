/*
 * Carries a list of Tip entries, each of which holds one link string.
 */
package com.valtanix.farmitra.data.model

data class TipOfTheDayUrl(
    val data_list: List<Tip>
)
