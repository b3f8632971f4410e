/*
 * Logs analytics events through the application's firebaseObj, adding a fixed app version
 * parameter to every event and a state parameter when AppConfig.u_state is non-empty.
 */
package com.valtanix.farmitra.util.analytics

import android.app.Activity
import android.os.Bundle
import com.valtanix.farmitra.AcApp
import com.valtanix.farmitra.util.AppConfig

object AppFbAgent {

    fun logEvent(act: Activity,
                 event: String) {
        logEvent(act, event,null)
    }

    fun logEvent(act: Activity,
                 event: String,
                 bundle: Bundle?) {
        // A bundle passed in by the caller is reused, so it gains these keys too.
        val b = bundle ?: Bundle()
        if (AppConfig.u_state.isNotEmpty()) b.putString(AppFbUtil.Param.STATE, AppConfig.u_state)
        b.putString(AppFbUtil.Param.APP_VERSION, "1.0.43")
        (act.application as AcApp).firebaseObj
                .logEvent(event,b)
    }
}
