/*
 * Checks the uploads a claim page asks for through the bridge, within Robolectric: the bridge
 * starts a camera, picker or preview activity, the test replies through WebHost.answer, and the
 * result comes back to the page as a javascript: URL loaded into the web view. callback() parses
 * that URL's JSON argument, while the portal's upload folders, the toasts and its request log show
 * what reached the server. claimPage() grants every permission before opening, and recordVideo can
 * instead leave them ungranted to cover the ask-then-grant path.
 */
package com.valtanix.farmitra.ui.common.web;

import static com.valtanix.farmitra.AppTestSupport.idleUntil;
import static com.valtanix.farmitra.AppTestSupport.portal;
import static com.valtanix.farmitra.AppTestSupport.prefs;
import static com.valtanix.farmitra.ui.common.web.WebHost.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.webkit.WebView;
import com.valtanix.farmitra.R;
import com.valtanix.farmitra.ui.camera.PreviewActivity;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** What the page asks for through the bridge: photos, PDF and video uploads, HTML to PDF. */
@RunWith(RobolectricTestRunner.class)
public class UploadTest {

    /** The argument the page's callback was called with: javascript:name({...}). */
    static JSONObject callback(WebView view, String name) throws Exception {
        String url = lastUrl(view);
        // The failure message is the URL cut to 100 characters, since an image result carries a
        // long base64 payload.
        assertTrue(url.length() > 100 ? url.substring(0, 100) : url, url.startsWith("javascript:" + name + "("));
        // The argument begins after "javascript:" (11 characters), the name and "(", hence
        // name.length() + 12, and ends before the closing ")"; for onTakePicResult (15 characters)
        // it starts at index 27.
        return new JSONObject(url.substring(name.length() + 12, url.length() - 1));
    }

    static WebActivity claimPage() {
        // Granting before the screen opens means uploads start without any permission prompt.
        grantAll();
        return open("Claim", "/app/claims/inti/step1");
    }

    @Test
    public void cameraPhotoReachesThePageAsBase64() throws Exception {
        user("9876500301");
        // Registers an app answering ACTION_IMAGE_CAPTURE, so the bridge finds a camera to launch.
        installApp(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), "com.android.camera");
        WebActivity activity = claimPage();
        WebView view = webView(page(activity));

