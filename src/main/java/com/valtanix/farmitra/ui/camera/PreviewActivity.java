/*
 * Shows a captured image in full screen and lets the user confirm or discard it. Once Glide has
 * displayed the file, checkForLocation writes the latitude and longitude extras into the file's
 * EXIF if it has no GPS latitude yet. On confirm, closePage compresses the image through
 * ImageCompression and returns the compressed path plus the EXIF latitude and longitude strings as
 * the result. Discard returns RESULT_CANCELED. The compression copies GPS tags from the file's
 * EXIF, so coordinates added by checkForLocation reach the result only if loading finished before
 * the confirm tap.
 */
package com.valtanix.farmitra.ui.camera;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.valtanix.farmitra.R;
import com.valtanix.farmitra.ui.base.BaseActivity;
import com.valtanix.farmitra.util.AppConstants;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.util.Map;

import kotlin.collections.MapsKt;

public final class PreviewActivity extends BaseActivity {
    private Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideStatusBar();
        setContentView(R.layout.activity_preview);
        this.context = getApplicationContext();
        final String imagePath = getIntent().getStringExtra(AppConstants.APP_PARAM.IMG_PATH.getPARAM());
        // Memory and disk caches are skipped, so Glide decodes the file's current contents rather
        // than a cached copy. Both callbacks return false, so Glide still handles display and
        // failure itself.
        Glide.with(this.context).load(Uri.fromFile(new File(imagePath))).apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (imagePath != null) {
                    PreviewActivity.this.checkForLocation(imagePath);
                }
                return false;
            }
        }).into((ImageView) findViewById(R.id.img_pv));
        // A confirm with a null path does nothing, and the activity stays open.
        findViewById(R.id.imgeChecked).setOnClickListener(view -> onConfirmClicked(imagePath, this, view));
        findViewById(R.id.imgeDiscard).setOnClickListener(view -> onDiscardClicked(this, view));
    }

    private static final void onConfirmClicked(String path, PreviewActivity activity, View view) {
        if (path != null) {
            activity.closePage(path);
        }
    }

    private static final void onDiscardClicked(PreviewActivity activity, View view) {
        activity.closePage("");
    }

    private final void closePage(String path) {
        // An empty path, as sent by discard, skips compression. A null result, from running out of
        // memory or a failed write, cancels just as discard does.
        Map<String, String> result = path.length() > 0 ? ImageCompression.INSTANCE.compressImage(this, path, "", "") : null;
        if (result != null) {
            Intent intent = new Intent();
            AppConstants.APP_PARAM pathParam = AppConstants.APP_PARAM.IMG_PATH;
            // getValue throws if a key is missing. A non-null map from compressImage always
            // contains the path, latitude and longitude keys.
            intent.putExtra(pathParam.getPARAM(), MapsKt.getValue(result, pathParam.getPARAM()));
            AppConstants.APP_PARAM latParam = AppConstants.APP_PARAM.IMG_LOC_LAT;
            intent.putExtra(latParam.getPARAM(), MapsKt.getValue(result, latParam.getPARAM()));
            Log.e("Gallery", MapsKt.getValue(result, latParam.getPARAM()));
            AppConstants.APP_PARAM longParam = AppConstants.APP_PARAM.IMG_LOC_LONG;
            Log.e("Gallery", MapsKt.getValue(result, longParam.getPARAM()));
            intent.putExtra(longParam.getPARAM(), MapsKt.getValue(result, longParam.getPARAM()));
            intent.putExtra("Gallery", "yes");
            setResult(RESULT_OK, intent);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private final void hideStatusBar() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(3328);
    }

    public final void checkForLocation(String path) {
        try {
            // Coordinates are written only when both extras are present. They are read as doubles,
            // and getDoubleExtra falls back to 0.0 for a value stored as another type. Any
            // exception is dropped, so the preview carries on.
            if (getIntent().hasExtra(AppConstants.APP_PARAM.IMG_LOC_LAT.getPARAM())) {
                if (!getIntent().hasExtra(AppConstants.APP_PARAM.IMG_LOC_LONG.getPARAM())) {
                    return;
                }
                double latitude = getIntent().getDoubleExtra(AppConstants.APP_PARAM.IMG_LOC_LAT.getPARAM(), 0.0);
                double longitude = getIntent().getDoubleExtra(AppConstants.APP_PARAM.IMG_LOC_LONG.getPARAM(), 0.0);
                ExifInterface exifInterface = new ExifInterface(path);
                CharSequence existingLatitude = exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE);
                // An existing GPS latitude is left untouched, so only images without location data
                // get the coordinates from the intent.
                if (existingLatitude == null || existingLatitude.length() == 0) {
                    exifInterface.setAttribute(ExifInterface.TAG_GPS_LATITUDE, convertDecimalToDegrees(latitude));
                    exifInterface.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, convertDecimalToDegrees(longitude));
                    exifInterface.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, getLatitudeRef(latitude));
                    exifInterface.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, getLongitudeRef(longitude));
                    exifInterface.saveAttributes();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Zero counts as north here, and in getLongitudeRef as east. The reference tag carries the
     * hemisphere because the degree string drops the sign.
     */
    public final String getLatitudeRef(double latitude) {
        if (latitude < 0.0) {
            return "S";
        }
        return "N";
    }

    public final String getLongitudeRef(double longitude) {
        if (longitude < 0.0) {
            return "W";
        }
        return "E";
    }

    /**
     * Formats the absolute value as EXIF degrees, minutes and seconds rationals, with seconds
     * truncated to thousandths. Example: 12.5 gives degrees 12, minutes 750 - 720 = 30, and
     * seconds (1800 - 1800) * 1000 = 0, so the result is "12/1,30/1,0/1000". An input of -12.5
     * gives the same string.
     */
    public final String convertDecimalToDegrees(double decimal) {
        double absolute = Math.abs(decimal);
        int degrees = (int) absolute;
        double minutes = (absolute * 60.0d) - (degrees * 60.0d);
        int wholeMinutes = (int) minutes;
        return String.valueOf(degrees) + "/1," + wholeMinutes + "/1," + ((int) (((minutes * 60.0d) - ((double) (wholeMinutes * 60))) * 1000.0d)) + "/1000";
    }
}
