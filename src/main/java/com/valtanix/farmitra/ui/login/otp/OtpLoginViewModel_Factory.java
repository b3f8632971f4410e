/*
 * Builds OtpLoginViewModel instances from four providers: the API service, shared preferences,
 * Gson and the request interceptor, in the order the view model's constructor takes them. The
 * constructor and create only store the providers. get() delegates to provideInstance, which pulls
 * one value from each provider and constructs a new view model on every call. newOtpLoginViewModel
 * does the same from ready values, without providers.
 */
package com.valtanix.farmitra.ui.login.otp;

import android.content.SharedPreferences;

import com.valtanix.farmitra.data.remote.api.AppApiService;
import com.valtanix.farmitra.data.remote.interceptor.RequestInterceptor;
import com.google.gson.Gson;

import javax.inject.Provider;

public final class OtpLoginViewModel_Factory implements Provider<OtpLoginViewModel> {
  private final Provider<AppApiService> apiServiceProvider;

  private final Provider<SharedPreferences> sharePrefProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<RequestInterceptor> interceptorProvider;

  public OtpLoginViewModel_Factory(Provider<AppApiService> apiServiceProvider,
      Provider<SharedPreferences> sharePrefProvider, Provider<Gson> gsonProvider,
      Provider<RequestInterceptor> interceptorProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.sharePrefProvider = sharePrefProvider;
    this.gsonProvider = gsonProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OtpLoginViewModel get() {
    // Each call returns a new view model, so reuse across calls depends on the caller keeping the
    // instance.
    return provideInstance(apiServiceProvider, sharePrefProvider, gsonProvider, interceptorProvider);
  }

  public static OtpLoginViewModel_Factory create(Provider<AppApiService> apiServiceProvider,
      Provider<SharedPreferences> sharePrefProvider, Provider<Gson> gsonProvider,
      Provider<RequestInterceptor> interceptorProvider) {
    return new OtpLoginViewModel_Factory(apiServiceProvider, sharePrefProvider, gsonProvider, interceptorProvider);
  }

  public static OtpLoginViewModel newOtpLoginViewModel(AppApiService apiService,
      SharedPreferences sharePref, Gson gson, RequestInterceptor interceptor) {
    return new OtpLoginViewModel(apiService, sharePref, gson, interceptor);
  }

  public static OtpLoginViewModel provideInstance(Provider<AppApiService> apiServiceProvider,
      Provider<SharedPreferences> sharePrefProvider, Provider<Gson> gsonProvider,
      Provider<RequestInterceptor> interceptorProvider) {
    // Providers are queried in constructor-argument order. If one throws, no view model is
    // created.
    return new OtpLoginViewModel(apiServiceProvider.get(), sharePrefProvider.get(), gsonProvider.get(), interceptorProvider.get());
  }
}
