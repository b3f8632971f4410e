/*
 * Each round of the launch loop builds the activity named by the current intent and asks settle
 * for the next one; the loop ends when settle reports a quiet period with no start. The printed
 * texts come from a walk of the final decor view, and the PNG is drawn from that same view at the
 * size the screen qualifiers give.
 */
package com.valtanix.farmitra;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not a test; run with -Dtest=AppStart): starts the portal stand-in, then the app as
 * Android would (the manifest's application, then its MAIN/LAUNCHER activity, then each activity it starts), runs the
 * main looper until the screen settles, prints the activity shown and its visible texts, and writes a PNG of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // host() creates the manifest's content providers and sets the API URL properties before
        // any activity exists, so the app's API client is built against PortalStub.
        System.out.println("Portal stand-in: " + AppTestSupport.host().baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent names the MAIN/LAUNCHER activity, which starts the chain.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity shown = null;
        while (intent != null) {
            // The class comes from the intent's component; asSubclass throws ClassCastException if
            // it is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start and resume and makes it visible, as
            // a real launch would.
            shown = Robolectric.buildActivity(type, intent).setup().get();
            intent = settle();
        }
        System.out.println("Activity shown: " + shown.getClass().getName());
        View root = shown.getWindow().getDecorView();
        printTexts(root);
        // The bitmap matches the laid-out decor view, so the whole window is drawn into it.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative path, resolved against the working directory the test runs in.
        File png = new File("target/start/screen.png");
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect on it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png.getAbsolutePath());
    }

    /** Runs the main looper until an activity is started or nothing has happened for two seconds. */
    private static Intent settle() throws InterruptedException {
        // quietSince is reset whenever the looper has work, so the two seconds count only time in
        // which nothing was pending.
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < 2000) {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // getNextStartedActivity consumes the queued intent; only starts inside this app's
            // package end the wait, and other starts are dropped.
            if (next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                return next;
            }
            // The check comes before idle(), so work found now restarts the quiet timer before it
            // is run.
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                quietSince = System.currentTimeMillis();
            }
            shadowOf(Looper.getMainLooper()).idle();
            // The pause gives background threads time to post their answers to the main looper.
            Thread.sleep(20);
        }
        return null;
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any ancestor is hidden, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty text falls back to the hint; newlines become spaces so each text prints on
            // one line.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println("  " + shown.toString().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
