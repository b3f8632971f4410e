package com.valtanix.farmitra.ui.fragment;

import android.webkit.WebSettings;

public final class HomeFragmentKt {
    /**
     * Bundle key for the title; writer and reader must use this string.
     */
    private static final String TITLE = "title";

    // Intentionally does nothing; the app cache setting is not applied.
    static final void setAppCacheEnabled(WebSettings webSettings, boolean status) {
    }
}
