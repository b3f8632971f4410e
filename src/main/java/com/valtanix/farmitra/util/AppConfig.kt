package com.valtanix.farmitra.util

/**
 * The signed-in user's language and state codes, kept for the whole process.
 */
object AppConfig {

    /**
     * Language code of the user ("EN", "MR", "HI", ...), applied by LocaleMgr. Null or blank
     * until it is known; the server may also omit it, so null is accepted.
     */
    @Volatile
    var l_lang: String? = null

    @Volatile
    private var state: String = ""

    /** State code of the user, "" when unknown. */
    val u_state: String
        get() = state

    /** Sets the state code; null (a field the server left out) is stored as "". */
    fun setU_state(value: String?) {
        state = value ?: ""
    }
}
