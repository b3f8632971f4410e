/*
 * Robolectric tests of how FmFirebaseMessagingService turns FCM data messages into notifications.
 * deliver builds a message with a fixed title and text and runs onMessageReceived on its own
 * thread. It then checks that exactly one notification was posted on CHANNEL with that title and
 * text. The tests go on to inspect that notification's NotificationCompat style and the Intent its
 * tap would send. One test also follows a deep link through SplashActivity and checks the
 * received-message counter kept in prefs.
 */
package com.valtanix.farmitra.util.notification;

import static com.valtanix.farmitra.AppTestSupport.host;
import static com.valtanix.farmitra.AppTestSupport.portal;
import static com.valtanix.farmitra.AppTestSupport.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.core.app.NotificationCompat;
import com.google.firebase.messaging.RemoteMessage;
import com.valtanix.farmitra.ui.main.MainActivity;
import com.valtanix.farmitra.ui.splash.SplashActivity;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FmFirebaseMessagingServiceTest {
    private static final String CHANNEL = "com.valtanix.farmitra.ANDROID";
    private Application app;
    private NotificationManager manager;
    private FmFirebaseMessagingService service;

    @Before
    public void setUp() {
        host();
        app = RuntimeEnvironment.getApplication();
        manager = app.getSystemService(NotificationManager.class);
        // The service is created once per test, and deliver reuses it for every message.
        service = Robolectric.buildService(FmFirebaseMessagingService.class).create().get();
    }

    /**
     * FCM hands a data message (title and msg, plus the given keys) to the service on its own worker thread;
     * returns the one notification it posted.
     */
    private Notification deliver(String... keyValues) throws InterruptedException {
        // Clearing first keeps only this message's notification in the shadow's list, since one
        // test delivers many messages in a row.
        manager.cancelAll();
        Bundle data = new Bundle();
        data.putString("title", "Rain alert");
        data.putString("msg", "Heavy rain tomorrow");
        // keyValues alternates keys and values; an odd count throws ArrayIndexOutOfBoundsException
        // on the last key.
        for (int i = 0; i < keyValues.length; i += 2) {
            data.putString(keyValues[i], keyValues[i + 1]);
        }
        Thread fcm = new Thread(() -> service.onMessageReceived(new RemoteMessage(data)));
        fcm.start();
        // join waits until onMessageReceived returns, so the notification is already posted when
        // the list is read.
        fcm.join();
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        assertEquals(CHANNEL, n.getChannelId());
        assertEquals("Rain alert", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Heavy rain tomorrow", n.extras.getString(Notification.EXTRA_TEXT));
        return n;
    }

    private static Intent tap(Notification n) {
        // The Intent saved in the notification's PendingIntent is the one a tap would launch.
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    private static String style(Notification n) {
        // NotificationCompat records the chosen style's class name under this extra, so tests
        // compare it with the class names of BigTextStyle and BigPictureStyle.
        return n.extras.getString(NotificationCompat.EXTRA_COMPAT_TEMPLATE);
    }

    @Test
    public void deepLinkMessageIsCountedAndItsTapOpensSplashWithTheLink() throws Exception {
        // The counter is kept as a string, so one message turns "4" into "5".
        prefs().edit().putString("fm_fcm_count", "4").commit();

        Notification n = deliver("noti_type", "1", "d_url", "farmitra://app/claimsection");

        assertEquals("5", prefs().getString("fm_fcm_count", null));
        assertNotNull(manager.getNotificationChannel(CHANNEL));
        Intent link = tap(n);
        // Resolving with MATCH_DEFAULT_ONLY goes through the manifest's intent filters, as
        // starting the link would.
        assertEquals(SplashActivity.class.getName(),
                app.getPackageManager().resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name);
        Robolectric.buildActivity(SplashActivity.class, link).setup();
        assertEquals("claimsection", prefs().getString("agri_deeplinking_url", null));
    }

    @Test
    public void eachNotiTypePostsItsNotification() throws Exception {
        String type = "noti_type";
        // A picture URL under the portal's base address that the tests treat as one that fails to
        // load.
        String brokenImage = portal().baseUrl() + "img/none.png";
        String bigText = NotificationCompat.BigTextStyle.class.getName();
        String bigPicture = NotificationCompat.BigPictureStyle.class.getName();

        // no type, and a type that is no value, post the text
        Notification n = deliver();
        assertEquals(bigText, style(n));
        assertEquals(MainActivity.class.getName(), tap(n).getComponent().getClassName());
        assertEquals(bigText, style(deliver(type, "null")));
        n = deliver(type, "0", "d_url", "farmitra://app/faq");
        assertEquals(bigText, style(n));
        // Type 0 ignores d_url, so the tap still opens MainActivity.
        assertEquals(MainActivity.class.getName(), tap(n).getComponent().getClassName());

        // 1: the image (that fails to load: the text stays), else the deep link; a page FCM doesn't list opens Main
        n = deliver(type, "1", "i_url", brokenImage, "d_url", "farmitra://app/faq");
        assertEquals(bigPicture, style(n));
        assertEquals(MainActivity.class.getName(), tap(n).getComponent().getClassName());
        // Without an image, a type 1 tap carries the deep link as its data.
        assertEquals("farmitra://app/quizspin",
                tap(deliver(type, "1", "d_url", "farmitra://app/quizspin")).getDataString());
        assertEquals(MainActivity.class.getName(),
                tap(deliver(type, "1", "d_url", "farmitra://app/nosuchpage")).getComponent().getClassName());

        // 2: image and deep link
        n = deliver(type, "2", "i_url", brokenImage, "d_url", "farmitra://app/mypolicy");
        assertEquals(bigPicture, style(n));
        // Type 2 keeps the deep link even when an image is given, unlike type 1.
        assertEquals("farmitra://app/mypolicy", tap(n).getDataString());

        // 3: the web URL rides with the deep link, with or without the image
        n = deliver(type, "3", "web_url", "https://portal.example/app/faq", "d_url", "farmitra://app/faq");
        assertEquals(bigText, style(n));
        assertEquals("farmitra://app/faq", tap(n).getDataString());
        assertEquals("https://portal.example/app/faq", tap(n).getStringExtra("weblink"));
        n = deliver(type, "3", "web_url", "https://portal.example/app/faq", "d_url", "farmitra://app/faq",
                "i_url", brokenImage);
        // Adding an image switches type 3 to the picture style, while the weblink extra stays.
        assertEquals(bigPicture, style(n));
        assertEquals("https://portal.example/app/faq", tap(n).getStringExtra("weblink"));
    }
}
