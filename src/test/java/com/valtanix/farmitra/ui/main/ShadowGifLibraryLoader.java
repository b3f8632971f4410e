package com.valtanix.farmitra.ui.main;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part of android-gif-drawable: its decoder is a native library built for Android's ABIs, which
 * the JVM host cannot load. With the load skipped, GifImageView goes on as on a device: a path it cannot
 * open falls back to ImageView.setImageURI.
 */
@Implements(className = "pl.droidsonroids.gif.LibraryLoader")
public class ShadowGifLibraryLoader {
    @Implementation
    protected static void loadLibrary() {}
}
