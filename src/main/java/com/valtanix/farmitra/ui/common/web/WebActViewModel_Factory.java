/*
 * Builds WebActViewModel instances from two injected providers. get() and provideInstance pull a
 * fresh AppParam and AppApiService and construct a new view model on every call.
 * newWebActViewModel builds one from values already in hand, and create only wraps the providers.
 */
package com.valtanix.farmitra.ui.common.web;

import com.valtanix.farmitra.data.model.AppParam;
import com.valtanix.farmitra.data.remote.api.AppApiService;

import javax.inject.Provider;

public final class WebActViewModel_Factory implements Provider<WebActViewModel> {
  private final Provider<AppParam> apiParamProvider;

  private final Provider<AppApiService> apiInterfaceProvider;

  public WebActViewModel_Factory(Provider<AppParam> apiParamProvider,
      Provider<AppApiService> apiInterfaceProvider) {
    this.apiParamProvider = apiParamProvider;
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public WebActViewModel get() {
    return provideInstance(apiParamProvider, apiInterfaceProvider);
  }

  public static WebActViewModel_Factory create(Provider<AppParam> apiParamProvider,
      Provider<AppApiService> apiInterfaceProvider) {
    return new WebActViewModel_Factory(apiParamProvider, apiInterfaceProvider);
  }

  public static WebActViewModel newWebActViewModel(AppParam apiParam, AppApiService apiInterface) {
    return new WebActViewModel(apiParam, apiInterface);
  }

  /**
   * Provider.get() runs here, each time an instance is made, not when the factory is built.
   */
  public static WebActViewModel provideInstance(Provider<AppParam> apiParamProvider,
      Provider<AppApiService> apiInterfaceProvider) {
    return new WebActViewModel(apiParamProvider.get(), apiInterfaceProvider.get());
  }
}
