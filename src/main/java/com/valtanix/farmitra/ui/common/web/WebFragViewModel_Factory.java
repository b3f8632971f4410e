package com.valtanix.farmitra.ui.common.web;

import com.valtanix.farmitra.data.model.AppParam;

import wa.a_2;

/**
 * Builds a new WebFragViewModel from the AppParam provider on every get() call.
 */
public final class WebFragViewModel_Factory implements a_2 {
  private final a_2<AppParam> apiParamProvider;

  public WebFragViewModel_Factory(a_2<AppParam> apiParamProvider) {
    this.apiParamProvider = apiParamProvider;
  }

  @Override
  public WebFragViewModel get() {
    return provideInstance(apiParamProvider);
  }

  public static WebFragViewModel_Factory create(a_2<AppParam> apiParamProvider) {
    return new WebFragViewModel_Factory(apiParamProvider);
  }

  public static WebFragViewModel newWebFragViewModel(AppParam apiParam) {
    return new WebFragViewModel(apiParam);
  }

  public static WebFragViewModel provideInstance(a_2<AppParam> apiParamProvider) {
    return new WebFragViewModel(apiParamProvider.get());
  }
}
