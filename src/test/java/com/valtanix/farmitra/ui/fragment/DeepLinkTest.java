/*
 * Exercises how the app routes links into pages once a user is signed in. A link arrives either as
 * a view intent through the splash screen or as a name or web address already stored in
 * preferences under agri_deeplinking_url and agri_webview_url, which the main screen reads when it
 * starts. The tests check what the main screen launched, through page(lastStarted()), or which
 * bottom tab and fragment URL it selected. They also check that the stored link is emptied, so it
 * opens only once.
 */
package com.valtanix.farmitra.ui.fragment;

import static com.valtanix.farmitra.AppTestSupport.host;
import static com.valtanix.farmitra.AppTestSupport.idleUntil;
import static com.valtanix.farmitra.AppTestSupport.prefs;
import static com.valtanix.farmitra.ui.main.MainScreens.binding;
import static com.valtanix.farmitra.ui.main.MainScreens.lastStarted;
import static com.valtanix.farmitra.ui.main.MainScreens.page;
import static com.valtanix.farmitra.ui.main.MainScreens.signIn;
import static com.valtanix.farmitra.ui.main.MainScreens.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import com.valtanix.farmitra.R;
import com.valtanix.farmitra.ui.common.web.WebFragment;
import com.valtanix.farmitra.ui.main.MainActivity;
import com.valtanix.farmitra.ui.main.ShadowAppUpdateManagerFactory;
import com.valtanix.farmitra.ui.main.ShadowGifLibraryLoader;
import com.valtanix.farmitra.ui.splash.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Each test runs in its own Robolectric environment, with the two listed shadows in place of the
 * GIF library loader and the app update manager factory.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowGifLibraryLoader.class, ShadowAppUpdateManagerFactory.class})
public class DeepLinkTest {

