/*
 * Drives the home screen inside MainActivity against a PortalStub and checks what its feed shows
 * and where its taps go. Tests start the main screen through startMain with a predicate on
 * HomeFragment that decides when the screen is ready, then read the fragment's view binding. Flags
 * from the portal switch sections on or off, the portal's recorded requests show which calls were
 * made, and lastStarted with page describes the screen each tap launched. A refresh is triggered
 * by calling the swipe layout's listener directly, and errors by an expired token or a stopped
 * portal.
 */
package com.valtanix.farmitra.ui.fragment;

import static com.valtanix.farmitra.AppTestSupport.host;
import static com.valtanix.farmitra.AppTestSupport.idleUntil;
import static com.valtanix.farmitra.AppTestSupport.portal;
import static com.valtanix.farmitra.AppTestSupport.prefs;
import static com.valtanix.farmitra.ui.main.MainScreens.FEED;
import static com.valtanix.farmitra.ui.main.MainScreens.feedCalls;
import static com.valtanix.farmitra.ui.main.MainScreens.home;
import static com.valtanix.farmitra.ui.main.MainScreens.lastStarted;
import static com.valtanix.farmitra.ui.main.MainScreens.page;
import static com.valtanix.farmitra.ui.main.MainScreens.passTime;
import static com.valtanix.farmitra.ui.main.MainScreens.portalWithFlags;
import static com.valtanix.farmitra.ui.main.MainScreens.shown;
import static com.valtanix.farmitra.ui.main.MainScreens.signIn;
import static com.valtanix.farmitra.ui.main.MainScreens.startMain;
import static com.valtanix.farmitra.ui.main.MainScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.valtanix.farmitra.AppTestSupport;
import com.valtanix.farmitra.R;
import com.valtanix.farmitra.databinding.FragmentHomeBinding;
import com.valtanix.farmitra.ui.main.MainActivity;
import com.valtanix.farmitra.ui.main.ShadowAppUpdateManagerFactory;
import com.valtanix.farmitra.ui.main.ShadowGifLibraryLoader;
import com.valtanix.farmitra.util.AppConstants;
import com.valtanix.farmitra.util.AppJSInterface;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.IntSupplier;
import java.util.function.Predicate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import portal.PortalStub;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowGifLibraryLoader.class, ShadowAppUpdateManagerFactory.class})
public class HomeFragmentTest {

    /** The feed and the two news calls its flags start have rendered. */
    private static final Predicate<HomeFragment> CARDS =
            FEED.and(h -> shown(h.getBinding().cardNewsVideo) && shown(h.getBinding().cardInsuranceVideo));

    // A list with no adapter yet counts as empty rather than failing, so it can be polled while
    // the feed is still loading.
    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    // Robolectric's WebView shadow records the last URL passed to loadUrl, which lets the web
    // cards' addresses be checked without rendering.
    private static String url(WebView view) {
        return shadowOf(view).getLastLoadedUrl();
    }

