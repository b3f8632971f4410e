/*
 * Supplies AppFbAnalytics by taking a User from its provider and passing it to
 * ApiModule.provideAppFbAnalytics, through get, provideInstance and the proxy method in that
 * order. The module and provider are fixed at construction. The proxy method also serves callers
 * that already have a User, and a null from the module becomes a NullPointerException.
 */
package com.valtanix.farmitra.di.module;

import com.valtanix.farmitra.data.model.User;
import com.valtanix.farmitra.util.analytics.AppFbAnalytics;

import java.util.Objects;

import javax.inject.Provider;

public final class ApiModule_ProvideAppFbAnalyticsFactory implements Provider<AppFbAnalytics> {

    private final ApiModule module;

    private final Provider<User> userProvider;

    public ApiModule_ProvideAppFbAnalyticsFactory(ApiModule module,  Provider<User> userProvider) {
        this.module = module;
        this.userProvider = userProvider;
    }

    @Override
    public AppFbAnalytics get() {
        return provideInstance(module, userProvider);
    }

    public static ApiModule_ProvideAppFbAnalyticsFactory create(ApiModule module,  Provider<User> userProvider) {
        return new ApiModule_ProvideAppFbAnalyticsFactory(module, userProvider);
    }

    public static AppFbAnalytics provideInstance(ApiModule module, Provider<User> userProvider) {
        // The User is fetched anew on each call.
        return proxyProvideAppFbAnalytics(module, userProvider.get());
    }

    public static AppFbAnalytics proxyProvideAppFbAnalytics(ApiModule instance, User user) {
        return Objects.requireNonNull(instance.provideAppFbAnalytics(user), "Cannot return null from a non-@Nullable @Provides method");
    }
}
