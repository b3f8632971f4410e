/*
 * Wraps a list of PolicyBenifit title-and-link entries under data_list.
 */
package com.valtanix.farmitra.data.model

data class PolicyBenfitUrl(
    val data_list: List<PolicyBenifit>
)