    /** Opens the link as Android would (the splash screen), then the main screen the splash starts. */
    private static MainActivity openLink(String link) {
        // setup() drives the splash through create, start and resume, which is what makes it start
        // the main screen; the splash activity itself is not kept.
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup();
        Intent[] main = new Intent[1];
        // The one-element array lets the lambda store the intent it found, because a lambda can
        // capture only effectively final locals; idleUntil repeats the check, so each poll takes
        // the next started activity until one appears.
        idleUntil("MainActivity", () -> (main[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), main[0].getComponent().getClassName());
        // The main screen is started from the exact intent the splash built, so the link data it
        // carries reaches MainActivity; the predicate h -> true accepts the home screen in
        // whatever state it is in.
        return startMain(main[0], h -> true).get();
    }

    @Test
    public void deepLinkNameOpensItsPage() throws Exception {
        host();
        signIn("9876500001");
        openLink("farmitra://app/claimsection");
        // A custom-scheme name maps to an in-app page: claimsection opens the Claims web screen at
        // its relative path.
        assertEquals("WebActivity Claims /app/claims/menu", page(lastStarted()));
        // Once handled, the stored name is left as an empty string rather than removed, so a later
        // start finds nothing to open.
        assertEquals("", prefs().getString("agri_deeplinking_url", null));
    }

    @Test
    public void webLinksOpenInWebviewActivityOnce() throws Exception {
        host();
        signIn("9876500001");
        openLink("https://portal.example/app/weather");
        // A web address keeps its full URL and goes to the web view activity instead of to a named
        // page.
        assertEquals("WebviewActivity https://portal.example/app/weather", page(lastStarted()));
        // A second start with no intent must launch nothing, which shows that the first start
        // consumed the link.
        startMain(null, h -> true);
        assertNull(lastStarted());

        // Writing the preference directly reproduces that route without any intent; commit() makes
        // the value visible before the next start reads it.
        prefs().edit().putString("agri_webview_url", "https://portal.example/app/faq").commit(); // a notification's weblink
        startMain(null, h -> true);
        assertEquals("WebviewActivity https://portal.example/app/faq", page(lastStarted()));
        startMain(null, h -> true);
        assertNull(lastStarted());
    }

    @Test
    public void eachDeepLinkNameOpensItsPageTabOrDrawerPage() throws Exception {
        host();
        signIn("9876500001");
        // Each row maps a link name to the launched activity, its title and URL, or, for the last
        // two rows, to a bottom tab; the insurer pages share one prefix.
        String insurer = "WebviewActivity https://www.insurer.example/";
        String[][] table = {
            {"carinsurancepackages", insurer + "motor-insurance/car-insurance-online.html?src=CBM_0480743"},
            {"carinsurance", insurer + "motor-insurance/third-party-car-insurance-online.html?src=CBM_0480743"},
            {"twowheelerinsurance", insurer + "motor-insurance/two-wheeler-insurance-third-party.html?src=CBM_0480743"},
            {"twowheelerpackages", insurer + "motor-insurance/two-wheeler-insurance-online.html?src=CBM_0480743"},
            {"twowheelerlongterm", insurer + "motor-insurance/long-term-two-wheeler-insurance.html?src=CBM_0480743"},
            {"individualhealthinsurance", insurer + "health-insurance-plans/individual-health-insurance-plans.html?src=CBM_0480743"},
            {"familthealthinsurance", insurer + "health-insurance-plans/family-health-insurance-india.html?src=CBM_0480743"},
            {"cropinsurance", "WebActivity Government schemes https://pmfby.gov.in/"},
            {"policycheck", "WebActivity My policy /app/policy/inti/step1"},
            {"govtinfo", "WebActivity Government schemes /app/govt?get_only_govt_schemes=1"},
            {"cowinhome", "WebActivity Vaccination /app/cowinhome"},
            {"sharestoryvideo", "WebActivity Share your story /app/sharestoryvideo"},
            {"premiumcalci", "WebActivity Premium calculator /app/premiumcalci"},
            {"quizspin", "WebActivity Quiz /app/quizspin"},
            {"claimpolygon", "WebActivity My policy /app/claims/claimpolygoninit"},
            {"mypolicy", "WebActivity My policy /app/policy/menu"},
            {"policystatus", "WebActivity My policy /app/policy/inti/step2"},
            {"claimsection", "WebActivity Claims /app/claims/menu"},
            {"insuranceservice", "WebActivity Insurance /app/insurance"},
            {"intimationstatus", "WebActivity Claims /app/claims/list/view"},
            {"intimationstatuscheck", "WebActivity Claims /app/claims/inti/appliStatus"},
            {"claimintimation", "WebActivity Claims /app/claims/inti/step1"},
            {"bankaccountupdate", "WebActivity My policy /app/claims/pmfbyaudit"},
            {"tickethelp", "WebActivity My policy /app/tickets/get"},
            {"diagnosis", "WebActivity Crop doctor /app/cropdoc"},
            {"cropinsurancelead", "WebActivity Crop insurance /app/cropinsurance"},
            {"otherinsurancelead", "WebActivity Other insurance /app/otherinsurance"},
            {"contactus", "WebActivity Help /app/tickets/get"},
            {"aboutus", "WebActivity About us /app/aboutus"},
            {"profile", "WebActivity My profile /app/user/profile/view"},
            {"faq", "WebActivity FAQ /app/faq"},
            {"tnc", "WebActivity Terms and conditions /app/tnc"},
            {"notification", "WebActivity Notifications /app/notification/list?"},
            {"cropselection", "WebActivity My crops /app/user/profile/cropview"},
            {"articles", "WebviewActivity https://portal.example/app/articles"},
            {"newsdetails", "WebActivity All news /app/news"},
            {"weatherdetails", "WebActivity Weather /app/weather"},
            {"marketplace", "tab " + R.id.navigation_market + " /app/partner_tags"},
            {"krishiadvice", "tab " + R.id.navigation_advisory + " /app/advisory"},
        };
        for (String[] row : table) {
            // Each row stores its name as the pending link. Only the articles row also stores a
            // web address, which its expected WebviewActivity line shows it opens. Every other row
            // clears that setting, so an earlier row's address cannot leak into this one.
            prefs().edit().putString("agri_deeplinking_url", row[0])
                    .putString("agri_webview_url", row[0].equals("articles") ? "https://portal.example/app/articles" : "").commit();
            // A fresh MainActivity per row, built with no intent, leaves the stored name as the
            // only link it can act on.
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            // Idling the main looper lets the work posted during the start run before anything is
            // checked.
            shadowOf(Looper.getMainLooper()).idle();
            MainActivity main = controller.get();
            String opened;
            // Tab rows hold the menu id between the spaces, e.g. "tab <id> /app/advisory". split("
            // ")[1] yields the id, and the item's checked state takes its place in opened. The
            // replaceFirst below turns the expected value into "tab true /app/advisory", so the
            // row passes only when that tab is selected and the fragment in frg_container received
            // the path.
            if (row[1].startsWith("tab ")) {
                WebFragment top = (WebFragment) main.getSupportFragmentManager().findFragmentById(R.id.frg_container);
                opened = "tab " + binding(main).mainBar.bottomNavigation.getMenu().findItem(Integer.parseInt(row[1].split(" ")[1]))
                        .isChecked() + " " + top.requireArguments().getString("url");
                row[1] = row[1].replaceFirst(" \\d+ ", " true ");
            } else {
                opened = page(lastStarted());
            }
            // The link name is the failure message, so a broken row identifies itself.
            assertEquals(row[0], row[1], opened);
            // With a null default, this line would fail on isEmpty() if the key had been removed
            // instead of emptied.
            assertTrue(prefs().getString("agri_deeplinking_url", null).isEmpty());
            // Tearing the activity down before the next row keeps rows from sharing a screen or
            // its pending work.
            controller.pause().stop().destroy();
        }
    }
}
