package com.valtanix.farmitra.util

import android.util.Log

/**
 * Debug logging of the app under one tag.
 */
object AppLogger {

    private const val TAG = "Farmitra"

    @Volatile
    private var started = false

    /** Called once from the Application; later calls do nothing. */
    fun init() {
        if (started) return
        started = true
        Log.i(TAG, "Logging started")
    }

    fun d(msg: String) {
        Log.d(TAG, msg)
    }
}
