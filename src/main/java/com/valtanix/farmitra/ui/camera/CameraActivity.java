/*
 * Hosts CameraFragment full screen and returns an image's path, location and identifiers to the
 * activity that started it. A gallery image is first resolved to a file path and sent to
 * PreviewActivity. When a result returns with RESULT_OK under the IMAGE_DATA code, closePage
 * merges its extras with values from the launching intent and finishes. Gallery access goes
 * through checkStoragePermission, with this activity as the StorageListener that receives the
 * answer.
 */
package com.valtanix.farmitra.ui.camera;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.WindowManager;

import com.valtanix.farmitra.R;
import com.valtanix.farmitra.ui.base.BaseActivity;
import com.valtanix.farmitra.ui.base.StorageListener;
import com.valtanix.farmitra.util.AppConstants.APP_PARAM;
import com.valtanix.farmitra.util.AppConstants.APP_REQUEST;

public final class CameraActivity extends BaseActivity implements StorageListener {

   /**
    * Latitude, longitude and path come from the preview result. Name and internal id are taken
    * from the intent that started this activity, so the caller gets back the identifiers it sent.
    */
   private final void closePage(Intent previewResult) {
      Intent returnIntent = new Intent();
      APP_PARAM param = APP_PARAM.IMG_LOC_LAT;
      returnIntent.putExtra(param.getPARAM(), previewResult.getStringExtra(param.getPARAM()));
      param = APP_PARAM.IMG_LOC_LONG;
      returnIntent.putExtra(param.getPARAM(), previewResult.getStringExtra(param.getPARAM()));
      param = APP_PARAM.IMG_PATH;
      returnIntent.putExtra(param.getPARAM(), previewResult.getStringExtra(param.getPARAM()));
      param = APP_PARAM.IMG_NAME;
      returnIntent.putExtra(param.getPARAM(), this.getIntent().getStringExtra(param.getPARAM()));
      param = APP_PARAM.IMG_INT_ID;
      returnIntent.putExtra(param.getPARAM(), this.getIntent().getStringExtra(param.getPARAM()));
      this.setResult(RESULT_OK, returnIntent);
      this.finish();
   }

   private final void hideStatusBar() {
      this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      this.getWindow().getDecorView().setSystemUiVisibility(3328);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.hideStatusBar();
      this.setContentView(R.layout.activity_camera);
      // After recreation, the fragment manager restores the existing CameraFragment; adding one
      // here again would stack a second fragment in the container.
      if (null == savedInstanceState) {
         this.getSupportFragmentManager().beginTransaction().replace(R.id.container, CameraFragment.newInstance()).commit();
      }

   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // A canceled result or a null data intent leaves the activity open.
      if (requestCode == APP_REQUEST.IMAGE_DATA.getCODE() && resultCode == RESULT_OK) {
         if (data != null) {
            this.closePage(data);
         }
      } else if (requestCode == APP_REQUEST.IMAGE_GALLERY.getCODE() && resultCode == RESULT_OK && data != null) {
         Uri selectedImageUri = data.getData();
         Intent intent = new Intent(this, PreviewActivity.class);
         String realPath = this.getRealPathFromURI(selectedImageUri);
         // If no path can be resolved, the preview is not started and the camera screen stays up.
         if (realPath != null) {
            intent.putExtra(APP_PARAM.IMG_PATH.getPARAM(), realPath);
            this.startActivityForResult(intent, APP_REQUEST.IMAGE_DATA.getCODE());
         }
      }

   }

   public final void openGallery() {
      // Asks BaseActivity to check storage permission, passing this activity as the
      // StorageListener.
      this.checkStoragePermission(this);
   }

   @Override
   public void onStorageReqResult(boolean resultComplete) {
      // When the flag is false, nothing opens. ACTION_PICK on the external images URI is wrapped
      // in a chooser, and its result returns under IMAGE_GALLERY.
      if (resultComplete) {
         Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
         this.startActivityForResult(Intent.createChooser(intent, "Select Image"), APP_REQUEST.IMAGE_GALLERY.getCODE());
      }

   }

   /**
    * Reads the "_data" column of the first row, or null when the provider gives no cursor or no
    * row. The cursor is closed in finally, even when a lookup throws.
    */
   private final String getRealPathFromURI(Uri contentURI) {
      Cursor cursor = null;
      try {
         String[] proj = new String[]{"_data"};
         cursor = this.getContentResolver().query(contentURI, proj, null, null, null);
         if (cursor == null) {
            return null;
         }
         int columnIndex = cursor.getColumnIndexOrThrow("_data");
         return cursor.moveToFirst() ? cursor.getString(columnIndex) : null;
      } finally {
         if (cursor != null) {
            cursor.close();
         }
      }
   }
}
