/*
 * Wraps a list of Diagnostic values under a single data_list property.
 */
package com.valtanix.farmitra.data.model

data class DiagnosticUrl(val data_list: List<Diagnostic>)
