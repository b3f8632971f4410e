package com.valtanix.farmitra.util

import android.content.Context
import android.content.res.Configuration
import androidx.core.os.ConfigurationCompat
import java.util.Locale

/**
 * Applies the app language (AppConfig.l_lang) to contexts and reads strings in a given language.
 */
object LocaleMgr {

    /**
     * Applies AppConfig.l_lang (or, when it is blank, the context's current locale) to the
     * context's resources and returns a context configured for it.
     */
    fun setLocale(ctx: Context): Context {
        val locale = toLocale(AppConfig.l_lang) ?: currentLocale(ctx)
        Locale.setDefault(locale)
        val config = Configuration(ctx.resources.configuration)
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        // Also updates the given context's resources, for callers that keep the context itself
        // (AcApp.onConfigurationChanged).
        @Suppress("DEPRECATION")
        ctx.resources.updateConfiguration(config, ctx.resources.displayMetrics)
        return ctx.createConfigurationContext(config)
    }

    /**
     * The string resource resId in the language lang, or in the context's current language when
     * lang is blank.
     */
    fun getLocaleStr(ctx: Context, lang: String, resId: Int): String {
        val locale = toLocale(lang) ?: return ctx.getString(resId)
        val config = Configuration(ctx.resources.configuration)
        config.setLocale(locale)
        return ctx.createConfigurationContext(config).getString(resId)
    }

    /** "EN" → en, "hi_IN" → hi-IN; null for null, blank or "null". */
    private fun toLocale(code: String?): Locale? {
        val text = code?.trim() ?: return null
        if (text.isEmpty() || text.equals("null", ignoreCase = true)) return null
        val tag = text.replace('_', '-').lowercase(Locale.ROOT)
        val locale = Locale.forLanguageTag(tag)
        return if (locale.language.isNullOrEmpty()) Locale(tag) else locale
    }

    private fun currentLocale(ctx: Context): Locale =
        ConfigurationCompat.getLocales(ctx.resources.configuration).get(0) ?: Locale.getDefault()
}
