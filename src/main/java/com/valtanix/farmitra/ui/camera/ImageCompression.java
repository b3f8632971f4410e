/*
 * Shrinks a photo so that neither side is more than 1280 pixels, stamps the given latitude,
 * longitude and current time on a dark band along its bottom, rotates it by the angle in its EXIF
 * orientation, and saves it as a JPEG at one fixed path. compressImage first reads only the image
 * bounds, then picks a target size and a decode sample size, and draws the sampled photo scaled
 * onto a new bitmap. It then writes the file and calls checkForLatLong to copy GPS tags into it.
 * Results go into one static map shared by every call, holding the output path and the source's
 * EXIF latitude and longitude strings rather than the coordinates passed in.
 */
package com.valtanix.farmitra.ui.camera;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.os.Environment;

import com.valtanix.farmitra.util.AppConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ImageCompression {

    public static final ImageCompression INSTANCE = new ImageCompression();

    private static final float maxHeight = 1280.0f;

    private static final float maxWidth = 1280.0f;

    /**
     * One map serves every call, and compressImage returns this same instance each time. Entries
     * stay until a later call overwrites them, and a caller holding an earlier result sees those
     * later writes.
     */
    private static final Map<String, String> imageMap = new LinkedHashMap();

    private ImageCompression() {
    }

    /**
     * Returns null if decoding or allocating runs out of memory, or if the output cannot be written.
     * Any failure while copying EXIF tags propagates unchecked.
     */
    public final Map<String, String> compressImage(Context context, String imagePath, String latitude, String longitude) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile returns no bitmap and only fills outWidth and
        // outHeight, so the size is learnt without loading the pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        int targetHeight = options.outHeight;
        int targetWidth = options.outWidth;
        float actualWidth = targetWidth;
        float actualHeight = targetHeight;
        float imgRatio = actualWidth / actualHeight;
        float maxRatio = maxWidth / maxHeight;
        // Example: 4000x3000 has a ratio of 1.33, above 1, so the height becomes 1280/4000*3000 =
        // 960 and the width 1280. A 3000x4000 portrait gives 960x1280. An 800x600 image keeps its
        // own size.
        if (actualHeight > maxHeight || actualWidth > maxWidth) {
            if (imgRatio < maxRatio) {
                targetWidth = (int) ((maxHeight / actualHeight) * actualWidth);
                targetHeight = (int) maxHeight;
            } else if (imgRatio > maxRatio) {
                targetHeight = (int) ((maxWidth / actualWidth) * actualHeight);
                targetWidth = (int) maxWidth;
            } else {
                targetHeight = (int) maxHeight;
                targetWidth = (int) maxWidth;
            }
        }
        // The sample size must be set and inJustDecodeBounds cleared before the second decode, or
        // that decode would again return no pixels.
        options.inSampleSize = calculateInSampleSize(options, targetWidth, targetHeight);
        options.inJustDecodeBounds = false;
        options.inDither = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inTempStorage = new byte[16384];
        Bitmap photo;
        try {
            photo = BitmapFactory.decodeFile(imagePath, options);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }
        Bitmap outputBitmap;
        try {
            outputBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.RGB_565);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }
        float scaledWidth = targetWidth;
        float scaledHeight = targetHeight;
        // After the real decode, outWidth and outHeight hold the sampled photo's size, so these
        // ratios shrink that photo to the target.
        float ratioX = scaledWidth / options.outWidth;
        float ratioY = scaledHeight / options.outHeight;
        float middleX = scaledWidth / 2;
        float middleY = scaledHeight / 2;
        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);
        String dateTime = new SimpleDateFormat("dd/M/yyyy HH:mm:ss").format(new Date());
        System.out.println(" C DATE is  ".concat(dateTime));
        String stamp = "Latitude :" + latitude + "\nLongitude : " + longitude + "\nDate : " + dateTime;
        Canvas canvas = new Canvas(outputBitmap);
        // The sampled photo is centred and scaled to fill the target; the stamp keeps its size.
        canvas.save();
        canvas.setMatrix(scaleMatrix);
        // Example: a 2000x1500 sampled photo drawn into 1280x960 starts at (640-1000, 480-750) =
        // (-360, -270). Scaling by 0.64 about (640, 480) maps that corner to (0, 0), so the photo
        // exactly covers the bitmap.
        canvas.drawBitmap(photo, middleX - (photo.getWidth() / 2), middleY - (photo.getHeight() / 2), new Paint(Paint.FILTER_BITMAP_FLAG));
        canvas.restore();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Resources.getSystem().getColor(android.R.color.background_light));
        paint.setTextSize(30.0f);
        paint.setShadowLayer(1.0f, 0.0f, 1.0f, Color.WHITE);
        Rect rect = new Rect();
        // lineCount is 3 for this stamp unless latitude or longitude themselves contain line
        // breaks.
        List<String> lines = Arrays.asList(stamp.split("\n"));
        int lineCount = 0;
        for (String line : lines) {
            lineCount++;
        }
        // The whole stamp is measured as one run, and rect.height() is then used as the height of
        // each line.
        paint.getTextBounds(stamp, 0, stamp.length(), rect);
        // The first baseline sits lineCount line-heights above the bottom. The band below starts
        // one line-height higher than that, so it also covers the first line's glyphs, which rise
        // above their baseline.
        int textY = outputBitmap.getHeight() - (rect.height() * lineCount);
        Paint bandPaint = new Paint();
        bandPaint.setColor(Color.parseColor("#64000000"));
        canvas.drawRect(0, outputBitmap.getHeight() - ((lineCount + 1) * rect.height()), outputBitmap.getWidth(), outputBitmap.getHeight(), bandPaint);
        for (String line : Arrays.asList(stamp.split("\n"))) {
            float y = textY;
            canvas.drawText(line, 20, y, paint);
            // The next baseline moves down by descent minus ascent, which is the font's full line
            // height, because ascent is negative.
            textY = (int) (paint.descent() + y - (int) paint.ascent());
        }
        photo.recycle();
        // Stays null if the source EXIF cannot be read. checkForLatLong then does nothing, and the
        // latitude and longitude are empty.
        ExifInterface sourceExif = null;
        try {
            sourceExif = new ExifInterface(imagePath);
            int orientation = sourceExif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            Matrix matrix = new Matrix();
            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                matrix.postRotate(180.0f);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                matrix.postRotate(90.0f);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                matrix.postRotate(270.0f);
            }
            // Rotation happens after stamping, so the text turns with the picture. Orientations
            // other than the three rotations leave the image unturned.
            outputBitmap = Bitmap.createBitmap(outputBitmap, 0, 0, outputBitmap.getWidth(), outputBitmap.getHeight(), matrix, true);
        } catch (IOException e) {
            e.printStackTrace();
            imageMap.put(AppConstants.APP_PARAM.IMG_LOC_LAT.getPARAM(), "");
            imageMap.put(AppConstants.APP_PARAM.IMG_LOC_LONG.getPARAM(), "");
        }
        String filename = getFilename(context);
        // Each call writes to the same file name, so it replaces the previous output.
        // try-with-resources closes the stream even when compress fails.
        try (FileOutputStream fileOutputStream = new FileOutputStream(filename)) {
            outputBitmap.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // This must run after the JPEG exists, because it opens the written file's EXIF. A freshly
        // encoded bitmap carries none of the source's GPS tags.
        checkForLatLong(filename, sourceExif);
        // The path is added last, so a non-null result always holds the path, latitude and
        // longitude keys.
        imageMap.put(AppConstants.APP_PARAM.IMG_PATH.getPARAM(), filename);
        return imageMap;
    }

    /**
     * Builds a Files/Compressed directory under Android/data/<package> on external storage,
     * creating it if it is absent, and always returns the same IMG_Compressed.jpg path inside it.
     */
    private final String getFilename(Context context) {
        StringBuilder sb = new StringBuilder();
        sb.append(Environment.getExternalStorageDirectory());
        sb.append("/Android/data/");
        File file = new File(sb.toString() + context.getApplicationContext().getPackageName() + "/Files/Compressed");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath() + "/IMG_Compressed.jpg";
    }

    /**
     * Copies the GPS latitude, longitude and their reference tags from the source EXIF into the
     * file at filePath. It records the raw latitude and longitude strings in the map, using ""
     * when a tag is absent. Any failure, including saveAttributes throwing IOException, is
     * rethrown unchecked.
     */
    public final void checkForLatLong(String filePath, ExifInterface sourceExif) {
        try {
            if (sourceExif != null) {
                ExifInterface outputExif = new ExifInterface(filePath);
                String latitude = sourceExif.getAttribute(ExifInterface.TAG_GPS_LATITUDE);
                String longitude = sourceExif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE);
                outputExif.setAttribute(ExifInterface.TAG_GPS_LATITUDE, latitude);
                outputExif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, longitude);
                String latitudeRef = sourceExif.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF);
                String longitudeRef = sourceExif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF);
                outputExif.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, latitudeRef);
                outputExif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, longitudeRef);
                if (latitude == null) {
                    imageMap.put(AppConstants.APP_PARAM.IMG_LOC_LAT.getPARAM(), "");
                } else {
                    imageMap.put(AppConstants.APP_PARAM.IMG_LOC_LAT.getPARAM(), latitude);
                }
                if (longitude == null) {
                    imageMap.put(AppConstants.APP_PARAM.IMG_LOC_LONG.getPARAM(), "");
                } else {
                    imageMap.put(AppConstants.APP_PARAM.IMG_LOC_LONG.getPARAM(), longitude);
                }
                outputExif.saveAttributes();
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Starts from the smaller of the rounded width and height ratios, then raises it until the
     * decoded pixel count is at most twice the requested area. Example: 4000x3000 toward 1280x960
     * gives round(3.125) = 3 for both ratios, and 12,000,000/9 is about 1,333,333, within the cap
     * of 2,457,600, so 3 is returned.
     */
    private final int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize;
        int height = options.outHeight;
        int width = options.outWidth;
        if (height > reqHeight || width > reqWidth) {
            int heightRatio = Math.round((float) height / reqHeight);
            inSampleSize = Math.round((float) width / reqWidth);
            if (heightRatio < inSampleSize) {
                inSampleSize = heightRatio;
            }
        } else {
            inSampleSize = 1;
        }
        float totalPixels = width * height;
        float totalReqPixelsCap = reqWidth * reqHeight * 2;
        while (true) {
            float squared = inSampleSize * inSampleSize;
            if (totalPixels / squared <= totalReqPixelsCap) {
                return inSampleSize;
            }
            inSampleSize++;
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw before the call, so the compiler
        // sees that branch end.
        throw (T) thrown;
    }
}
