/*
 * Shared camera constants: the request code for the camera permission and a picture file name.
 */
package com.valtanix.farmitra.ui.camera;

public final class CameraConst {
   public static final int REQUEST_CAMERA_PERMISSION = 1;
   public static final String PIC_FILE_NAME = "pic.jpg";
}
