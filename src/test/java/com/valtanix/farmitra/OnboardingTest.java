/*
 * Drives the first-run screens one activity at a time under Robolectric. Started activities are
 * only queued on the shadow application, not launched, so each next screen is built by hand from
 * the intent read off that queue. The consent screen must start the language screen, finish itself
 * and send the consent to PortalStub. Each walkthrough screen must move on after a single tap on
 * its image.
 */
package com.valtanix.farmitra;

import static com.valtanix.farmitra.AppTestSupport.host;
import static com.valtanix.farmitra.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import com.valtanix.farmitra.ui.main.MainActivity;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import portal.PortalStub;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void consentIsSentThenLanguageScreenOpens() {
        // host() sets up the providers and PortalStub's URL before the activity creates its
        // client.
        PortalStub stub = host();
        Terms_conditions consent = Robolectric.buildActivity(Terms_conditions.class,
                new Intent(app, Terms_conditions.class).putExtra("mobNum", "9876500041")).setup().get();
        consent.findViewById(R.id.textView4).performClick();

        // getNextStartedActivity removes the intent from the queue, so a later read would see the
        // next start.
        assertEquals(Languagechange.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(consent.isFinishing());
        // The request is sent off the main thread; idleUntil runs the looper until PortalStub has
        // recorded this exact path and query, failing after 20 seconds.
        idleUntil("the consent at the service", () -> stub.requests().contains("/agmark/userconsent?dataconset=Y&mobileno=9876500041"));
    }

    @Test
    public void walkthroughTakesOneTapPerScreenToMain() {
        host();
        // walk lists eight screens and images seven, so the loop taps seven times and each tap
        // must start walk.get(i + 1), ending on MainActivity, which is never tapped.
        List<Class<? extends Activity>> walk = Arrays.asList(Languagechange.class, tipoftheday.class,
                Dailyweatherwalkthrough.class, Cropprice_cropinsurance.class, Claimsection_mypolicy.class,
                Cropdiagnostics.class, Cropadvisory.class, MainActivity.class);
        List<Integer> images = Arrays.asList(R.id.imglanguagechange, R.id.imgtipofday, R.id.imgdailyweather,
                R.id.cropprice_cropinsurance, R.id.claminsection, R.id.cropdiagnostic, R.id.cropadvisory);
        // The first screen gets this intent; each later screen is built from the intent its
        // predecessor started, so any extras are carried along.
        Intent intent = new Intent(app, Languagechange.class);
        for (int i = 0; i < images.size(); i++) {
            Activity screen = Robolectric.buildActivity(walk.get(i), intent).setup().get();
            screen.findViewById(images.get(i)).performClick();
            intent = shadowOf(app).getNextStartedActivity();
            assertEquals(walk.get(i + 1).getName(), intent.getComponent().getClassName());
            assertTrue(screen.isFinishing());
        }
    }
}
