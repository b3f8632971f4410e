/*
 * Checks that AppFbAgent.logEvent writes the stored user's state and the app version into the
 * caller's Bundle. A registered user is saved under agri_care_user, the application's onCreate is
 * rerun to load that user, and an event is logged from a bare Robolectric activity.
 */
package com.valtanix.farmitra.util.analytics;

import static com.valtanix.farmitra.AppTestSupport.host;
import static com.valtanix.farmitra.AppTestSupport.prefs;
import static com.valtanix.farmitra.AppTestSupport.registeredUser;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;
import com.valtanix.farmitra.AcApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppFbAgentTest {

    @Test
    public void eventsCarryTheStoredUsersStateAndTheAppVersion() throws Exception {
        host();
        String user = registeredUser("9876500501");
        prefs().edit().putString("agri_care_user", user).commit();
        ((AcApp) RuntimeEnvironment.getApplication()).onCreate(); // the app starts with the stored user
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle params = new Bundle();
        params.putString("crop", "wheat");

        AppFbAgent.INSTANCE.logEvent(activity, "Crop_Selected", params);

        // STATE must equal the state_code value that the regex cuts out of the stored user JSON;
        // for example, "state_code":"AB" gives AB.
        assertEquals(user.replaceAll(".*\"state_code\":\"([^\"]+)\".*", "$1"), params.getString("STATE"));
        assertEquals("1.0.43", params.getString("APP_VERSION"));
        // The caller's own key survives, so the agent adds its keys to the Bundle it is given
        // rather than replacing the Bundle's contents.
        assertEquals("wheat", params.getString("crop"));
    }
}