        bridge(view).takePicture("crop", "41", "N");
        idle();
        Intent capture = shadowOf(activity).peekNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera writes to the EXTRA_OUTPUT URI the app supplied, so the test plays the camera
        // by writing a 2000x1500 JPEG there.
        try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
            out.write(photo(2000, 1500, false));
        }
        // No result data is sent: the photo is already in the output file.
        answer(activity, Activity.RESULT_OK, null);
        idle();

        JSONObject result = callback(view, "onTakePicResult");
        assertEquals("BASE64", result.getString("type"));
        assertEquals("crop", result.getString("pfileName"));
        assertEquals("41", result.getString("pfolderName"));
        byte[] jpeg = Base64.decode(result.getString("data"), Base64.DEFAULT);
        Bitmap sent = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // The 2000x1500 photo arrives scaled by 0.64, giving 1280 wide and 1500 × 0.64 = 960 high,
        // so the 4:3 ratio holds.
        assertEquals(1280, sent.getWidth());
        assertEquals(960, sent.getHeight());
    }

    @Test
    public void galleryPickGoesThroughThePreview() throws Exception {
        user("9876500302");
        WebActivity activity = claimPage();
        WebView view = webView(page(activity));
        // located is true, so the picked image carries the GPS tags photo() writes.
        Uri picked = Media.add("images", "IMG_7.jpg", photo(800, 600, true));

        // The third argument Y keeps the gallery button visible; the PDF test passes N there and
        // the gallery is GONE.
        bridge(view).takePictureNew("crop", "41", "Y", "N");
        idle();
        activity.findViewById(R.id.gallery).performClick();
        // answer() returns the intent it replied to, here the document picker's
        // ACTION_OPEN_DOCUMENT, and hands it the picked URI.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, answer(activity, Activity.RESULT_OK, new Intent().setData(picked)).getAction());
        // The picked image is not sent straight away: a PreviewActivity is started for a result
        // first.
        Intent preview = shadowOf(activity).peekNextStartedActivityForResult().intent;
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());

        // The same preview intent builds two separate PreviewActivity instances, one to check that
        // discard yields RESULT_CANCELED and one to accept; only the accepted result is passed
        // back.
        PreviewActivity discard = Robolectric.buildActivity(PreviewActivity.class, preview).setup().get();
        discard.findViewById(R.id.imgeDiscard).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(discard).getResultCode());

        PreviewActivity accept = Robolectric.buildActivity(PreviewActivity.class, preview).setup().get();
        accept.findViewById(R.id.imgeChecked).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(accept).getResultCode());
        answer(activity, Activity.RESULT_OK, shadowOf(accept).getResultIntent());

        JSONObject result = callback(view, "onTakePicResult");
        // lat and lon are the EXIF degree/minute/second rationals exactly as written; the S and W
        // reference tags are not part of these strings.
        assertEquals("12/1,30/1,0/1", result.getString("lat"));
        assertEquals("45/1,15/1,0/1", result.getString("lon"));
        byte[] jpeg = Base64.decode(result.getString("data"), Base64.DEFAULT);
        // The 800x600 picture stays 800 wide.
        assertEquals(800, BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getWidth());
    }

    @Test
    public void pickedPdfIsUploaded() throws Exception {
        user("9876500303");
        // The toast shown after a successful PDF upload takes its text from this preference.
        prefs().edit().putString("pdf_success_msg", "Document received").commit();
        WebActivity activity = claimPage();
        WebView view = webView(page(activity));
        // Only the leading %PDF- marker makes these bytes look like a PDF; after upload they are
        // compared byte for byte.
        byte[] pdf = "%PDF-1.4 land record".getBytes();

        bridge(view).takePictureNew("doc", "41", "N", "Y");
        idle();
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.gallery).getVisibility());
        activity.findViewById(R.id.pdf).performClick();
        answer(activity, Activity.RESULT_OK, new Intent().setData(Media.add("files", "record.pdf", pdf)));
        // The PDF upload finishes asynchronously, so the test idles until the onTakePDFResult URL
        // has been loaded.
        idleUntil("the PDF result", () -> lastUrl(view).startsWith("javascript:onTakePDFResult"));

        assertEquals("Y", callback(view, "onTakePDFResult").getString("status"));
        assertEquals("Document received", ShadowToast.getTextOfLatestToast());
        // The stored name has a prefix before _record.pdf, so the file is matched by suffix;
        // exactly one must exist and hold the original bytes.
        File[] stored = portal().uploadsDir().resolve("pdfdocs").toFile().listFiles((dir, name) -> name.endsWith("_record.pdf"));
        assertEquals(1, stored.length);
        assertArrayEquals(pdf, Files.readAllBytes(stored[0].toPath()));
    }

    /** With askFirst, the permissions are asked for on the tap and granted then. */
    static JSONObject recordVideo(String storyFlag, boolean askFirst) throws Exception {
        // With askFirst, nothing is granted beforehand, so takeVideo has to request permissions
        // before the capture can start.
        WebActivity activity = askFirst ? open("Claim", "/app/claims/inti/step1") : claimPage();
        WebView view = webView(page(activity));
        bridge(view).takeVideo("41", storyFlag);
        idle();
        if (askFirst) {
            ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
            grantAll();
            // The grant array is all zeros, each entry PERMISSION_GRANTED, and the shadow grants
            // come first so checks made during the callback also succeed.
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        }
        Intent capture = shadowOf(activity).peekNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.getAction());
        // The clip is named VID_<flag>.mp4, so each story flag gives its own file name.
        answer(activity, Activity.RESULT_OK, new Intent().setData(Media.add("video", "VID_" + storyFlag + ".mp4", "video".getBytes())));
        // The video upload finishes asynchronously, so the test waits for the onTakeVideoResult
        // URL.
        idleUntil("the video result", () -> lastUrl(view).startsWith("javascript:onTakeVideoResult"));
        return callback(view, "onTakeVideoResult");
    }

    @Test
    public void recordedVideoIsUploadedAsAClaimVideo() throws Exception {
        user("9876500304");
        prefs().edit().putString("video_success_msg", "Video received").commit();

        JSONObject result = recordVideo("N", true);

        assertEquals("Y", result.getString("status"));
        // The page gets the recorded name with farmitra_ in front; the stored copy has a further
        // prefix, hence the suffix match below.
        assertEquals("farmitra_VID_N.mp4", result.getString("videofilename"));
        assertEquals("Video received", ShadowToast.getTextOfLatestToast());
        assertEquals(1, portal().uploadsDir().resolve("claimvideo").toFile().listFiles((dir, name) -> name.endsWith("_farmitra_VID_N.mp4")).length);
    }

    @Test
    public void failedStoryUploadReportsFailure() throws Exception {
        user("9876500305");
        // The token inside the stored profile JSON is swapped for "expired" by a regex, so the
        // upload is sent with a token the portal does not accept.
        prefs().edit().putString("video_failed_msg", "Video not sent")
                .putString("agri_care_user", prefs().getString("agri_care_user", "").replaceAll("\"token\":\"[^\"]+\"", "\"token\":\"expired\""))
                .commit();

        // Flag Y sends the video as a story, with permissions granted up front.
        JSONObject result = recordVideo("Y", false);

        assertEquals("N", result.getString("status"));
        assertEquals("Video not sent", ShadowToast.getTextOfLatestToast());
        // The story endpoint was still called, so status N reflects the server's answer rather
        // than a request never made.
        assertTrue(portal().requests().stream().anyMatch(r -> r.startsWith("/app/sharestoryvideo/post")));
    }

    @Test
    public void pageHtmlIsWrittenAsPdfAndOpened() throws Exception {
        user("9876500306");
        Application app = RuntimeEnvironment.getApplication();
        WebActivity activity = claimPage();

        bridge(webView(page(activity))).HtmlToPDF("<html><head><style>p{}</style></head><body><h1>Claim 41</h1><p>Paddy, 1.5 acre</p></body></html>", "claim41");
        idle();

        // HtmlToPDF writes <name>.pdf into the app's external Documents folder.
        File pdf = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "claim41.pdf");
        // ISO-8859-1 maps each byte to one char, so the raw PDF can be searched for its header and
        // for the plain text runs.
        String text = new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1");
        assertTrue(text.startsWith("%PDF-"));
        assertTrue(text.contains("Claim 41") && text.contains("Paddy, 1.5 acre"));
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        // The URI in the ACTION_VIEW intent must read back the very bytes of the written file.
        try (java.io.InputStream in = app.getContentResolver().openInputStream(open.getData())) {
            ByteArrayOutputStream copy = new ByteArrayOutputStream();
            in.transferTo(copy);
            assertArrayEquals(Files.readAllBytes(pdf.toPath()), copy.toByteArray());
        }
    }
}
