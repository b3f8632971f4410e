/*
 * Supplies the OkHttp Cache by resolving the Application from its provider and handing it to
 * ApiModule.provideCache$app_prodRelease. That method places the cache under the application's
 * cache directory. get delegates to provideInstance, which delegates to the proxy method, and a
 * null from the module is rejected with a NullPointerException.
 */
package com.valtanix.farmitra.di.module;

import android.app.Application;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.Cache;

public final class ApiModule_ProvideCache$app_prodReleaseFactory implements Provider<Cache> {

    private final ApiModule module;

    private final Provider<Application> applicationProvider;

    public ApiModule_ProvideCache$app_prodReleaseFactory(ApiModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Cache get() {
        return provideInstance(this.module, applicationProvider);
    }

    public static ApiModule_ProvideCache$app_prodReleaseFactory create(ApiModule module, Provider<Application> applicationProvider) {
        return new ApiModule_ProvideCache$app_prodReleaseFactory(module, applicationProvider);
    }

    public static Cache provideInstance(ApiModule module, Provider<Application> applicationProvider) {
        // Every call builds a new Cache object over the same http-cache directory, since the
        // module method creates one each time.
        return proxyProvideCache$app_prodRelease(module, applicationProvider.get());
    }

    public static Cache proxyProvideCache$app_prodRelease(ApiModule instance, Application application) {
        return Objects.requireNonNull(instance.provideCache$app_prodRelease(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
