/*
 * Callback that carries a boolean outcome of a camera permission request.
 */
package com.valtanix.farmitra.ui.base;

public interface CameraPermissionListener {
    void onCameraReqResult(boolean resultComplete);
}
