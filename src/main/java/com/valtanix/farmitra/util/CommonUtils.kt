package com.valtanix.farmitra.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.webkit.WebView
import com.valtanix.farmitra.AcApp
import com.valtanix.farmitra.R
import com.valtanix.farmitra.ui.common.web.WebChromeClientApp
import com.valtanix.farmitra.ui.common.web.WebClient
import com.valtanix.farmitra.ui.common.web.WebFragment
import com.valtanix.farmitra.ui.common.web.WebPageListener
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale

/**
 * Helpers shared by the screens: error texts, network state, WebView setup, share intents and
 * the device fields sent at registration.
 */
object CommonUtils {

    private const val PLAY_STORE_URL = "https://play.google.com/store/apps/details?id="

    // Used only when no context is at hand to read the string resources.
    private const val FALLBACK_NO_INTERNET = "No internet connection"
    private const val FALLBACK_SERVER_ERROR = "Something went wrong"

    // Messages of network failures (lower case): parts that mark one, and whole messages.
    private val NETWORK_ERROR_PARTS = listOf(
        "unable to resolve host",
        "no address associated with hostname",
        "network is unreachable",
        "failed to connect to"
    )
    private val NETWORK_ERROR_MESSAGES = setOf("timeout", "read timed out", "connect timed out")

    /**
     * The text to show for message: the no-internet text (in lang, or the current language when
     * lang is blank) for a network failure, the server-error text for a blank message, otherwise
     * the message itself.
     */
    fun getErrorStrings(lang: String, message: String, context: Context): String {
        return when {
            message.isBlank() -> LocaleMgr.getLocaleStr(context, lang, R.string.erm_svr_error)
            isNoInternetMessage(message, context) ->
                LocaleMgr.getLocaleStr(context, lang, R.string.erm_svr_nointernet)
            else -> message
        }
    }

    private fun isNoInternetMessage(message: String, context: Context): Boolean {
        if (message == FALLBACK_NO_INTERNET) return true
        if (message == context.getString(R.string.erm_svr_nointernet)) return true
        // checkException words it with the application's resources.
        val appContext = applicationContext()
        if (appContext != null && message == appContext.getString(R.string.erm_svr_nointernet)) {
            return true
        }
        val lower = message.trim().lowercase(Locale.ROOT)
        return lower in NETWORK_ERROR_MESSAGES || NETWORK_ERROR_PARTS.any { lower.contains(it) }
    }

    /**
     * The message for a failed call: the no-internet text for a network failure, the
     * server-error text otherwise. Worded with the application's resources.
     */
    fun checkException(e: Throwable): String {
        AppLogger.d("Request failed: $e")
        val context = applicationContext()
        return if (isNetworkFailure(e, context)) {
            context?.getString(R.string.erm_svr_nointernet) ?: FALLBACK_NO_INTERNET
        } else {
            context?.getString(R.string.erm_svr_error) ?: (e.message ?: FALLBACK_SERVER_ERROR)
        }
    }

    /** AcApp's context; null until the application has started. */
    private fun applicationContext(): Context? {
        // Typed, so that Kotlin reads AcApp's static Companion field rather than the nested class.
        val companion: AcApp.Companion = AcApp.Companion
        return companion.getContext()
    }

    private fun isNetworkFailure(e: Throwable, context: Context?): Boolean {
        var cause: Throwable? = e
        var depth = 0
        while (cause != null && depth < 10) {
            when (cause) {
                is UnknownHostException, is ConnectException,
                is SocketTimeoutException, is NoRouteToHostException -> return true
                is HttpException -> return false
            }
            cause = cause.cause
            depth++
        }
        // Any other I/O failure counts as a network failure only when there is no network.
        return e is IOException && (context == null || !isNetworkAvailable(context))
    }

    /** True when the active network offers internet access. */
    fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val capabilities = cm.activeNetwork?.let { cm.getNetworkCapabilities(it) }
            if (capabilities != null &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            ) {
                return true
            }
        }
        @Suppress("DEPRECATION")
        return cm.activeNetworkInfo?.isConnected == true
    }

    /**
     * Sets up wv for the portal pages: JavaScript and DOM storage on, a WebClient reporting to
     * listener (and, for a WebFragment, showing its errors there) and a WebChromeClientApp.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView(wv: WebView, context: Context, listener: WebPageListener?) {
        val settings = wv.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        val client = WebClient(wv, listener)
        if (listener is WebFragment) {
            client.setFragment(listener)
        }
        wv.webViewClient = client
        wv.webChromeClient = WebChromeClientApp(context)
    }

    /** Shares msg as plain text through the chooser. */
    fun shareContent(act: Activity, msg: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, msg)
        }
        startChooser(act, intent)
    }

    /** Shares a news item: title as subject and at the head of the text, then msg. */
    fun shareNewsContent(act: Activity, title: String, msg: String) {
        val text = if (title.isBlank() || msg.contains(title)) msg else "$title\n\n$msg"
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, title)
            putExtra(Intent.EXTRA_TEXT, text)
        }
        startChooser(act, intent)
    }

    /** Shares content followed by the app's Play Store link. */
    fun appShareContent(activity: Activity, content: String) {
        val link = PLAY_STORE_URL + activity.packageName
        val text = when {
            content.contains(link) -> content
            content.isBlank() -> link
            else -> "$content\n$link"
        }
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        startChooser(activity, intent)
    }

    // The JavaScript bridge calls in on its own thread, so the chooser is started on the UI thread.
    private fun startChooser(act: Activity, intent: Intent) {
        act.runOnUiThread { act.startActivity(Intent.createChooser(intent, null)) }
    }

    /** The first non-loopback IPv4 address of an interface that is up, "" when there is none. */
    fun getDeviceIpAddress(context: Context): String {
        try {
            val interfaces = NetworkInterface.getNetworkInterfaces() ?: return ""
            for (networkInterface in interfaces) {
                if (!networkInterface.isUp || networkInterface.isLoopback) continue
                for (address in networkInterface.inetAddresses) {
                    if (address is Inet4Address && !address.isLoopbackAddress) {
                        return address.hostAddress ?: continue
                    }
                }
            }
        } catch (e: Exception) {
            AppLogger.d("No IP address: $e")
        }
        return ""
    }

    /** The device's ANDROID_ID, "" when unavailable. */
    @SuppressLint("HardwareIds")
    fun getUuid(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    /** The name of the current mobile network operator, "" when unavailable. */
    fun getNetworkOperator(context: Context): String {
        return try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            tm?.networkOperatorName ?: ""
        } catch (e: SecurityException) {
            ""
        }
    }
}
