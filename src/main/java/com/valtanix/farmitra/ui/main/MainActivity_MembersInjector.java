/*
 * Injects the four fields MainActivity needs: the API service, shared preferences, the fragment
 * injector and the view-model factory. The constructor and create only store providers, and values
 * are fetched when injectMembers runs. That must happen before the activity reads any of these
 * fields, since until then they hold null. Each static per-field method writes one field and is
 * what injectMembers delegates to.
 */
package com.valtanix.farmitra.ui.main;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.valtanix.farmitra.data.remote.api.AppApiService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    private final Provider<AppApiService> apiServiceProvider;

    private final Provider<SharedPreferences> sharedPreferencesProvider;

    /**
     * Supplies the injector the activity holds for its Fragment instances; this class only stores
     * it in a field, like the others.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public MainActivity_MembersInjector(Provider<AppApiService> apiServiceProvider,
            Provider<SharedPreferences> sharedPreferencesProvider,
            Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<MainActivity> create(Provider<AppApiService> apiServiceProvider,
            Provider<SharedPreferences> sharedPreferencesProvider,
            Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new MainActivity_MembersInjector(apiServiceProvider, sharedPreferencesProvider, dispatchingAndroidInjectorProvider, viewModelFactoryProvider);
    }

    /**
     * Plain field assignment from another class, so MainActivity.apiService cannot be private and
     * must be visible within this package.
     */
    public static void injectApiService(MainActivity instance, AppApiService apiService) {
        instance.apiService = apiService;
    }

    public static void injectSharedPreferences(MainActivity instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }

    public static void injectDispatchingAndroidInjector(MainActivity instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }

    public static void injectViewModelFactory(MainActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Each provider is queried once per call, in field order; calling this twice on one activity
     * overwrites all four fields with whatever the providers return the second time.
     */
    public void injectMembers(MainActivity instance) {
        injectApiService(instance, apiServiceProvider.get());
        injectSharedPreferences(instance, sharedPreferencesProvider.get());
        injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
