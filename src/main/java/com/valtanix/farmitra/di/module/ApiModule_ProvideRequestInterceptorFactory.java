/*
 * Provides a RequestInterceptor by resolving a User and handing it to ApiModule's provider method.
 * get() goes through provideInstance to the proxy method, and create is a static way to build the
 * factory.
 */
package com.valtanix.farmitra.di.module;

import com.valtanix.farmitra.data.model.User;
import com.valtanix.farmitra.data.remote.interceptor.RequestInterceptor;

import java.util.Objects;

import javax.inject.Provider;

public final class ApiModule_ProvideRequestInterceptorFactory implements Provider<RequestInterceptor> {
  private final ApiModule module;

  private final Provider<User> userProvider;

  public ApiModule_ProvideRequestInterceptorFactory(ApiModule module,
      Provider<User> userProvider) {
    this.module = module;
    this.userProvider = userProvider;
  }

  @Override
  public RequestInterceptor get() {
    return provideInstance(module, userProvider);
  }

  public static RequestInterceptor provideInstance(ApiModule module,
      Provider<User> userProvider) {
    // The User is passed on exactly as the provider returns it, and nothing here checks it for
    // null. Only the interceptor that the module returns is checked.
    return proxyProvideRequestInterceptor(module, userProvider.get());
  }

  public static ApiModule_ProvideRequestInterceptorFactory create(ApiModule module,
      Provider<User> userProvider) {
    return new ApiModule_ProvideRequestInterceptorFactory(module, userProvider);
  }

  public static RequestInterceptor proxyProvideRequestInterceptor(ApiModule instance, User user) {
    // A null interceptor from the module throws NullPointerException here instead of being handed
    // to the code that depends on it.
    return Objects.requireNonNull(instance.provideRequestInterceptor(user), "Cannot return null from a non-@Nullable @Provides method");
  }
}
