/*
 * Holds a category name and tag, plus a mutable isSelected flag that starts false; because the
 * flag is a constructor property, flipping it changes equals and hashCode.
 */
package com.valtanix.farmitra.data.model

data class NewsCategory(
    val name: String,
    val tag: String,
    var isSelected:Boolean = false
)
