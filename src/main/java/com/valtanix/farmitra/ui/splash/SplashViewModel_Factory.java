/*
 * Builds SplashViewModel from five providers: API service, current user, shared preferences, Gson
 * and the request interceptor. Each get() resolves all five and constructs a new view model. The
 * User it captures is whatever the user provider returns at that moment and stays fixed
 * afterwards. newSplashViewModel takes already-resolved values for callers that have them.
 */
package com.valtanix.farmitra.ui.splash;

import android.content.SharedPreferences;

import com.valtanix.farmitra.data.model.User;
import com.valtanix.farmitra.data.remote.api.AppApiService;
import com.valtanix.farmitra.data.remote.interceptor.RequestInterceptor;
import com.google.gson.Gson;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Provider {
    private final Provider<AppApiService> apiServiceProvider;

    /**
     * Supplies the User fixed into the view model at construction; SplashActivity's routing checks
     * that value for null.
     */
    private final Provider<User> userProvider;

    private final Provider<SharedPreferences> sharePrefProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<RequestInterceptor> interceptorProvider;

    public SplashViewModel_Factory(Provider<AppApiService> apiServiceProvider, Provider<User> userProvider,
            Provider<SharedPreferences> sharePrefProvider, Provider<Gson> gsonProvider,
            Provider<RequestInterceptor> interceptorProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.userProvider = userProvider;
        this.sharePrefProvider = sharePrefProvider;
        this.gsonProvider = gsonProvider;
        this.interceptorProvider = interceptorProvider;
    }

    public static SplashViewModel_Factory create(Provider<AppApiService> apiServiceProvider, Provider<User> userProvider,
            Provider<SharedPreferences> sharePrefProvider, Provider<Gson> gsonProvider,
            Provider<RequestInterceptor> interceptorProvider) {
        return new SplashViewModel_Factory(apiServiceProvider, userProvider, sharePrefProvider, gsonProvider, interceptorProvider);
    }

    public static SplashViewModel newSplashViewModel(AppApiService apiService, User user,
            SharedPreferences sharePref, Gson gson, RequestInterceptor interceptor) {
        return new SplashViewModel(apiService, user, sharePref, gson, interceptor);
    }

    public static SplashViewModel provideInstance(Provider<AppApiService> apiServiceProvider, Provider<User> userProvider,
            Provider<SharedPreferences> sharePrefProvider, Provider<Gson> gsonProvider,
            Provider<RequestInterceptor> interceptorProvider) {
        // Resolves the providers left to right in constructor order. The five types are distinct,
        // so a misordered argument fails to compile.
        return new SplashViewModel(apiServiceProvider.get(), userProvider.get(), sharePrefProvider.get(), gsonProvider.get(), interceptorProvider.get());
    }

    @Override
    public SplashViewModel get() {
        // Delegates to provideInstance with the stored providers, so get() and the static path
        // build the view model the same way.
        return provideInstance(apiServiceProvider, userProvider, sharePrefProvider, gsonProvider, interceptorProvider);
    }
}
