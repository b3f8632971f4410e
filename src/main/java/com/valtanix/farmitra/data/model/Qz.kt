/*
 * Four non-null strings (type, icon, link, title) making up one QuizUrl list entry.
 */
package com.valtanix.farmitra.data.model

data class Qz(
    val type: String,
    val icon: String,
    val link: String,
    val title: String
)
