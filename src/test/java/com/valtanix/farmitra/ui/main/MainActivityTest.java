/*
 * Drives MainActivity under Robolectric for a signed-in farmer and checks where its drawer,
 * toolbar menu, bottom tabs, notification badge, referral check, back handling and in-app update
 * lead. Each test calls host() and then signIn, which stores the user and the English string pack
 * in preferences. startMain then idles the main looper until the home feed has rendered. Started
 * activities are read through lastStarted, which drains Robolectric's queue, so a call made before
 * an action discards older intents and the next call sees only what that action started.
 */
package com.valtanix.farmitra.ui.main;

import static com.valtanix.farmitra.AppTestSupport.host;
import static com.valtanix.farmitra.AppTestSupport.idleUntil;
import static com.valtanix.farmitra.AppTestSupport.prefs;
import static com.valtanix.farmitra.ui.main.MainScreens.binding;
import static com.valtanix.farmitra.ui.main.MainScreens.home;
import static com.valtanix.farmitra.ui.main.MainScreens.lastStarted;
import static com.valtanix.farmitra.ui.main.MainScreens.page;
import static com.valtanix.farmitra.ui.main.MainScreens.passTime;
import static com.valtanix.farmitra.ui.main.MainScreens.shown;
import static com.valtanix.farmitra.ui.main.MainScreens.signIn;
import static com.valtanix.farmitra.ui.main.MainScreens.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.core.view.GravityCompat;
import androidx.work.WorkManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.valtanix.farmitra.R;
import com.valtanix.farmitra.databinding.ActivityMainBinding;
import com.valtanix.farmitra.ui.common.web.WebFragment;
import com.valtanix.farmitra.ui.fragment.HomeFragment;
import com.valtanix.farmitra.util.notification.FcmSubTopicWorker;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Both shadows apply to every test in the class, so tests that never offer an update still get a
 * FakeAppUpdateManager, with no version set.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowGifLibraryLoader.class, ShadowAppUpdateManagerFactory.class})
public class MainActivityTest {

    // Checks the drawer's version text, the work queued at startup, the menu titles, and that each
    // drawer and toolbar item opens its page.
    @Test
    public void drawerAndMenusOpenTheirPages() throws Exception {
        host();
        signIn("9876500001");
        MainActivity main = startMain().get();
        ActivityMainBinding b = binding(main);
        // Only the suffix is compared, so whatever label precedes the version can change without
        // failing the test.
        assertTrue(b.txtVersion.getText().toString().endsWith(" v 1.0.43"));
        // WorkManager tags each request with its worker's class name, so a non-empty list means at
        // least one FcmSubTopicWorker request was enqueued while MainActivity was set up.
        assertFalse(WorkManager.getInstance(main).getWorkInfosByTag(FcmSubTopicWorker.class.getName()).get().isEmpty());
        assertEquals("Share app", b.navView.getMenu().findItem(R.id.nav_share).getTitle().toString());
        assertEquals("Rate us", b.navView.getMenu().findItem(R.id.nav_send).getTitle().toString());
        assertEquals("Advisory", b.mainBar.bottomNavigation.getMenu().findItem(R.id.navigation_advisory).getTitle().toString());

        // Each row pairs a menu id, turned into a string so it fits the String[][] table, with the
        // text page() builds from class short name, title and url. For example, nav_profile must
        // start WebActivity titled "My profile" with url /app/user/profile/view.
        String[][] drawer = {
            {"" + R.id.nav_profile, "WebActivity My profile /app/user/profile/view"},
            {"" + R.id.nav_crops, "WebActivity My crops /app/user/profile/cropview"},
            {"" + R.id.nav_noti, "WebActivity Notifications /app/notification/list?"},
            {"" + R.id.nav_about, "WebActivity About us /app/aboutus"},
            {"" + R.id.nav_help, "WebActivity Help /app/tickets/get"},
            {"" + R.id.nav_faq, "WebActivity FAQ /app/faq"},
            {"" + R.id.nav_tnc, "WebActivity Terms and conditions /app/tnc"},
        };
        for (String[] item : drawer) {
            // Discards earlier intents, so if the item started nothing the check below compares
            // against null instead of a leftover intent from startup.
            lastStarted();
            // performIdentifierAction with flags 0 runs the item as a tap would, without the
            // drawer having to be open.
            b.navView.getMenu().performIdentifierAction(Integer.parseInt(item[0]), 0);
            assertEquals(item[1], page(lastStarted()));
        }
        b.navView.getMenu().performIdentifierAction(R.id.nav_share, 0);
        // Runs anything the share handler posted before the queue is read; the chooser intent
        // carries the actual send intent in EXTRA_INTENT.
        shadowOf(Looper.getMainLooper()).idle();
        Intent share = lastStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        // Only the start is compared with the msg_share string from the pack, leaving room for
        // text added after it.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(prefs().getString("msg_share", null)));
        b.navView.getMenu().performIdentifierAction(R.id.nav_send, 0);
        assertEquals("market://details?id=" + main.getPackageName(), lastStarted().getDataString());

        // clickMenuItem goes through onOptionsItemSelected, and these toolbar items must open the
        // same pages as their drawer counterparts.
        shadowOf(main).clickMenuItem(R.id.action_help);
        assertEquals("WebActivity Help /app/tickets/get", page(lastStarted()));
        shadowOf(main).clickMenuItem(R.id.action_faq);
        assertEquals("WebActivity FAQ /app/faq", page(lastStarted()));
    }