    /** The pull-down gesture: the layout hands it to its refresh listener. */
    private static void pullDown(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        // The listener sits in a private field of SwipeRefreshLayout, so reflection is used to
        // reach it; this depends on that field name staying the same in the library. Calling
        // onRefresh skips the touch gesture itself.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    @Test
    public void feedRendersItsSectionsCopiesThePackAndRefreshesOnceAfterRegistration() throws Exception {
        host();
        prefs().edit().putString("agri_care_user", AppTestSupport.registeredUser("9876500001")).commit();
        AppConstants.INSTANCE.setRefresh("Y"); // as registration leaves it
        // With refresh at Y, the first start writes the state, welcome text and language data into
        // preferences, restarts itself and resets the flag to an empty string, as the asserts
        // below require.
        MainActivity first = startMain().get();
        assertEquals("EN", prefs().getString("selected_state", null));
        assertEquals("Welcome", prefs().getString("wc_welcome", null));
        assertTrue(prefs().getString("language_data", "").contains("\"langid\":\"EN\""));
        // The restart intent is kept and used below, so the second screen starts exactly as the
        // first one asked.
        Intent restart = lastStarted();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(first.isFinishing());
        assertEquals("", AppConstants.INSTANCE.getRefresh());

        FragmentHomeBinding b = home(startMain(restart, CARDS).get()).getBinding();
        // The second launch starts nothing: with the flag cleared, it does not restart again.
        assertNull(lastStarted());
        assertEquals("Welcome Asha", b.wc.txtWelcome.getText().toString());
        assertTrue(shown(b.wc.cardWeather));
        assertEquals("Crop insurance", b.cinsTitle.getText().toString());
        assertEquals("Market prices", b.cpriceTitle.getText().toString());
        assertEquals("Agriculture", b.cnewsCatTitle.getText().toString());
        assertEquals("Videos", b.cvideoTitle.getText().toString());
        assertEquals("Insurance", b.cinsuranceTitle.getText().toString());
        assertEquals("Crop selection", b.cropSelectorTitle.getText().toString());
        assertEquals("Crop advisory", b.cropAdvisorTitle.getText().toString());
        assertTrue(count(b.rclvPrice) > 0);
        RecyclerView[] lists = {b.rclvGrid1, b.rclvCategory, b.rclvNews, b.rclvNewsVideo, b.rclvNewsInsurance,
            b.rclvGrid13, b.rclvGrid14, b.rclvGrid16, b.rclvGrid17, b.rclvGrid18};
        // counts pairs with lists by index, and the index is the failure message; e.g. a wrong
        // rclvGrid16 count reports 7, where 1 was expected.
        int[] counts = {3, 3, 2, 2, 2, 2, 2, 1, 1, 2};
        for (int i = 0; i < lists.length; i++) {
            assertEquals(i + "", counts[i], count(lists[i]));
        }
        View[] cards = {b.cardInsurance, b.cardPrice, b.cardNews, b.cardOtherinsurance, b.cardVinAgent, b.cardPolicydivesh,
            b.cardPremiumCalculator, b.cardSocialMedia, b.mainFrameCropSelection, b.cardPartners};
        for (View card : cards) {
            assertTrue(card.toString(), shown(card));
        }
        String[][] webCards = {{"bannerwv", "/app/cards/banner"}, {"tipwv", "/app/cards/tipofday"}, {"quizwv1", "/app/cards/quiz"},
            {"videoBwv1", "/app/cards/videobanner"}, {"marketPlacewv1", "/app/cards/marketplayer"},
            {"diagnosticwv1", "/app/cards/cropdoc"}, {"wvPartner", "/app/partners/home"}};
        for (String[] card : webCards) {
            // Each web card is looked up by its binding field name through reflection, so a
            // renamed field fails here with NoSuchFieldException rather than at compile time.
            WebView view = (WebView) FragmentHomeBinding.class.getField(card[0]).get(b);
            // The address must begin with the web host, the card's path and a user_token query,
            // which proves the card was loaded for the signed-in user and not only made visible.
            assertTrue(url(view), url(view).startsWith("https://web.portal.example" + card[1] + "?user_token="));
            // Visibility is checked on the WebView's parent, the container that is shown or
            // hidden.
            assertTrue(card[0], shown((View) view.getParent()));
        }
    }

    @Test
    public void tapsOnTheFeedOpenTheirPages() throws Exception {
        host();
        signIn("9876500001");
        FragmentHomeBinding b = home(startMain(null, CARDS).get()).getBinding();
        // This call is made for its effect: it takes the launch's own start off the record, so
        // each tap below is checked only against what that tap started.
        lastStarted();
        Object[][] taps = {
            {b.rclvGrid1, "WebActivity My policy /app/policy/menu"},
            {b.rclvNews, "WebActivity News details /app/news/detail?id=101"},
            {b.rclvNewsVideo, "WebActivity News details https://content.example/video/drip.mp4"},
            {b.rclvNewsInsurance, "WebActivity News details /app/news/detail?id=201"},
            {b.rclvGrid13, "WebActivity Car /app/otherinsurance?type=car"},
            {b.rclvGrid14, "WebActivity Field visits /app/vinagent/home/get"},
            {b.rclvGrid16, "WebActivity Kharif 2024 /app/policy/menu"},
            {b.rclvGrid17, "WebActivity Calculate /app/premiumcalci"},
            {b.rclvGrid18, "WebActivity YouTube https://www.youtube.com/"},
            {b.wc.cardWeather, "WebActivity Weather /app/weather"},
            {b.layAllNews, "WebActivity All news /app/news"},
            {b.cvideoNext, "WebActivity All news /app/newsvideo"},
            {b.cinsuranceNext, "WebActivity All news /app/news/insurance"},
            {b.cardCropSelector, "WebActivity Crop selection /app/user/profile/cropview"},
            {b.cardQuiz, "WebActivity Quiz /app/quizspin"},
            {b.cardCropAdvisory, "WebActivity Crop advisory /app/advisory"},
        };
        for (Object[] t : taps) {
            if (t[0] instanceof RecyclerView) {
                // List entries are tapped at their first row; other views get a plain click.
                tap((RecyclerView) t[0], 0);
            } else {
                ((View) t[0]).performClick();
            }
            assertEquals(t[1], page(lastStarted()));
        }
        tap(b.rclvPrice, 0);
        // The price row's title and crop are not pinned, so the check accepts any title and any
        // word-character crop value in the query.
        assertTrue(page(lastStarted()).matches("WebActivity .+ /app/price\\?crop=\\w+"));
    }

    @Test
    public void flagsTurnTheirSectionsOffAndSplashShowsTheGifOverlay() throws Exception {
        host();
        Map<String, String> flags = Map.ofEntries(Map.entry("bannerflag", "N"), Map.entry("tipofday", "N"),
                Map.entry("quizhome", "N"), Map.entry("splash", "Y"), Map.entry("videobannerflag", "N"),
                Map.entry("videocard", "N"), Map.entry("octa_design_flag", "N"), Map.entry("market_player_flag", "N"),
                Map.entry("insurance_news_flag", "N"), Map.entry("otherinsurance_card_flag", "N"),
                Map.entry("crop_dignostics_flag", "N"), Map.entry("social_media_flag", "N"),
                Map.entry("sum_premium_flag", "N"), Map.entry("bank_calci_flag", "N")); // vin_agents_flag stays Y
        // cardVinAgent is among the hidden sections even though its flag stays Y, because this
        // user is not a field agent.
        PortalStub stub = portalWithFlags("9876500003", flags); // not a field agent
        try {
            MainActivity main = startMain().get();
            FragmentHomeBinding b = home(main).getBinding();
            View[] off = {b.banner, b.tipoftheday, b.quiz, b.videobanner, b.cardNewsVideo, b.mainFrameCropSelection,
                b.marketPlace, b.cardInsuranceVideo, b.cardOtherinsurance, b.diagnostic, b.cardSocialMedia,
                b.cardPolicydivesh, b.cardPremiumCalculator, b.cardVinAgent};
            for (View section : off) {
                assertFalse(section.toString(), shown(section));
            }
            View[] on = {b.wc.cardWeather, b.cardInsurance, b.cardPrice, b.cardNews, b.cardPartners};
            for (View section : on) {
                assertTrue(section.toString(), shown(section));
            }
            // With these flags off, no /app/home/news request of any kind is sent, so the sections
            // are skipped rather than only hidden.
            assertFalse(stub.requests().stream().anyMatch(r -> r.startsWith("/app/home/news")));

            // The splash flag Y puts the GIF fragment over the whole content view, which is where
            // it is looked up.
            DynamicImgFragment gif = (DynamicImgFragment) main.getSupportFragmentManager().findFragmentById(android.R.id.content);
            View overlay = gif.requireView().findViewById(R.id.Dimg);
            assertTrue(shown(overlay));
            // The overlay must still be up after 2 s and gone by 3.2 s, which places its timeout
            // between those two marks.
            passTime(Duration.ofSeconds(2));
            assertTrue(shown(overlay));
            passTime(Duration.ofMillis(1200));
            assertFalse(shown(overlay));
        } finally {
            // Stopping in finally means a failed assertion does not leave this portal running.
            stub.stop();
        }
    }

    @Test
    public void categoryTapLoadsThatCategoryAndSwipeReloadsTheFeed() throws Exception {
        host();
        signIn("9876500001");
        FragmentHomeBinding b = home(startMain(null, CARDS).get()).getBinding();
        // Position 2 in the category list is the Weather category, as the category query in the
        // recorded request confirms.
        tap(b.rclvCategory, 2);
        idleUntil("Weather news", () -> count(b.rclvNews) == 1);
        assertTrue(portal().requests().stream().anyMatch(r -> r.startsWith("/app/home/news?category=Weather&")));
        // The chosen category is also written to preferences.
        assertEquals("Weather", prefs().getString("category_news", null));

        // The feed call count taken before the pull lets the wait tell a new reload apart from the
        // first load.
        int feeds = feedCalls();
        pullDown(b.laySwipeRefresh);
        // Both conditions must hold, a new feed call and the spinner off; otherwise the list could
        // be read in the middle of the refresh.
        idleUntil("reloaded feed", () -> feedCalls() > feeds && !b.laySwipeRefresh.isRefreshing());
        assertEquals(2, count(b.rclvNews));
        // Reloading the feed puts the category back to Agriculture, and the news list returns to
        // its two items.
        assertEquals("Agriculture", prefs().getString("category_news", null));
    }

    @Test
    public void serverErrorThenNoNetworkShowTheErrorViewWithThePackTexts() throws Exception {
        host();
        PortalStub stub = portalWithFlags("9876500001", Map.of()); // a stand-in of its own, to be stopped below
        // The regex replaces whatever token the stored user holds with expired, so later portal
        // calls are refused.
        prefs().edit().putString("agri_care_user", prefs().getString("agri_care_user", "")
                .replaceAll("\"token\":\"[^\"]+\"", "\"token\":\"expired\"")).commit();
        // Readiness here means the error layout is shown, not the feed.
        Predicate<HomeFragment> error = h -> shown(h.getBinding().layErrhandlingHome);
        FragmentHomeBinding b = home(startMain(null, error).get()).getBinding();
        assertEquals("Something went wrong on our side. Try again later.", b.txtErrorhandlingNextHome.getText().toString());
        // The no-internet image appears for a server error too, while the feed content stays
        // hidden.
        assertTrue(shown(b.imgNoInternet));
        assertFalse(shown(b.parentLinearlayout));

        // Counting requests first lets the wait below confirm that the pull really reached the
        // portal.
        int requests = stub.requests().size();
        pullDown(b.laySwipeRefresh); // refused again: the error view stays
        idleUntil("refused refresh", () -> stub.requests().size() > requests && !b.laySwipeRefresh.isRefreshing());
        // An extra idle runs any work posted after the refused answer before the layout is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(b.layErrhandlingHome));
        assertFalse(shown(b.parentLinearlayout));

        stub.stop(); // no network: nothing answers any more
        pullDown(b.laySwipeRefresh);
        // The message changes to the no-network text, which tells a failed connection apart from a
        // server refusal.
        idleUntil("no-network text", () -> b.txtErrorhandlingNextHome.getText().toString().startsWith("No internet"));
        assertEquals("No internet connection. Try again.", b.txtErrorhandlingNextHome.getText().toString());
        assertTrue(shown(b.layErrhandlingHome));
        assertFalse(shown(b.parentLinearlayout));
    }

    @Test
    public void aRecreatedViewAsksForTheVideosOnceShowsTheCategoriesAndStopsTheOldTicker() throws Exception {
        host();
        signIn("9876500001");
        MainActivity main = startMain(null, CARDS).get();
        HomeFragment home = home(main);
        // Counts the video news requests the portal has seen so far; as a supplier, each call
        // recounts.
        IntSupplier videos = () -> (int) portal().requests().stream().filter(r -> r.startsWith("/app/home/newsvideo?")).count();
        int before = videos.getAsInt();
        // Detach destroys the fragment's view but keeps the fragment; attach then builds a new
        // view, which loads its content again.
        main.getSupportFragmentManager().beginTransaction().detach(home).commitNow(); // the view is destroyed
        main.getSupportFragmentManager().beginTransaction().attach(home).commitNow();
        // once for the card the new view shows again, once for the feed it reloads
        idleUntil("videos", () -> videos.getAsInt() >= before + 2);
        // The pause and the extra idle give a possible third request time to arrive, so the exact
        // count below catches duplicates instead of checking only a lower bound.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 2, videos.getAsInt());
        // The new view must show the three categories again.
        assertEquals(3, count(home.getBinding().rclvCategory));

        RecyclerView prices = home.getBinding().rclvPrice;
        main.getSupportFragmentManager().beginTransaction().detach(home).commitNow();
        // The offset is read after the view is gone; if the price ticker were still posting scroll
        // steps, 500 ms of passed time would move it.
        int offset = prices.computeHorizontalScrollOffset();
        passTime(Duration.ofMillis(500));
        assertEquals(offset, prices.computeHorizontalScrollOffset());
    }

    @Test
    public void showVideoFromAHomeCardOpensTheVideoOverlay() throws Exception {
        host();
        signIn("9876500001");
        MainActivity main = startMain().get();
        // The banner's JavaScript bridge is fetched from the WebView shadow under the name it was
        // registered with, and is then called as a page script would call it.
        AppJSInterface page = (AppJSInterface) shadowOf(home(main).getBinding().bannerwv).getJavascriptInterface("appJSInterface");
        page.showVideo("https://content.example/video/drip.mp4", "Y", "N");
        shadowOf(Looper.getMainLooper()).idle();

        // The video overlay is added over the whole content view.
        VideoFragment video = (VideoFragment) main.getSupportFragmentManager().findFragmentById(android.R.id.content);
        View root = video.requireView();
        assertEquals("https://content.example/video/drip.mp4", url(root.findViewById(R.id.videoView2)));
        assertTrue(shown(root.findViewById(R.id.frameLayoutVideo)));
        // Closing hides both the frame and the outer layout, but the fragment stays until back is
        // pressed.
        root.findViewById(R.id.videoClose).performClick();
        assertFalse(shown(root.findViewById(R.id.frameLayoutVideo)));
        assertFalse(shown(root.findViewById(R.id.relativeLayoutVideo)));
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Back removes the overlay, and its WebView is destroyed, which the shadow records.
        assertTrue(shadowOf((WebView) root.findViewById(R.id.videoView2)).wasDestroyCalled());
    }
}
