/*
 * Robolectric tests of the FCM token and topic sync. Each test stores a registered user in prefs,
 * then does one of three things: hands a token to FmFirebaseMessagingService, hands one to
 * FcmTokenSyncService, or asks FcmUtil for the user's topics. It then waits for the resulting
 * WorkManager job or stored value. Finally it checks the portal's recorded device_params update
 * requests, the token and topics kept in prefs, and the operation queue that FCM's client keeps in
 * its own preferences. newProcess must run before each test so that WorkManager and Firebase are
 * built for the current application.
 */
package com.valtanix.farmitra.util.notification;

import static com.valtanix.farmitra.AppTestSupport.host;
import static com.valtanix.farmitra.AppTestSupport.idleUntil;
import static com.valtanix.farmitra.AppTestSupport.portal;
import static com.valtanix.farmitra.AppTestSupport.prefs;
import static com.valtanix.farmitra.AppTestSupport.registeredUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import androidx.startup.AppInitializer;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import com.google.firebase.FirebaseApp;
import java.lang.reflect.Field;
import java.util.List;
import java.util.function.Predicate;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class FcmSyncTest {
    /**
     * This is the path and the start of the query of the device-token update, as requests are
     * matched below; the trailing ? keeps the prefix from matching any other endpoint.
     */
    private static final String UPDATE = "/app/user/device_params/update?";
    private Application app;

    /**
     * The host's part, as Android starts the app: a new process named after the package (Robolectric leaves
     * processName null, and WorkManager runs no work outside the app's main process), whose manifest providers
     * build WorkManager and Firebase for this app (the tests' JVM still holds an earlier test's), on a validated
     * network (WorkManager's CONNECTED constraint asks for it).
     */
    @Before
    public void newProcess() throws ReflectiveOperationException {
        app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().processName = app.getPackageName();
        clear(WorkManagerImpl.class, "sDefaultInstance");
        clear(WorkManagerImpl.class, "sDelegatedInstance");
        clear(AppInitializer.class, "sInstance");
        clear(Class.forName("com.google.firebase.messaging.TopicsStore"), "topicsStoreWeakReference");
        FirebaseApp.clearInstancesForTest();
        host();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The capabilities are attached to the active network itself, so a query of the active
        // network's capabilities reports INTERNET and VALIDATED.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /**
     * Sets a private static field to null by reflection, which drops the singleton that field
     * held. The names are private to the libraries, so if one is renamed, getDeclaredField throws
     * NoSuchFieldException and setUp fails every test.
     */
    private static void clear(Class<?> owner, String field) throws ReflectiveOperationException {
        Field f = owner.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    /**
     * WorkManager tags each request with its worker's class name, so this waits for exactly one
     * request of that worker that done accepts. A second request of the same worker keeps the
     * condition false.
     */
    private WorkInfo awaitWork(Class<?> worker, Predicate<WorkInfo> done) {
        WorkInfo[] info = new WorkInfo[1];
        idleUntil(worker.getSimpleName(), () -> {
            try {
                List<WorkInfo> all = WorkManager.getInstance(app).getWorkInfosByTag(worker.getName()).get();
                // The one-element array lets the lambda hand the checked WorkInfo out, and because
                // of the short-circuit it is set only when exactly one exists. A failing query
                // becomes an AssertionError, so the test fails with the query's cause.
                return all.size() == 1 && done.test(info[0] = all.get(0));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        return info[0];
    }

    /**
     * Tests compare this count with one read before they act, so update requests recorded earlier
     * don't skew the result.
     */
    private static long updates() {
        return portal().requests().stream().filter(r -> r.startsWith(UPDATE)).count();
    }

    /**
     * Creates the service as Android would, then calls onNewToken directly, the way FCM reports a
     * fresh token.
     */
    private static void newToken(String token) {
        Robolectric.buildService(FmFirebaseMessagingService.class).create().get().onNewToken(token);
    }

    /** The topics FCM's client has queued for its server, as "S!topic" (subscribe) or "U!topic" (unsubscribe). */
    private void awaitFcmTopicQueue(String expected) {
        // Each queued operation ends with a comma, so two subscriptions read S!a,S!b,; an absent
        // key reads as empty and keeps the wait going.
        idleUntil("FCM topic queue " + expected, () -> expected.equals(
                app.getSharedPreferences("com.google.android.gms.appid", 0).getString("topic_operation_queue", "")));
    }

    @Test
    public void newTokenIsSentAndStored() throws Exception {
        String user = registeredUser("9876500401");
        prefs().edit().putString("agri_care_user", user).commit();
        // The portal's session token, read from the user JSON, must appear as user_token in the
        // update request, right after app_version.
        String token = user.replaceAll(".*\"token\":\"([^\"]+)\".*", "$1");

        newToken("fcm-token-1");

        // Waiting for any finished state (succeeded, failed or cancelled) and then asserting
        // SUCCEEDED makes a failed run show as a mismatch instead of a wait that never ends.
        assertEquals(WorkInfo.State.SUCCEEDED, awaitWork(FcmTokenSyncWorker.class, i -> i.getState().isFinished()).getState());
        assertTrue(portal().requests().stream().anyMatch(r -> r.startsWith(UPDATE + "app_version=1.0.43&user_token=" + token)));
        assertEquals("fcm-token-1", prefs().getString("fm_fcm_device_token", null));
    }

    @Test
    public void unchangedTokenIsNotSentAgain() throws Exception {
        prefs().edit().putString("agri_care_user", registeredUser("9876500402"))
                .putString("fm_fcm_device_token", "fcm-token-2").commit();
        long before = updates();

        newToken("fcm-token-2");

        assertEquals(WorkInfo.State.SUCCEEDED, awaitWork(FcmTokenSyncWorker.class, i -> i.getState().isFinished()).getState());
        // A token equal to the stored one lets the worker succeed without calling the portal, so
        // the count stays the same.
        assertEquals(before, updates());
    }

    @Test
    public void refusedTokenIsRetriedAndNotStored() {
        long before = updates();

        newToken("fcm-token-3"); // no user yet: the portal answers 401

        // Waits for the first attempt to end. A worker that asked to retry goes back to ENQUEUED
        // with a run count of 1, while RUNNING means it has not returned yet.
        WorkInfo info = awaitWork(FcmTokenSyncWorker.class, i -> i.getRunAttemptCount() == 1 && i.getState() != WorkInfo.State.RUNNING);
        assertEquals(WorkInfo.State.ENQUEUED, info.getState());
        assertEquals(before + 1, updates());
        assertFalse(prefs().contains("fm_fcm_device_token"));
    }

    @Test
    public void tokenSyncServiceSendsAndStoresTheToken() throws Exception {
        prefs().edit().putString("agri_care_user", registeredUser("9876500403")).commit();
        long before = updates();

        // The token travels in the token extra; startCommand(0, 1) delivers it as the service's
        // first start, with no flags.
        Robolectric.buildService(FcmTokenSyncService.class, new Intent().putExtra("token", "fcm-token-4"))
                .create().startCommand(0, 1);

        // No WorkInfo is awaited here, so the stored token itself marks the end of the work.
        idleUntil("token stored", () -> "fcm-token-4".equals(prefs().getString("fm_fcm_device_token", null)));
        assertEquals(before + 1, updates());
    }

    @Test
    public void userTopicsAreSubscribedAndStored() throws Exception {
        prefs().edit().putString("agri_care_user", registeredUser("9876500404")).commit();

        FcmUtil.INSTANCE.subTopics(app); // as MainActivity does when it opens

        awaitWork(FcmSubTopicWorker.class, i -> i.getState() == WorkInfo.State.SUCCEEDED);
        // The stored topics are the user's state topic and then the language topic, kept as a JSON
        // array.
        assertEquals("[\"state_27\",\"lang_EN\"]", prefs().getString("fm_fcm_device_topics", null));
        awaitFcmTopicQueue("S!state_27,S!lang_EN,");
    }

    @Test
    public void onlyTheTopicDifferenceIsSentToFcm() throws Exception {
        prefs().edit().putString("agri_care_user", registeredUser("9876500405"))
                .putString("fm_fcm_device_topics", "[\"old_offer\",\"state_27\"]").commit();

        // Worked case: the stored [old_offer, state_27] against the user's [state_27, lang_EN]
        // unsubscribes old_offer and subscribes lang_EN. Nothing is sent for state_27, which is in
        // both lists, and the stored list is then replaced by the user's.
        FcmUtil.INSTANCE.subTopics(app);

        awaitWork(FcmSubTopicWorker.class, i -> i.getState() == WorkInfo.State.SUCCEEDED);
        assertEquals("[\"state_27\",\"lang_EN\"]", prefs().getString("fm_fcm_device_topics", null));
        awaitFcmTopicQueue("U!old_offer,S!lang_EN,");
    }
}
