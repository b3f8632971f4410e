/*
 * Builds UserInfoLoginViewModel instances, taking the AppApiService from a Provider on every
 * get(), so each call yields a new view model. newUserInfoLoginViewModel builds one from an
 * already-resolved service.
 */
package com.valtanix.farmitra.ui.login.userinfo;

import com.valtanix.farmitra.data.remote.api.AppApiService;

import javax.inject.Provider;

public final class UserInfoLoginViewModel_Factory implements Provider {
    private final Provider<AppApiService> apiServiceProvider;

    public UserInfoLoginViewModel_Factory(Provider<AppApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static UserInfoLoginViewModel_Factory create(Provider<AppApiService> apiServiceProvider) {
        return new UserInfoLoginViewModel_Factory(apiServiceProvider);
    }

    public static UserInfoLoginViewModel newUserInfoLoginViewModel(AppApiService apiService) {
        return new UserInfoLoginViewModel(apiService);
    }

    /**
     * Resolves the service on every call; nothing is cached in this class.
     */
    public static UserInfoLoginViewModel provideInstance(Provider<AppApiService> apiServiceProvider) {
        return new UserInfoLoginViewModel(apiServiceProvider.get());
    }

    @Override
    public UserInfoLoginViewModel get() {
        return provideInstance(apiServiceProvider);
    }
}
