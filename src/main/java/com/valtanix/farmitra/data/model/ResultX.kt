/*
 * Holds one location record: state, district and taluka, each as a code, a name and a vernacular
 * name, plus a list of Language entries.
 */
package com.valtanix.farmitra.data.model

data class ResultX(
    val district_code: String,
    val district_name: String,
    val district_vernacular: String,
    val language: List<Language>,
    val state_code: String,
    val state_name: String,
    val state_vernacular: String,
    val taluka_code: String,
    val taluka_name: String,
    val taluka_vernacular: String
)
