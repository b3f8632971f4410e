/*
 * Provides a Retrofit instance from a Gson and an OkHttpClient, both taken from providers. get()
 * calls provideInstance, which resolves the two dependencies and calls ApiModule through the proxy
 * method, which checks the result for null. No Retrofit is kept, so each get() rebuilds the chain
 * of dependencies beneath it.
 */
package com.valtanix.farmitra.di.module;

import com.google.gson.Gson;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRetrofit$app_prodReleaseFactory implements Provider<Retrofit> {
  private final ApiModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideRetrofit$app_prodReleaseFactory(ApiModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit provideInstance(ApiModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // Gson is resolved before the OkHttpClient. If the client provider is backed by further
    // factories, all of that work happens on every call.
    return proxyProvideRetrofit$app_prodRelease(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvideRetrofit$app_prodReleaseFactory create(ApiModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideRetrofit$app_prodReleaseFactory(module, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit proxyProvideRetrofit$app_prodRelease(ApiModule instance, Gson gson,
      OkHttpClient okHttpClient) {
    // A null Retrofit from the module becomes a NullPointerException carrying this message, so the
    // null is caught here and never reaches later code.
    return Objects.requireNonNull(instance.provideRetrofit$app_prodRelease(gson, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
