/*
 * Provides the host side the web-screen tests need: a registered user with a media store,
 * permission grants, resolvable apps, and helpers to open a WebActivity and reach its WebFragment,
 * WebView and appJSInterface bridge. idle() and answer() let a test drive the main looper and
 * reply to activities started for a result, and clickPopupItem searches every window for a popup's
 * ListView. Media is a ContentProvider registered under the MediaStore authority that maps each
 * content URI to a file in one folder, so URIs from add() can be queried and opened like device
 * media. user() or media() has to run first in each test, since they reset the static folder and
 * cache these helpers depend on.
 */
package com.valtanix.farmitra.ui.common.web;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.ListView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.valtanix.farmitra.AppTestSupport;
import com.valtanix.farmitra.R;
import com.valtanix.farmitra.util.AppConstants;
import com.valtanix.farmitra.util.AppJSInterface;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.lang.reflect.Field;
import java.util.Map;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The host's part for the web screens' tests: permissions, a camera app, the media store, popups. */
public final class WebHost {
    private WebHost() {}

    /** A registered user, with media() around it. */
    public static void user(String mobile) throws Exception {
        // media() runs first so the host and providers exist before the profile is stored.
        media();
        AppTestSupport.prefs().edit().putString("agri_care_user", AppTestSupport.registeredUser(mobile)).commit();
    }

    /** The portal stand-in, the app's providers and a fresh media store. */
    public static void media() throws Exception {
        AppTestSupport.host();
        // Each test has its own data folders; FileProvider keeps the roots of the first one it saw.
        Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, so reflection is the only way in; clearing it makes
        // FileProvider build its roots again from this test's folders.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // Media.dir is static and replaced on each call, so files added in one test are not seen
        // by the next.
        Media.dir = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "media");
        Media.dir.mkdirs();
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
    }

    /** A JPEG as a camera writes it, with the place it was taken (12°30' S, 45°15' W) when located. */
    public static byte[] photo(int width, int height, boolean located) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // A solid colour is enough, since the tests only read the size and EXIF tags back.
        bitmap.eraseColor(0xff336633);
        File file = File.createTempFile("photo", ".jpg");
        try (OutputStream out = Files.newOutputStream(file.toPath())) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // EXIF GPS values are degree/minute/second rationals with the S and W refs giving the
        // hemispheres; saveAttributes rewrites the file, which is why the bytes are read only
        // afterwards.
        if (located) {
            ExifInterface exif = new ExifInterface(file.getAbsolutePath());
            exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE, "12/1,30/1,0/1");
            exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, "S");
            exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, "45/1,15/1,0/1");
            exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, "W");
            exif.saveAttributes();
        }
        return Files.readAllBytes(file.toPath());
    }

    /** What the user allows when asked, and the GPS switched on. */
    public static void grantAll() {
        // Grants go on the application shadow, so any activity's later checks succeed without a
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO);
    }

    /** An app installed that answers intent. */
    public static void installApp(Intent intent, String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        // The activity name is the package plus .Main; with this ResolveInfo the package manager
        // resolves intent to that package.
        info.activityInfo.name = packageName + ".Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    public static WebActivity open(String title, String url) {
        // WebActivity reads its title and URL from extras keyed through AppConstants.APP_PARAM;
        // the URL given is a portal path, which the page turns into a full address.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra(AppConstants.APP_PARAM.TITLE.getPARAM(), title)
                .putExtra(AppConstants.APP_PARAM.URL.getPARAM(), url);
        // setup() runs the activity up to visible, so its WebFragment is already in place on
        // return.
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    public static WebFragment page(FragmentActivity activity) {
        // The cast fails if the fragment in frg_container is not a WebFragment.
        return (WebFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frg_container);
    }

    public static WebView webView(Fragment fragment) {
        // requireView throws if the fragment has no view yet.
        return fragment.requireView().findViewById(R.id.wv);
    }

    /** The bridge object the page's scripts reach as window.appJSInterface. */
    public static AppJSInterface bridge(WebView view) {
        // Null until the host has added the interface, which is what the MainActivity test waits
        // on.
        return (AppJSInterface) shadowOf(view).getJavascriptInterface("appJSInterface");
    }

    public static String lastUrl(WebView view) {
        String url = shadowOf(view).getLastLoadedUrl();
        // An empty string instead of null lets callers use startsWith while polling.
        return url == null ? "" : url;
    }

    public static void idle() {
        // Runs the main-looper tasks due at the current clock; tasks delayed past it stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity the app started for a result last, answered as the other app would. */
    public static Intent answer(Activity activity, int resultCode, Intent data) {
        // Takes and removes the oldest pending start-for-result, unlike peek, so repeated calls
        // answer requests in the order they were made.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // The result goes to the activity's onActivityResult through the shadow, as if the other
        // app had finished.
        shadowOf(activity).receiveResult(request.intent, resultCode, data);
        return request.intent;
    }

    /** Taps the item of the popup menu on screen. */
    public static void clickPopupItem(int itemId) {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        // Popups live in their own windows, outside the activity's view tree, so each root view
        // WindowManagerGlobal knows is searched for its first ListView.
        for (String name : windows.getViewRootNames()) {
            ListView list = find(windows.getRootView(name), ListView.class);
            if (list == null) continue;
            for (int i = 0; i < list.getCount(); i++) {
                if (((android.view.MenuItem) list.getItemAtPosition(i)).getItemId() == itemId) {
                    // getChildAt(i) expects the row for position i to be laid out, which holds
                    // while the list is short enough not to scroll.
                    list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
                    return;
                }
            }
        }
        // Reached when no window's list has an item with this id.
        throw new AssertionError("no popup item " + itemId);
    }

    private static <T> T find(View view, Class<T> type) {
        // Depth-first, so the view itself wins, then the first match in child order.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The device's media store: one file per item, named by the URI's last segment (or DISPLAY_NAME on insert). */
    public static final class Media extends ContentProvider {
        /**
         * Set by media(); until then add() and the provider methods have no folder to use.
         */
        static File dir;

        public static Uri add(String collection, String name, byte[] content) throws Exception {
            // Every collection shares this one folder, so names have to differ across collections;
            // the collection only shapes the returned URI.
            Files.write(new File(dir, name).toPath(), content);
            return Uri.parse("content://media/external/" + collection + "/media/" + name);
        }

        private static File file(Uri uri) {
            // Only the last segment counts, so any two URIs ending in the same name open the same
            // file.
            return new File(dir, uri.getLastPathSegment());
        }

        @Override public boolean onCreate() { return true; }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Any query gets one row, with DATA as the absolute path and DISPLAY_NAME as the file
            // name; projection, selection and sort are ignored.
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME});
            cursor.addRow(new Object[] {file(uri).getAbsolutePath(), file(uri).getName()});
            return cursor;
        }

        @Override public Uri insert(Uri uri, ContentValues values) {
            // Nothing is written here: the new item's URI is the collection URI plus DISPLAY_NAME,
            // and opening it for writing then creates dir/DISPLAY_NAME.
            return Uri.withAppendedPath(uri, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        }

        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // parseMode turns "w" into create-and-truncate, while "r" needs the file to exist
            // already.
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
        }

        /**
         * Reports one row changed without storing anything.
         */
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 1; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public String getType(Uri uri) { return null; }
    }
}
