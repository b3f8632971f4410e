package com.valtanix.farmitra.ui.camera;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valtanix.farmitra.R;
import com.valtanix.farmitra.ui.base.BaseActivity;
import com.valtanix.farmitra.ui.base.StorageListener;
import com.valtanix.farmitra.util.AppConstants.APP_PARAM;
import com.valtanix.farmitra.util.AppConstants.APP_REQUEST;

public final class CameraActivity extends BaseActivity implements StorageListener {

   /**
    * Latitude, longitude and path come from the returned intent. Name and id come from the intent
    * that started this activity.
    */
   private final void closePage(Intent startIntent) {
      Intent returnIntent = new Intent();
      APP_PARAM pathParam = APP_PARAM.IMG_PATH;
      startIntent.getStringExtra(pathParam.getPARAM());
      APP_PARAM param = APP_PARAM.IMG_LOC_LAT;
      returnIntent.putExtra(param.getPARAM(), startIntent.getStringExtra(param.getPARAM()));
      param = APP_PARAM.IMG_LOC_LONG;
      returnIntent.putExtra(param.getPARAM(), startIntent.getStringExtra(param.getPARAM()));
      param = APP_PARAM.IMG_PATH;
      returnIntent.putExtra(param.getPARAM(), startIntent.getStringExtra(param.getPARAM()));
      param = APP_PARAM.IMG_NAME;
      returnIntent.putExtra(param.getPARAM(), this.getIntent().getStringExtra(param.getPARAM()));
      param = APP_PARAM.IMG_INT_ID;
      returnIntent.putExtra(param.getPARAM(), this.getIntent().getStringExtra(param.getPARAM()));
      // Uses the same -1 result code that onActivityResult treats as success.
      this.setResult(-1, returnIntent);
      this.finish();
   }

   private final void hideStatusBar() {
      this.getWindow().setFlags(1024, 1024);
      this.getWindow().getDecorView().setSystemUiVisibility(3328);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.hideStatusBar();
      this.setContentView(R.layout.activity_camera);
      // Adds the fragment only on first creation. On recreation the fragment manager restores it,
      // and adding it again would stack a duplicate.
      if (null == savedInstanceState) {
         FragmentManager fragmentManager = this.getSupportFragmentManager();
         FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
         int containerId = R.id.container;
         CameraFragment fragment = CameraFragment.Companion.newInstance();
         String tag = null;
         fragmentTransaction.replace(containerId, fragment, tag);
         fragmentTransaction.commit();
      }

   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      APP_REQUEST imageDataRequest = APP_REQUEST.IMAGE_DATA;
      if (requestCode == imageDataRequest.getCODE() && resultCode == -1) {
         if (data != null) {
            this.closePage(data);
         }
      } else if (requestCode == APP_REQUEST.IMAGE_GALLERY.getCODE() && resultCode == -1 && data != null) {
         Uri selectedImageUri = data.getData();
         Intent intent = new Intent(this, PreviewActivity.class);
         APP_PARAM pathParam = APP_PARAM.IMG_PATH;
         String realPath = this.getRealPathFromURI(selectedImageUri);
         if (realPath != null) {
            intent.putExtra(pathParam.getPARAM(), realPath);
            this.startActivityForResult(intent, imageDataRequest.getCODE());
         }
      }

   }

   public final void openGallery() {
      // Passes this activity as the StorageListener, so onStorageReqResult decides whether the
      // picker opens.
      this.checkStoragePermission(this);
   }

   @Override
   public void onStorageReqResult(boolean resultComplete) {
      if (resultComplete) {
         Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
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
