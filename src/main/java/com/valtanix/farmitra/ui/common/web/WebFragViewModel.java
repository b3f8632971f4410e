/*
 * Builds page URLs for the web fragment. Relative paths get the portal host in front and the
 * AppParam query string after them, and buildNewsUrl also adds a category parameter. URLs that
 * already start with "http", in any case, are returned as given.
 */
package com.valtanix.farmitra.ui.common.web;

import com.valtanix.farmitra.data.model.AppParam;
import com.valtanix.farmitra.ui.base.BaseViewModel;

public final class WebFragViewModel extends BaseViewModel {
    private final AppParam apiParam;
    public WebFragViewModel(AppParam apiParam) {
        this.apiParam = apiParam;
    }


    public final String buildUrl(String url) {
        StringBuilder sb = new StringBuilder();
        if (url != null) {
            if (!url.regionMatches(true, 0, "http", 0, 4))
                sb.append("https://portal.example");
            sb.append(url);
            if (!url.regionMatches(true, 0, "http", 0, 4)) {
                if (url.contains("?")) {
                    sb.append('&' + apiParam.getParam());
                } else {
                    sb.append('?' + apiParam.getParam());
                }
            }
        }
        return sb.toString();

    }

    public final String buildNewsUrl(String url, String category) {
        StringBuilder sb = new StringBuilder();
        if (url != null) {
            if (!url.regionMatches(true, 0, "http", 0, 4))
                sb.append("https://portal.example");
            sb.append(url);
            if (!url.regionMatches(true, 0, "http", 0, 4)) {
                if (url.contains("?")) {
                    sb.append('&' + apiParam.getParam());
                    sb.append("&category=" + category);
                } else {
                    sb.append('?' + apiParam.getParam());
                    sb.append("&category=" + category);
                }
            }
        }
        return sb.toString();

    }

}
