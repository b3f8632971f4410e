/*
 * Supplies AppApiService to the injection graph. Control passes get → provideInstance →
 * proxyProvideAppApiService → ApiModule.provideAppApiService. The two static methods let callers
 * that already hold a module, provider or Retrofit skip the instance. A null result from the
 * module is turned into a NullPointerException with a fixed message, so callers never receive
 * null.
 */
package com.valtanix.farmitra.di.module;

import com.valtanix.farmitra.data.remote.api.AppApiService;

import java.util.Objects;

import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Each get() fetches Retrofit from its provider and creates a new service proxy. The interface
 * checks in provideAppApiService run again every time.
 */
public final class ApiModule_ProvideAppApiServiceFactory implements Provider<AppApiService> {

    private final ApiModule module;

    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideAppApiServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public AppApiService get() {
        return provideInstance(module, retrofitProvider);
    }

    public static ApiModule_ProvideAppApiServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvideAppApiServiceFactory(module, retrofitProvider);
    }

    public static AppApiService provideInstance(ApiModule module, Provider<Retrofit> retrofitProvider) {
        // The Retrofit provider is asked on each call. Whether it returns one shared Retrofit
        // depends on that provider.
        return proxyProvideAppApiService(module, retrofitProvider.get());
    }

    public static AppApiService proxyProvideAppApiService(ApiModule instance, Retrofit retrofit) {
        return Objects.requireNonNull(instance.provideAppApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
