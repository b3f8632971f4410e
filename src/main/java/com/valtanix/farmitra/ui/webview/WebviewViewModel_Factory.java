/*
 * Builds WebviewViewModel instances for the dependency graph. get() delegates to provideInstance,
 * which asks the AppParam provider for a value on every call, so each get() yields a new view
 * model. newWebviewViewModel builds one from an AppParam already in hand.
 */
package com.valtanix.farmitra.ui.webview;

import com.valtanix.farmitra.data.model.AppParam;

import javax.inject.Provider;

public final class WebviewViewModel_Factory implements Provider {
    private final Provider<AppParam> apiParamProvider;

    public WebviewViewModel_Factory(Provider<AppParam> apiParamProvider) {
        this.apiParamProvider = apiParamProvider;
    }

    public static WebviewViewModel_Factory create(Provider<AppParam> apiParamProvider) {
        return new WebviewViewModel_Factory(apiParamProvider);
    }

    public static WebviewViewModel newWebviewViewModel(AppParam appParam) {
        return new WebviewViewModel(appParam);
    }

    public static WebviewViewModel provideInstance(Provider<AppParam> apiParamProvider) {
        return new WebviewViewModel(apiParamProvider.get());
    }

    @Override
    public WebviewViewModel get() {
        return provideInstance(this.apiParamProvider);
    }
}
