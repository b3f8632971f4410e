/*
 * Carries one param string, declared var so it can be reassigned after construction.
 */
package com.valtanix.farmitra.data.model

data class AppParam(var param: String)
