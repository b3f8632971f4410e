/*
 * Holds an image string, a link and a title; both News and NewsVideo keep lists of these.
 */
package com.valtanix.farmitra.data.model

data class NItem(
    val img: String,
    val link: String,
    val title: String
)
