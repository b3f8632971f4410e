/*
 * Assigns SplashActivity's view-model factory and shared preferences from two providers, read at
 * injection time rather than when the injector is built. Both fields must be set before
 * SplashActivity.iniViewModel runs, because it passes the factory to ViewModelProviders, and
 * deeplinkIntent writes through the preferences.
 */
package com.valtanix.farmitra.ui.splash;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public SplashActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static MembersInjector<SplashActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        return new SplashActivity_MembersInjector(viewModelFactoryProvider, sharedPreferencesProvider);
    }

    /**
     * Writes the public field directly, so it can also be used alone when only the factory needs
     * setting.
     */
    public static void injectViewModelFactory(SplashActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectSharedPreferences(SplashActivity instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }

    /**
     * Each call asks both providers again, so injecting the same activity a second time replaces
     * both fields.
     */
    public void injectMembers(SplashActivity instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectSharedPreferences(instance, sharedPreferencesProvider.get());
    }
}
