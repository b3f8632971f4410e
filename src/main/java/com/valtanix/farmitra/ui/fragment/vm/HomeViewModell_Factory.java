/*
 * Builds HomeViewModell instances from four injected providers: the AppApiService, the AppParam,
 * the User and the SharedPreferences. get() delegates to provideInstance, which reads one value
 * from each provider at the moment it is called and passes them to the constructor in that fixed
 * order. create is the static way to build the factory, and newHomeViewModell builds the view
 * model directly from values that are already resolved.
 */
package com.valtanix.farmitra.ui.fragment.vm;

import android.content.SharedPreferences;

import com.valtanix.farmitra.data.model.AppParam;
import com.valtanix.farmitra.data.model.User;
import com.valtanix.farmitra.data.remote.api.AppApiService;

import javax.inject.Provider;

/**
 * Used through get(); each call constructs a new HomeViewModell instead of caching one.
 */
public final class HomeViewModell_Factory implements Provider {

    private final Provider<AppApiService> apiServiceProvider;

    private final Provider<AppParam> apiParamProvider;

    private final Provider<User> userProvider;

    private final Provider<SharedPreferences> sharePrefProvider;

    public HomeViewModell_Factory(Provider<AppApiService> apiServiceProvider, Provider<AppParam> apiParamProvider, Provider<User> userProvider, Provider<SharedPreferences> sharePrefProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.apiParamProvider = apiParamProvider;
        this.userProvider = userProvider;
        this.sharePrefProvider = sharePrefProvider;
    }

    @Override
    public HomeViewModell get() {
        return provideInstance(apiServiceProvider, apiParamProvider, userProvider, sharePrefProvider);
    }

    public static HomeViewModell_Factory create(Provider<AppApiService> apiServiceProvider, Provider<AppParam> apiParamProvider,
                                                Provider<User> userProvider, Provider<SharedPreferences> sharePrefProvider) {
        return new HomeViewModell_Factory(apiServiceProvider, apiParamProvider, userProvider, sharePrefProvider);
    }

    /**
     * Provider.get() is called on every call here, so each view model receives whatever each
     * provider yields at that time.
     */
    public static HomeViewModell provideInstance(Provider<AppApiService> apiServiceProvider, Provider<AppParam> apiParamProvider,
                                                 Provider<User> userProvider, Provider<SharedPreferences> sharePrefProvider) {
        return new HomeViewModell(apiServiceProvider.get(), apiParamProvider.get(), userProvider.get(), sharePrefProvider.get());
    }

    public static HomeViewModell newHomeViewModell(AppApiService apiService, AppParam apiParam, User user, SharedPreferences sharedPreferences) {
        return new HomeViewModell(apiService, apiParam, user, sharedPreferences);
    }
}