    // Checks that the badge caps the stored count at "9+" above 9, and that tapping it resets the
    // count and opens the notification list.
    @Test
    public void badgeShowsTheCountAndTapResetsItAndOpensNotifications() throws Exception {
        host();
        signIn("9876500001");
        // The count is stored as a string; 12 is above 9, so the badge must read "9+", while the
        // later 5 is shown as is.
        prefs().edit().putString("fm_fcm_count", "12").commit();
        MainActivity main = startMain().get();
        assertEquals("9+", badge(main).getText().toString());
        assertTrue(shown(badge(main)));

        prefs().edit().putString("fm_fcm_count", "5").commit();
        // invalidateOptionsMenu only schedules the rebuild, so the looper is idled before the
        // badge is read again.
        main.invalidateOptionsMenu();
        shadowOf(Looper.getMainLooper()).idle();
        TextView badge = badge(main);
        assertEquals("5", badge.getText().toString());

        lastStarted();
        // Clicks the action view itself rather than the menu item, because the custom badge layout
        // is what receives the tap.
        binding(main).mainBar.toolbar.getMenu().findItem(R.id.action_notification).getActionView().performClick();
        assertEquals("0", prefs().getString("fm_fcm_count", null));
        assertEquals("0", badge.getText().toString());
        // The same badge view fetched before the click must now read "0" and be hidden, so the
        // handler updates the view in place.
        assertFalse(shown(badge));
        assertEquals("WebActivity Notifications /app/notification/list?", page(lastStarted()));
    }

    // Finds the badge text inside the notification item's custom action view; it is looked up on
    // each call because a rebuilt menu can replace that view.
    private static TextView badge(MainActivity main) {
        View action = binding(main).mainBar.toolbar.getMenu().findItem(R.id.action_notification).getActionView();
        return action.findViewById(R.id.cart_badge);
    }

