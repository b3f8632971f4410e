/*
 * Creates WebFragViewModel instances from an AppParam provider. get() and provideInstance read the
 * provider and build a new view model on each call, newWebFragViewModel takes an AppParam already
 * in hand, and create only wraps the provider.
 */
package com.valtanix.farmitra.ui.common.web;

import com.valtanix.farmitra.data.model.AppParam;

import javax.inject.Provider;

public final class WebFragViewModel_Factory implements Provider<WebFragViewModel> {
  private final Provider<AppParam> apiParamProvider;

  public WebFragViewModel_Factory(Provider<AppParam> apiParamProvider) {
    this.apiParamProvider = apiParamProvider;
  }

  @Override
  public WebFragViewModel get() {
    return provideInstance(apiParamProvider);
  }

  public static WebFragViewModel_Factory create(Provider<AppParam> apiParamProvider) {
    return new WebFragViewModel_Factory(apiParamProvider);
  }

  public static WebFragViewModel newWebFragViewModel(AppParam apiParam) {
    return new WebFragViewModel(apiParam);
  }

  /**
   * The provider is read once for each instance created.
   */
  public static WebFragViewModel provideInstance(Provider<AppParam> apiParamProvider) {
    return new WebFragViewModel(apiParamProvider.get());
  }
}
