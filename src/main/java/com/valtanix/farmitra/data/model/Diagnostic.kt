/*
 * Holds one immutable link string, with equality decided by that value alone.
 */
package com.valtanix.farmitra.data.model

data class Diagnostic(val link: String)
