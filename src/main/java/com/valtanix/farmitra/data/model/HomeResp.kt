/*
 * Holds one response as immutable values: a Landing result, an Int status, and Strings, most of
 * them named as flags.
 */
package com.valtanix.farmitra.data.model

/**
 * Only msg has a default, so constructor calls must pass every other field, and as a data class
 * its equality and copy use all of them.
 */
data class HomeResp(
    val bannerflag: String,
    val result: Landing, val status: Int, val langcode: String, val msg: String = "", val tipofday: String,
    val quizhome: String, val splash: String, val videobannerflag: String,
    val videocard: String, val crop_selection_flag: String, val octa_design_flag: String,
    val market_player_flag: String, val advisory_flag: String, val insurance_news_flag: String,
    val otherinsurance_card_flag: String, val vin_agents_flag: String, val share_story_dwara_flag: String,
    val crop_dignostics_flag: String, val field_agent_flag: String, val social_media_flag: String,
    val sum_premium_flag: String, val bank_calci_flag: String
)
