/*
 * Starts SplashActivity under Robolectric and checks where it routes. A fresh install goes to
 * registration, a saved user goes to MainActivity after a profile refresh from the portal, and
 * deep-link data is stored in preferences. Every start first confirms that the package's launcher
 * intent resolves to SplashActivity, so each test also checks the app's entry point.
 */
package com.valtanix.farmitra.ui.splash;

import static com.valtanix.farmitra.AppTestSupport.idleUntil;
import static com.valtanix.farmitra.AppTestSupport.host;
import static com.valtanix.farmitra.AppTestSupport.portal;
import static com.valtanix.farmitra.AppTestSupport.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import com.valtanix.farmitra.AcApp;
import com.valtanix.farmitra.AppTestSupport;
import com.valtanix.farmitra.ui.login.userinfo.UserInfoLoginActivity;
import com.valtanix.farmitra.ui.main.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Asks the package manager for the launcher intent, as a home screen would.
     */
    private static Intent launcherIntent() {
        Application app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    private static SplashActivity start(Intent intent) throws Exception {
        // Because every test starts through here, a different launcher activity fails each test
        // before the splash is built.
        String launcher = launcherIntent().getComponent().getClassName();
        assertEquals(SplashActivity.class.getName(), launcher);
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    /**
     * With no stored user, the splash must start UserInfoLoginActivity and finish itself. The test
     * also checks that the application is AcApp with its activity injector set up.
     */
    @Test
    public void freshInstallOpensRegistration() throws Exception {
        host();
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof AcApp);
        assertNotNull(((AcApp) app).getActivityDispatchingAndroidInjector());

        SplashActivity splash = start(launcherIntent());

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(UserInfoLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void savedUserRefreshesProfileThenOpensMain() throws Exception {
        host();
        String user = AppTestSupport.registeredUser("9876500001");
        prefs().edit().putString("agri_care_user", user).commit();
        ShadowApplication shadowApp = shadowOf(RuntimeEnvironment.getApplication());

        start(launcherIntent());
        // The profile request is asynchronous, so started activities are polled while idling; the
        // one-slot array lets the lambda hand the intent out.
        Intent[] next = new Intent[1];
        idleUntil("MainActivity", () -> (next[0] = shadowApp.getNextStartedActivity()) != null);

        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        // A regex pulls the token out of the stored user JSON; for example {"token":"abc"} gives
        // abc. Only the prefix of the request is compared, since the t parameter varies.
        String token = user.replaceAll(".*\"token\":\"([^\"]+)\".*", "$1");
        assertTrue(portal().requests().stream().anyMatch(r -> r.startsWith("/app/user/profile/get?app_version=1.0.43&user_token=" + token + "&t=")));
        // Shows the profile response was written to preferences: field_agent_flag comes back as Y
        // for this account.
        assertEquals("Y", prefs().getString("field_agent_flag", null));
    }

    @Test
    public void deepLinkIsStoredForHome() throws Exception {
        host();
        start(new Intent(Intent.ACTION_VIEW, Uri.parse("farmitra://app/claimsection")).putExtra("weblink", "https://portal.example/app/faq"));
        assertEquals("claimsection", prefs().getString("agri_deeplinking_url", null));
        assertEquals("https://portal.example/app/faq", prefs().getString("agri_webview_url", null));

        start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://portal.example/app/weather")));
        assertEquals("https://portal.example/app/weather", prefs().getString("agri_webview_url_from_message", null));
    }
}
