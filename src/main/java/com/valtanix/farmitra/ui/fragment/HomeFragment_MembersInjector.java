/*
 * Fills a HomeFragment's shared-preferences and view-model-factory fields from two providers given
 * at construction. The constructor and create only store the providers. injectMembers asks each
 * provider for a value at call time, preferences first and then the factory, and passes each value
 * to its matching static setter. The static setters assign the fragment's fields directly, so they
 * can also be called on their own with a ready value, without going through the providers.
 */
package com.valtanix.farmitra.ui.fragment;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public HomeFragment_MembersInjector(Provider<SharedPreferences> sharedPreferences, Provider<ViewModelProvider.Factory> viewModelFactory) {
        this.sharedPreferencesProvider = sharedPreferences;
        this.viewModelFactoryProvider = viewModelFactory;
    }

    public static MembersInjector<HomeFragment> create(Provider<SharedPreferences> sharedPreferences, Provider<ViewModelProvider.Factory> viewModelFactory) {
        return new HomeFragment_MembersInjector(sharedPreferences, viewModelFactory);
    }

    @Override
    public void injectMembers(HomeFragment instance) {
        // A new get() is made on each injection, so whether two fragments receive the same
        // instance is decided by the provider, not here.
        injectSharedPreferences(instance, this.sharedPreferencesProvider.get());
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    }

    public static void injectSharedPreferences(HomeFragment instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }

    public static void injectViewModelFactory(HomeFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
