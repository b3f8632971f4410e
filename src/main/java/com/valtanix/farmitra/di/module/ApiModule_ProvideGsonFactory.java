/*
 * Supplies Gson by calling ApiModule.provideGson through get, provideInstance and the proxy
 * method. There are no dependencies, so only the module is held, and a null result raises a
 * NullPointerException.
 */
package com.valtanix.farmitra.di.module;

import com.google.gson.Gson;

import java.util.Objects;

import javax.inject.Provider;

public final class ApiModule_ProvideGsonFactory implements Provider<Gson> {

    private final ApiModule module;

    public ApiModule_ProvideGsonFactory(ApiModule module) {
        this.module = module;
    }

    @Override
    public Gson get() {
        return provideInstance(module);
    }

    public static ApiModule_ProvideGsonFactory create(ApiModule module) {
        return new ApiModule_ProvideGsonFactory(module);
    }

    public static Gson provideInstance(ApiModule module) {
        return proxyProvideGson(module);
    }

    public static Gson proxyProvideGson(ApiModule instance) {
        // Each call yields a new default Gson, since provideGson builds one per call.
        return Objects.requireNonNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