    // Each non-home tab must put a WebFragment with its path in the container while the back stack
    // holds exactly one entry, whichever tab came before. Choosing home must leave HomeFragment
    // with an empty stack.
    @Test
    public void bottomTabsOpenTheirPagesOverHomeAndHomePopsBack() throws Exception {
        host();
        signIn("9876500001");
        MainActivity main = startMain().get();
        ActivityMainBinding b = binding(main);
        String[][] tabs = {
            {"" + R.id.navigation_advisory, "/app/advisory"},
            {"" + R.id.navigation_claim, "/app/claims/menu/new"},
            {"" + R.id.navigation_fieldMoni, "/app/vinagent/home/get"},
            {"" + R.id.navigation_market, "/app/partner_tags"},
        };
        for (String[] tab : tabs) {
            b.mainBar.bottomNavigation.setSelectedItemId(Integer.parseInt(tab[0]));
            // Fragment transactions commit asynchronously, so the looper is idled before the
            // container is inspected.
            shadowOf(Looper.getMainLooper()).idle();
            WebFragment top = (WebFragment) main.getSupportFragmentManager().findFragmentById(R.id.frg_container);
            assertEquals(tab[1], top.requireArguments().getString("url"));
            assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());
        }
        b.mainBar.bottomNavigation.setSelectedItemId(R.id.navigation_home);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frg_container) instanceof HomeFragment);
        assertEquals(0, main.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void wrongReferralToastsOnceAndNonAgentHasNoFieldMonitorTab() throws Exception {
        host();
        signIn("9876500003");
        // A ref_code of "N" makes MainActivity toast the invalid-referral message, and
        // field_agent_flag "N" hides the field-monitor tab.
        prefs().edit().putString("ref_code", "N").putString("field_agent_flag", "N").commit();
        MainActivity main = startMain().get();
        assertEquals("The referral code is not valid", ShadowToast.getTextOfLatestToast());
        assertFalse(binding(main).mainBar.bottomNavigation.getMenu().findItem(R.id.navigation_fieldMoni).isVisible());

        // A second start with the same preferences must not toast again, so the count taken before
        // it is unchanged after it.
        int toasts = ShadowToast.shownToastCount();
        startMain();
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    // Covers the back-press order: close the drawer first, then two presses, where only a second
    // press within four seconds of the first leaves.
    @Test
    public void backClosesTheDrawerThenTwoPressesWithinFourSecondsLeave() throws Exception {
        host();
        signIn("9876500001");
        MainActivity main = startMain().get();
        ActivityMainBinding b = binding(main);
        // Opening without animation makes the drawer open at once, before the first back press.
        b.drawerLayout.openDrawer(GravityCompat.START, false);

        main.onBackPressed();
        // The close is animated, and Robolectric draws no frames, so each 16 ms step advances the
        // drawer's scroller by hand until it reports closed.
        idleUntil("drawer closed", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            b.drawerLayout.computeScroll(); // the frame the host draws moves the closing drawer on
            return !b.drawerLayout.isDrawerOpen(GravityCompat.START);
        });
        // No toast yet, because that press was used up closing the drawer.
        assertNull(ShadowToast.getLatestToast());

        main.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        // Five seconds is past the four-second window, so the next press counts as a first press
        // again: it toasts and does not finish, giving two toasts in all.
        passTime(Duration.ofSeconds(5));
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());
        // Three seconds is inside the window opened by the previous press, so the next press
        // finishes the activity.
        passTime(Duration.ofSeconds(3));

        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void offeredUpdateShowsTheSheetThenDownloadsAndInstalls() throws Exception {
        host();
        signIn("9876500001");
        // The offer is set only around startMain, where the activity calls
        // AppUpdateManagerFactory.create. It is cleared in finally so a failing start cannot leave
        // the static offer set for later tests.
        ShadowAppUpdateManagerFactory.offeredVersion = 44;
        MainActivity main;
        try {
            main = startMain().get();
        } finally {
            ShadowAppUpdateManagerFactory.offeredVersion = 0;
        }
        ActivityMainBinding b = binding(main);
        View sheet = b.mainBar.updateContainer.getRoot();
        // The sheet expands only after the update check completes, so the looper is idled until
        // its behaviour reports STATE_EXPANDED.
        idleUntil("update sheet", () -> BottomSheetBehavior.from(sheet).getState() == BottomSheetBehavior.STATE_EXPANDED);
        assertTrue(shown(sheet));
        assertEquals("A new version is available.\nUpdate now?", b.mainBar.updateContainer.updateTxt.getText().toString());
        assertEquals("Update", b.mainBar.updateContainer.update.getText().toString());

        b.mainBar.updateContainer.update.performClick();
        FakeAppUpdateManager play = ShadowAppUpdateManagerFactory.play;
        // The test plays the user's and the store's side on the fake. Each step is reported to the
        // listener the app registered, which drives the home fragment's status text.
        assertTrue(play.isConfirmationDialogVisible());
        play.userAcceptsUpdate();
        play.downloadStarts();
        HomeFragment home = home(main);
        assertEquals("Downloading update...", home.getBinding().updatetxt.getText().toString());
        assertTrue(shown(home.getBinding().updatetxt));
        // After the download completes the app must toast and complete the update, which on the
        // fake shows the install splash screen.
        play.downloadCompletes();
        assertEquals("Update downloaded, restarting", ShadowToast.getTextOfLatestToast());
        assertTrue(play.isInstallSplashScreenVisible());
    }
}
