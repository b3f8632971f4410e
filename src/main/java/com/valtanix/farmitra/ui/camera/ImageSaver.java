/*
 * Copies the bytes of a captured Image's first plane, unchanged, into the given file when run; for
 * a JPEG image that plane holds the whole encoded file. A write error is only logged, and the
 * image is closed on every path.
 */
package com.valtanix.farmitra.ui.camera;

import android.media.Image;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class ImageSaver implements Runnable {
    private static final String TAG = "ImageSaver";
    private final Image image;
    private final File file;

    public ImageSaver(Image image, File file) {
        this.image = image;
        this.file = file;
    }

    @Override
    public void run() {
        ByteBuffer byteBuffer = this.image.getPlanes()[0].getBuffer();
        // The array is sized to the bytes left from the buffer's current position, so get copies
        // exactly those.
        byte[] bytes = new byte[byteBuffer.remaining()];
        byteBuffer.get(bytes);
        try (FileOutputStream fileOutputStream = new FileOutputStream(this.file)) {
            fileOutputStream.write(bytes);
        } catch (IOException e) {
            Log.e(TAG, e.toString());
        } finally {
            // Closing here frees the image even when opening or writing the file fails.
            this.image.close();
        }
    }
}
