/*
 * Covers CameraActivity with CameraFragment, the gallery pick routed through PreviewActivity, the
 * preview writing the capture position into a shot's EXIF, and VideoCapture asking for permissions
 * before recording. Robolectric does not run started activities, so results are fed in by hand:
 * the preview is built from the intent the camera started, and its result is passed back to the
 * camera.
 */
package com.valtanix.farmitra.ui.camera;

import static com.valtanix.farmitra.AppTestSupport.idleUntil;
import static com.valtanix.farmitra.AppTestSupport.prefs;
import static com.valtanix.farmitra.ui.common.web.WebHost.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;
import com.valtanix.farmitra.R;
import com.valtanix.farmitra.ui.main.VideoCapture;
import com.valtanix.farmitra.util.AppConstants.APP_PARAM;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** CameraActivity with its CameraFragment, the preview, and the VideoCapture screen. */
@RunWith(RobolectricTestRunner.class)
public class CameraScreenTest {

    @Test
    public void galleryPickComesBackThroughThePreview() throws Exception {
        media();
        grantAll();
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        assertTrue(camera.getSupportFragmentManager().findFragmentById(R.id.container) instanceof CameraFragment);
        assertTrue(camera.findViewById(R.id.texture) instanceof AutoFitTextureView);

        camera.findViewById(R.id.gallery).performClick();
        // The picked photo carries its own location; its latitude of 12.5 degrees appears later as
        // 12 degrees, 30 minutes, 0 seconds.
        Uri picked = Media.add("images", "IMG_3.jpg", photo(800, 600, true));
        Intent chooser = answer(camera, Activity.RESULT_OK, new Intent().setData(picked));
        // answer returns the intent the camera had started: a chooser whose inner intent is
        // ACTION_PICK.
        assertEquals(Intent.ACTION_PICK, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        // peek leaves the preview intent queued; the preview is built from it to act as the
        // started screen.
        Intent show = shadowOf(camera).peekNextStartedActivityForResult().intent;
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, show).setup().get();
        preview.findViewById(R.id.imgeChecked).performClick();
        // The preview's result code and intent go back to the camera as its own activity result.
        answer(camera, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());

        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        Intent result = shadowOf(camera).getResultIntent();
        // 12/1,30/1,0/1 is the EXIF rational form of 12.5 degrees; the sign is not part of this
        // string.
        assertEquals("12/1,30/1,0/1", result.getStringExtra(APP_PARAM.IMG_LOC_LAT.getPARAM()));
        assertTrue(new File(result.getStringExtra(APP_PARAM.IMG_PATH.getPARAM())).length() > 0);
    }

    @Test
    public void galleryPickWithNoRowStaysOnTheCamera() throws Exception {
        grantAll();
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        // A provider that is not there gives no cursor; the media store has no row 9.
        for (String picked : new String[] {"content://gallery.absent/images/8", "content://media/external/images/media/9"}) {
            camera.findViewById(R.id.gallery).performClick();
            answer(camera, Activity.RESULT_OK, new Intent().setData(Uri.parse(picked)));
            // Neither pick gets as far as starting the preview.
            assertNull(shadowOf(camera).peekNextStartedActivityForResult());
        }
        // After both empty picks the camera remains open.
        assertFalse(camera.isFinishing());
    }

    @Test
    public void previewStampsTheCameraPositionOnAnUnlocatedShot() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File shot = new File(app.getExternalFilesDir(null), CameraConst.PIC_FILE_NAME);
        // The shot has no location of its own, so any position found later comes from the extras.
        Files.write(shot.toPath(), photo(800, 600, false));
        // What CameraFragment hands on after a capture.
        Intent show = new Intent(app, PreviewActivity.class)
                .putExtra(APP_PARAM.IMG_PATH.getPARAM(), shot.getPath())
                .putExtra(APP_PARAM.IMG_LOC_LAT.getPARAM(), -12.5)
                .putExtra(APP_PARAM.IMG_LOC_LONG.getPARAM(), -45.25);
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, show).setup().get();
        // The image loads asynchronously; waiting until the view has a drawable makes the tap act
        // on a loaded preview.
        idleUntil("the shot shown", () -> ((ImageView) preview.findViewById(R.id.img_pv)).getDrawable() != null);

        preview.findViewById(R.id.imgeChecked).performClick();

        float[] latLong = new float[2];
        String sent = shadowOf(preview).getResultIntent().getStringExtra(APP_PARAM.IMG_PATH.getPARAM());
        // getLatLong gives signed decimal degrees, so the negative extras must come back negative,
        // within 1e-4.
        assertTrue(new ExifInterface(sent).getLatLong(latLong));
        assertEquals(-12.5, latLong[0], 1e-4);
        assertEquals(-45.25, latLong[1], 1e-4);
    }

    @Test
    public void videoCaptureAsksForPermissionsThenRecords() throws Exception {
        media();
        VideoCapture screen = Robolectric.buildActivity(VideoCapture.class).setup().get();

        screen.findViewById(R.id.button).performClick();
        // Without permissions, the first tap asks for CAMERA first instead of recording.
        assertEquals(Manifest.permission.CAMERA, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        // The screen records in the shared preferences that CAMERA has been asked for.
        assertTrue(prefs().getBoolean(Manifest.permission.CAMERA, false));

        grantAll();
        screen.findViewById(R.id.button).performClick();
        // Once permissions are granted, the same button starts a video capture for a result.
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, shadowOf(screen).getNextStartedActivityForResult().intent.getAction());
    }
}
