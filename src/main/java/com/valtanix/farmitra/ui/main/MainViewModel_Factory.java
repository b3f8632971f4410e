/*
 * Creates MainViewModel objects, resolving the AppApiService provider again on every get(), so
 * each call returns a distinct view model. newMainViewModel skips the provider for callers that
 * already hold a service.
 */
package com.valtanix.farmitra.ui.main;

import com.valtanix.farmitra.data.remote.api.AppApiService;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Provider {
    private final Provider<AppApiService> apiServiceProvider;

    public MainViewModel_Factory(Provider<AppApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MainViewModel_Factory create(Provider<AppApiService> apiServiceProvider) {
        return new MainViewModel_Factory(apiServiceProvider);
    }

    public static MainViewModel newMainViewModel(AppApiService apiService) {
        return new MainViewModel(apiService);
    }

    /**
     * Shared by get() and by callers holding only the provider, so they need no factory instance.
     */
    public static MainViewModel provideInstance(Provider<AppApiService> apiServiceProvider) {
        return new MainViewModel(apiServiceProvider.get());
    }

    @Override
    public MainViewModel get() {
        return provideInstance(apiServiceProvider);
    }
}
