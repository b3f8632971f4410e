/*
 * Keeps the AppParam passed to its constructor in a private field on top of BaseViewModel.
 */
package com.valtanix.farmitra.ui.webview;

import com.valtanix.farmitra.data.model.AppParam;
import com.valtanix.farmitra.ui.base.BaseViewModel;

public final class WebviewViewModel extends BaseViewModel {
    private final AppParam apiParam;

    public WebviewViewModel(AppParam apiParam) {
        this.apiParam = apiParam;
    }
}
