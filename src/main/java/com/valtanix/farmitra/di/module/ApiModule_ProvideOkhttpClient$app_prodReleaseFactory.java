/*
 * Provides an OkHttpClient by asking ApiModule to build one from a Cache and a RequestInterceptor.
 * get() delegates to provideInstance, which resolves both providers and passes the results to the
 * proxy method. The proxy method calls the module and rejects a null result. The class keeps no
 * client between calls, so each get() resolves both providers again and asks the module again.
 */
package com.valtanix.farmitra.di.module;

import com.valtanix.farmitra.data.remote.interceptor.RequestInterceptor;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class ApiModule_ProvideOkhttpClient$app_prodReleaseFactory implements Provider<OkHttpClient> {
  private final ApiModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<RequestInterceptor> interceptorProvider;

  public ApiModule_ProvideOkhttpClient$app_prodReleaseFactory(ApiModule module,
      Provider<Cache> cacheProvider, Provider<RequestInterceptor> interceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, cacheProvider, interceptorProvider);
  }

  public static OkHttpClient provideInstance(ApiModule module, Provider<Cache> cacheProvider,
      Provider<RequestInterceptor> interceptorProvider) {
    // The cache provider is resolved before the interceptor provider, following Java's
    // left-to-right argument order, so any side effect of building the cache happens first.
    return proxyProvideOkhttpClient$app_prodRelease(module, cacheProvider.get(), interceptorProvider.get());
  }

  public static ApiModule_ProvideOkhttpClient$app_prodReleaseFactory create(ApiModule module,
      Provider<Cache> cacheProvider, Provider<RequestInterceptor> interceptorProvider) {
    return new ApiModule_ProvideOkhttpClient$app_prodReleaseFactory(module, cacheProvider, interceptorProvider);
  }

  public static OkHttpClient proxyProvideOkhttpClient$app_prodRelease(ApiModule instance,
      Cache cache, RequestInterceptor interceptor) {
    // If the module returns null, this throws NullPointerException with this message, so callers
    // of get() never receive a null client.
    return Objects.requireNonNull(instance.provideOkhttpClient$app_prodRelease(cache, interceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
