/*
 * Fills the shared preferences and view-model factory fields of a UserInfoLoginActivity through
 * Dagger's MembersInjector contract. The constructor and create only store the providers, and
 * values are fetched when injectMembers runs. The static inject methods each write one field and
 * are what injectMembers delegates to.
 */
package com.valtanix.farmitra.ui.login.userinfo;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoLoginActivity_MembersInjector implements MembersInjector<UserInfoLoginActivity> {
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public UserInfoLoginActivity_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<UserInfoLoginActivity> create(Provider<SharedPreferences> sharedPreferencesProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new UserInfoLoginActivity_MembersInjector(sharedPreferencesProvider, viewModelFactoryProvider);
    }

    public static void injectSharedPreferences(UserInfoLoginActivity instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }

    public static void injectViewModelFactory(UserInfoLoginActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Calls get() on each provider at injection time rather than at construction, so the injector
     * can exist before the objects it supplies, and each call may hand over new values.
     */
    public void injectMembers(UserInfoLoginActivity instance) {
        injectSharedPreferences(instance, sharedPreferencesProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
