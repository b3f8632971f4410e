/*
 * Holds one immutable link string, so two instances with equal links compare equal.
 */
package com.valtanix.farmitra.data.model

data class BMenu(val link: String)
