/*
 * Hosts web content with a chrome client that turns geolocation prompts into a native allow or
 * deny dialog and serves pop-up window requests with a helper WebView. The helper does not show
 * pages itself: each URL it is asked to load is handed to WebActivity as a new screen. Both the
 * main client and the helper's client send location prompts through askLocation.
 */
package com.valtanix.farmitra.ui.common.web

import android.content.Context
import android.content.Intent
import android.os.Message
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import com.valtanix.farmitra.util.AppConstants.APP_PARAM

class WebChromeClientApp(private val context: Context) : WebChromeClient() {
    override fun onGeolocationPermissionsShowPrompt(
        origin: String?,
        callback: GeolocationPermissions.Callback?
    ) {
        super.onGeolocationPermissionsShowPrompt(origin, callback)
        askLocation(context, origin, callback)
    }

    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        message: Message?
    ): Boolean {
        // This local context shadows the constructor's, so prompts raised inside pop-ups build
        // their dialog from the WebView's own context.
        val context: Context = view?.context!!
        val newWebView = WebView(context)
        val settings = newWebView.settings

        settings.javaScriptEnabled = true
        settings.setSupportMultipleWindows(true)
        settings.setGeolocationEnabled(true);
        newWebView.webViewClient = object : WebViewClient() {
            // Returning true stops the helper from loading the URL itself once WebActivity is
            // started with it and an empty title; if starting the activity throws, false lets the
            // helper load it in place.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                try {
                    val intent = Intent(view.context, WebActivity::class.java)
                    intent.putExtra(APP_PARAM.TITLE.PARAM, "")
                    intent.putExtra(APP_PARAM.URL.PARAM, url)
                    view.context.startActivity(intent)
                    return true
                } catch (e: Exception) {
                    return false
                }
            }
        }
        newWebView.webChromeClient = object : WebChromeClient() {
            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissions.Callback?
            ) {
                super.onGeolocationPermissionsShowPrompt(origin, callback)
                askLocation(context, origin, callback)
            }
        }
        newWebView.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT
        )
        // The message must carry a WebViewTransport; assigning the helper and sending the message
        // hands it to the opener, and returning true tells WebView a window was created.
        val transport: WebView.WebViewTransport = message?.obj as WebView.WebViewTransport
        transport.webView = newWebView
        message?.sendToTarget()
        return true
    }

    // The page's origin gets the location only when the user allows it, for that page alone.
    private fun askLocation(context: Context, origin: String?, callback: GeolocationPermissions.Callback?) {
        // Cancelling the dialog, e.g. with back, counts as deny; retain is false on every path, so
        // the page is asked again on its next request.
        AlertDialog.Builder(context)
            .setMessage("$origin wants to use your location.")
            .setPositiveButton("Allow") { _, _ -> callback?.invoke(origin, true, false) }
            .setNegativeButton("Deny") { _, _ -> callback?.invoke(origin, false, false) }
            .setOnCancelListener { callback?.invoke(origin, false, false) }
            .show()
    }
}
