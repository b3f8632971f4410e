/*
 * Checks ImageCompression.compressImage on generated JPEGs. The output is scaled so its longer
 * side is at most 1280 with the aspect ratio kept, and the photo fills the whole frame. The result
 * map carries the photo's latitude and longitude as EXIF degree/minute/second strings, and the
 * output file's EXIF holds them too.
 */
package com.valtanix.farmitra.ui.camera;

import static com.valtanix.farmitra.ui.common.web.WebHost.photo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ExifInterface;
import com.valtanix.farmitra.util.AppConstants.APP_PARAM;
import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageCompressionTest {

    private static Map<String, String> compress(int width, int height, boolean located) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File source = new File(app.getCacheDir(), width + "x" + height + ".jpg");
        Files.write(source.toPath(), photo(width, height, located));
        // The position strings are passed in, but the lat entries asserted below come from the
        // photo's own location.
        return ImageCompression.INSTANCE.compressImage(app, source.getPath(), "-12.5", "-45.25");
    }

    @Test
    public void fitsTheLongSideTo1280AndKeepsThePhotosLocation() throws Exception {
        Map<String, String> result = compress(1800, 2400, true);
        String path = result.get(APP_PARAM.IMG_PATH.getPARAM());
        Bitmap scaled = BitmapFactory.decodeFile(path);
        // 2400 is scaled down to 1280, a factor of 1280/2400, so 1800 becomes 1800 * 1280 / 2400 =
        // 960.
        assertEquals(960, scaled.getWidth());
        assertEquals(1280, scaled.getHeight());
        // The photo, sampled to 900x1200, is stretched over the whole output: no black edges.
        for (int[] at : new int[][] {{1, 1}, {958, 1}, {1, 640}, {958, 640}}) {
            // Each point is one pixel in from an edge (x 1 and 958 of 0..959, y 1 and 640); the
            // message names the pixel, and a black border would fail the green check.
            assertTrue(at[0] + "," + at[1], Color.green(scaled.getPixel(at[0], at[1])) > 0x50);
        }
        assertEquals("12/1,30/1,0/1", result.get(APP_PARAM.IMG_LOC_LAT.getPARAM()));
        // 45.25 degrees is 45 degrees, 15 minutes, 0 seconds, hence 45/1,15/1,0/1.
        assertEquals("45/1,15/1,0/1", result.get(APP_PARAM.IMG_LOC_LONG.getPARAM()));
        float[] latLong = new float[2];
        assertTrue(new ExifInterface(path).getLatLong(latLong));
        assertEquals(-12.5, latLong[0], 1e-4);
        assertEquals(-45.25, latLong[1], 1e-4);

        result = compress(640, 480, false);
        scaled = BitmapFactory.decodeFile(result.get(APP_PARAM.IMG_PATH.getPARAM()));
        // 640x480 is already within 1280 on both sides, so its size is kept.
        assertEquals(640, scaled.getWidth());
        assertEquals(480, scaled.getHeight());
        // With no location in the photo the latitude entry is empty, even though position strings
        // were passed to compressImage.
        assertEquals("", result.get(APP_PARAM.IMG_LOC_LAT.getPARAM()));
    }
}
