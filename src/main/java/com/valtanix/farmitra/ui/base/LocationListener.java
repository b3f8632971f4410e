/*
 * Callback that receives a latitude and a longitude, both passed as strings.
 */
package com.valtanix.farmitra.ui.base;

public interface LocationListener {
    void onLocationResult(String latitude,String longitude);
}
