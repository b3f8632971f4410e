/*
 * Immutable record of eleven string fields; values such as temp and humidity stay text, so callers
 * must parse them before arithmetic.
 */
package com.valtanix.farmitra.data.model

data class Weather(
    val date: String,
    val hour: String,
    val humidity: String,
    val icon: String,
    val icon_url: String,
    val location: String,
    val rain_probability: String,
    val temp: String,
    val text: String,
    val wind_speed: String,
    val wind_dir: String,
) {

}
