/*
 * Callback for a storage permission request; CameraActivity opens the image picker only when the
 * flag is true.
 */
package com.valtanix.farmitra.ui.base;

public interface StorageListener {
    void onStorageReqResult(boolean resultComplete);
}
