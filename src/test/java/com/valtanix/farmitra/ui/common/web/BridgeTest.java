/*
 * Drives the AppJSInterface object each web view exposes as appJSInterface, calling its methods
 * directly as a page script would and idling the main looper so posted work runs before each
 * check. The first test uses a standalone WebActivity and checks what each call does there: title,
 * video fragment, history clearing, share choosers, the review flow, the restart dialog after a
 * profile change, and finishing. The second uses MainActivity, first on the tip card's web view
 * and then on the claims tab's WebFragment, and calls the methods each of those hosts does not act
 * on without any failure.
 */
package com.valtanix.farmitra.ui.common.web;

import static com.valtanix.farmitra.AppTestSupport.idleUntil;
import static com.valtanix.farmitra.AppTestSupport.prefs;
import static com.valtanix.farmitra.AppTestSupport.registeredUser;
import static com.valtanix.farmitra.ui.common.web.WebHost.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.valtanix.farmitra.R;
import com.valtanix.farmitra.ui.fragment.VideoFragment;
import com.valtanix.farmitra.ui.main.MainActivity;
import com.valtanix.farmitra.ui.splash.SplashActivity;
import com.valtanix.farmitra.util.AppJSInterface;
import com.valtanix.farmitra.ui.main.ShadowGifLibraryLoader;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The page scripts' bridge (appJSInterface) in each of its hosts. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGifLibraryLoader.class)
public class BridgeTest {

    @Test
    public void inTheWebScreen() throws Exception {
        // user() must come before open(): it prepares the host and stores the profile the web
        // screen builds its page from.
        user("9876500201");
        Application app = RuntimeEnvironment.getApplication();
        // The language table is a JSON array of languages, each holding key/value pairs; the
        // restart dialog at the end shows the msg_restart value stored here.
        prefs().edit().putString("language_data", "[{\"langid\":\"EN\",\"values\":[{\"key\":\"msg_restart\",\"value\":\"Restart now?\"}]}]").commit();
        WebActivity activity = open("Claims", "/app/claims/menu");
        WebView view = webView(page(activity));
        // The bridge is taken straight from the shadow web view, so every call below runs on the
        // test thread rather than through JavaScript, and idle() then drains whatever it posted to
        // the main thread.
        AppJSInterface js = bridge(view);

        js.setPageTitle("My claims");
        idle();
        assertEquals("My claims", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());

        // The video is shown as a VideoFragment over android.R.id.content; it is popped again so
        // it does not sit on top during the later checks.
        js.showVideo("https://portal.example/v/1.mp4", "N", "N");
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof VideoFragment);
        activity.getSupportFragmentManager().popBackStackImmediate();

        js.clearData();
        idle();
        assertTrue(shadowOf(view).wasClearHistoryCalled());

        js.appShare("Try Farmitra");
        idle();
        // appShare starts a chooser, and the real share intent is wrapped inside it as
        // EXTRA_INTENT, so the text is read one level down.
        Intent share = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Try Farmitra", share.getStringExtra(Intent.EXTRA_TEXT));
        js.newsShare("Rain alert", "Heavy rain on Friday");
        idle();
        // newsShare's first argument becomes the subject of the wrapped share intent.
        share = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Rain alert", share.getStringExtra(Intent.EXTRA_SUBJECT));

        // Firebase takes the event; its upload is Google's part.
        js.appLogEvent("Claim_Open", "{\"step\":\"1\"}");

        // The Play Store's answer to the review request.
        activity.setReviewInfo(new FakeReviewManager(app).requestReviewFlow().getResult());
        // rateUs relies on the ReviewInfo set just above; with it the review flow starts
        // PlayCoreDialogWrapperActivity, which is what the next started activity is checked
        // against.
        js.rateUs();
        idle();
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // The home-card calls do nothing on a web page.
        js.callDvaraApp();
        js.dismiss();
        idle();

        // A second registered profile, passed with an empty first argument: restartApp stores it
        // as agri_care_user before the user answers the dialog, as the check below the dialog
        // lookup shows.
        String profile = registeredUser("9876500202");
        js.restartApp("", profile);
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(profile, prefs().getString("agri_care_user", ""));
        assertEquals("Restart now?", ((TextView) dialog.findViewById(R.id.txt_msg_exit)).getText().toString());
        // Tapping yes relaunches SplashActivity with FLAG_ACTIVITY_CLEAR_TASK, so the old task is
        // dropped rather than stacked under the new one.
        dialog.findViewById(R.id.btn_yes).performClick();
        Intent relaunch = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), relaunch.getComponent().getClassName());
        assertTrue((relaunch.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        // No idle() follows: the toast and finishing both happen inside the pageFinish call
        // itself.
        js.pageFinish("Saved");
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void inTheHomeCardsAndTheTabPages() throws Exception {
        user("9876500203");
        // setup() takes the activity through create, start, resume and visible, so the home screen
        // begins loading its cards.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tip card's web view and its bridge show up only after queued work runs, so the test
        // waits until both exist.
        idleUntil("the tip card", () -> main.findViewById(R.id.tipwv) != null && bridge(main.findViewById(R.id.tipwv)) != null);
        AppJSInterface card = bridge(main.findViewById(R.id.tipwv));

        // The page-only calls do nothing on a home card.
        card.takePicture("crop", "1", "N");
        card.takePictureNew("crop", "1", "Y", "Y");
        card.takeVideo("1", "N");
        card.clearData();
        card.rateUs();
        card.HtmlToPDF("<p>Claim</p>", "claim");
        card.showVideo("https://portal.example/v/1.mp4", "N", "N");
        // Idling here lets any work those calls posted run, so a failure there surfaces before the
        // card's own calls are checked.
        idle();

        card.dismiss();
        idle();
        // On a card, dismiss hides the whole tip-of-the-day container, not only its web view.
        assertEquals(View.GONE, main.findViewById(R.id.tipoftheday).getVisibility());

        String dvara = "com.sirpi.dvaracattlehealth";
        // Registers the launcher intent of that package as resolvable, so callDvaraApp finds an
        // app to start.
        installApp(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(dvara), dvara);
        card.callDvaraApp();
        idle();
        assertEquals(dvara, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getPackageName());

        // With the first flag set to Y, the card's showVideo adds a VideoFragment over
        // android.R.id.content.
        card.showVideo("https://portal.example/v/1.mp4", "Y", "N");
        idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof VideoFragment);

        // The claim tab puts a WebFragment in frg_container, loading the claims menu's new path
        // with a query string appended.
        main.findViewById(R.id.navigation_claim).performClick();
        idle();
        WebFragment tab = page(main);
        assertTrue(lastUrl(webView(tab)).startsWith("https://portal.example/app/claims/menu/new?"));
        AppJSInterface js = bridge(webView(tab));
        // The camera, video, review and PDF belong to the web screen; in a tab they do nothing.
        js.takePicture("crop", "1", "N");
        js.takePictureNew("crop", "1", "Y", "Y");
        js.takeVideo("1", "N");
        js.rateUs();
        js.HtmlToPDF("<p>Claim</p>", "claim");
        js.dismiss();
        js.callDvaraApp();
        js.showVideo("https://portal.example/v/1.mp4", "Y", "N");
        js.setPageTitle("Claims");
        idle();
        // In a tab, setPageTitle sets the activity's own title rather than a toolbar's.
        assertEquals("Claims", main.getTitle().toString());
    }
}
