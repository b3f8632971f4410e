/*
 * Wraps a list of Qz entries, each with type, icon, link and title.
 */
package com.valtanix.farmitra.data.model

data class QuizUrl(
    val data_list: List<Qz>
)
