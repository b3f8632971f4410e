/*
 * Holds one immutable link string, with equality decided by that value alone.
 */
package com.valtanix.farmitra.data.model

data class Advisory(val link: String)
