/*
 * Copies the view-model factory and shared preferences into WebviewActivity's public fields. Each
 * static inject method sets one field. injectMembers pulls a value from each Provider and applies
 * them, factory first, so both fields are set once it returns.
 */
package com.valtanix.farmitra.ui.webview;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebviewActivity_MembersInjector implements MembersInjector<WebviewActivity> {
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public WebviewActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static MembersInjector<WebviewActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        return new WebviewActivity_MembersInjector(viewModelFactoryProvider, sharedPreferencesProvider);
    }

    public static void injectSharedPreferences(WebviewActivity webviewActivity, SharedPreferences sharedPreferences) {
        webviewActivity.sharedPreferences = sharedPreferences;
    }

    public static void injectViewModelFactory(WebviewActivity webviewActivity, ViewModelProvider.Factory viewModelFactory) {
        webviewActivity.viewModelFactory = viewModelFactory;
    }

    /**
     * Runs on an existing activity instance; each Provider.get() may return a new or shared
     * object, depending on how that provider was bound.
     */
    public void injectMembers(WebviewActivity webviewActivity) {
        injectViewModelFactory(webviewActivity, this.viewModelFactoryProvider.get());
        injectSharedPreferences(webviewActivity, this.sharedPreferencesProvider.get());
    }
}
