/*
 * Receives push messages, counts them in shared preferences, and turns their data payload into
 * system notifications. onMessageReceived injects dependencies, increments the stored count and
 * hands the data map to processMessage. processMessage reads the msg, title, noti_type, d_url,
 * i_url and web_url keys and picks one of six builder methods. Each builder makes a PendingIntent,
 * builds a high-priority notification on the one shared channel and posts it under a random id.
 * The PendingIntent opens MainActivity, or, in the deep-link variants, an ACTION_VIEW on the link
 * when its last path segment is listed in DEEPLINK_VALUES. Images are loaded synchronously through
 * Glide before a builder is called, and new tokens are passed to FcmUtil.
 */
package com.valtanix.farmitra.util.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.AsyncTask
import android.util.Log
import androidx.core.content.ContextCompat
import com.valtanix.farmitra.R
import com.valtanix.farmitra.ui.main.MainActivity
import com.valtanix.farmitra.util.AppConstants
import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import androidx.core.app.NotificationCompat
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import dagger.android.AndroidInjection

class FmFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Id of the channel that every notification here is posted to. Once a channel exists, its
     * importance set at first creation stays fixed, so changing it needs a new id.
     */
    val ANDROID_CHANNEL_ID: String = "com.valtanix.farmitra.ANDROID"
    val ANDROID_CHANNEL_NAME: String = "Default"
    /**
     * Reading this lateinit property before it is assigned throws
     * UninitializedPropertyAccessException. onMessageReceived reads it right after
     * AndroidInjection.inject.
     */
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Downloads imageUrl on an AsyncTask thread and blocks the caller for up to 5 seconds. It
     * returns null for a malformed URL or for a timeout or other failure while waiting. It returns
     * a 1x1 ALPHA_8 bitmap when the download throws IOException, and otherwise whatever
     * BitmapFactory decodes.
     */
    private fun fetchImageForMessage(imageUrl: String): Bitmap? {
        var bitmap: Bitmap? = null
        val url: URL
        try {
            url = URL(imageUrl)
        } catch (e: MalformedURLException) {
            Log.e("ContentValues", "Malformed image URL in Push Payload: " + e.localizedMessage)
            return null
        }
        // download the image in the background and wait for it for at most 5 seconds
        val task = object : AsyncTask<URL?, Void?, Bitmap?>() {
            override fun doInBackground(vararg params: URL?): Bitmap? {
                return try {
                    val connection = params[0]?.openConnection() as HttpURLConnection
                    connection.doInput = true
                    connection.connect()
                    val inputStream = connection.getInputStream()
                    // decodeStream returns null when the bytes are not a decodable image, and that
                    // null becomes the task result.
                    BitmapFactory.decodeStream(inputStream)
                } catch (e: IOException) {
                    Log.e("ContentValues", "IO Error loading Message image:" + e.localizedMessage)
                    Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8)
                }
            }
        }.execute(url)
        try {
            // A timeout throws TimeoutException, which is caught below, so bitmap stays null.
            bitmap = task.get(5, TimeUnit.SECONDS)
        } catch (e: Exception) {
            Log.e("ContentValues", "Failed to wait for Message Image in RichPushNotificationExtender: " + e.message)
        }
        return bitmap
    }

    /**
     * Routes a data payload by noti_type, and posts nothing unless title and msg are both present.
     * A noti_type that fails validationCheck, or type "0", gives a plain text notification. Type
     * "1" gives an image notification if i_url is valid, otherwise a deep-link one if d_url is
     * valid. Type "2" needs both i_url and d_url. Type "3" needs web_url, then uses the
     * image-and-URL builder when i_url and d_url are valid, or the URL builder when only d_url is.
     * Any other combination posts nothing.
     */
    private fun processMessage(remoteMessage: Map<String, String>) {
        val messageBody = remoteMessage["msg"]
        val messageTitle = remoteMessage["title"]
        // A missing key gives the text "null" here rather than a Kotlin null, and that text is
        // what validationCheck receives.
        val noti_type = remoteMessage["noti_type"].toString()
        if (noti_type.let { AppConstants.validationCheck(noti_type) }) {
            // Each optional field falls back to an empty string when it fails validationCheck, so
            // the builders always receive non-null text.
            val android_link = if (AppConstants.validationCheck(remoteMessage["d_url"])) remoteMessage["d_url"].toString() else ""
            val image_url = if (AppConstants.validationCheck(remoteMessage["i_url"])) remoteMessage["i_url"].toString() else ""
            val web_url = if (AppConstants.validationCheck(remoteMessage["web_url"])) remoteMessage["web_url"].toString() else ""

            if (messageBody != null && messageTitle != null) {
                if (noti_type.let { AppConstants.validationCheck(noti_type) }) {
                    // Types are compared as exact strings, so a value such as "01" matches no
                    // branch and nothing is posted.
                    if (noti_type.equals("0")) {
                        sendNotification(messageTitle, messageBody)
                    } else if (noti_type.equals("1")) {
                        if (image_url.let { AppConstants.validationCheck(image_url) }) {
                            // getBitmapfromUrl blocks this thread until Glide finishes. A failed
                            // load passes null, which leaves the picture style without a bitmap.
                            sendImageNotification(messageTitle, messageBody, getBitmapfromUrl(image_url))
                        } else if (android_link?.let { AppConstants.validationCheck(android_link) } == true) {
                            sendDeepLinkingNotification(messageTitle, messageBody, android_link)
                        }

                    } else if (noti_type.equals("2")) {
                        if (image_url.let { AppConstants.validationCheck(image_url) } && android_link.let { AppConstants.validationCheck(android_link) }) {
                            sendDeepLinkingNotificationwithImage(getBitmapfromUrl(image_url), messageTitle, messageBody, android_link)
                        }
                    } else if (noti_type.equals("3")) {
                        if (web_url.let { AppConstants.validationCheck(web_url) }) {
                            System.out.print(web_url)
                            if (image_url.let { AppConstants.validationCheck(image_url) } && android_link.let { AppConstants.validationCheck(android_link) }) {
                                sendDeepLinkingNotificationwithImageAndUrl(getBitmapfromUrl(image_url), messageTitle, messageBody, android_link, web_url)
                            } else if (android_link?.let { AppConstants.validationCheck(android_link) } == true) {
                                sendDeepLinkingNotificationwithURL(messageTitle, messageBody, android_link, web_url)
                            }
                        }
                    }
                } else {
                    sendNotification(messageTitle, messageBody)
                }
            }
        } else {
            if (messageTitle != null && messageBody != null) {
                sendNotification(messageTitle, messageBody)
            }

        }
    }

    /**
     * Final path segments of d_url that make the notification open the link itself. Matching is
     * exact and case-sensitive: "Profile" misses, and "a/profile/" yields an empty segment, so
     * both fall back to MainActivity.
     */
    val DEEPLINK_VALUES: Array<String> = arrayOf("insuranceservice", "cropinsurance", "claimsection", "weatherdetails", "mypolicy",
            "govtinfo", "diagnosis", "profile", "cropselection", "notification", "contactus", "faq",
            "tnc", "aboutus", "marketplace", "krishiadvice", "pricedetails", "articles", "twowheelerinsurance", "twowheelerpackages",
            "carinsurance", "twowheelerlongterm"
            , "carinsurancepackages", "individualhealthinsurance", "familthealthinsurance", "claimintimation"
            , "intimationstatus", "intimationstatuscheck", "policycheck", "policystatus", "bankaccountupdate"
            , "otherinsurance", "cropinsurancelead", "claimpolygon", "quizspin", "premiumcalci", "sharestoryvideo", "cowinhome", "tickethelp")


    /**
     * Posts an expandable text notification whose tap opens weblink if its last segment is listed,
     * otherwise MainActivity. For example, "a/b/claimsection" yields "claimsection", which is
     * listed, so an ACTION_VIEW intent on the whole string is used; "a/b/home" opens MainActivity.
     */
    private fun sendDeepLinkingNotification(messageTitle: String, messageBody: String, weblink: String) {
        // lastIndexOf gives -1 when there is no slash, so index 0 is used and the whole string
        // becomes the segment.
        val lastSegment = weblink.substring(weblink.lastIndexOf("/") + 1)
        Log.e("deep", lastSegment)
        val intent: Intent
        if (DEEPLINK_VALUES.contains(lastSegment)) {
            intent = Intent(Intent.ACTION_VIEW, Uri.parse(weblink))
        } else {
            intent = Intent(this, MainActivity::class.java)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The millisecond clock truncated to Int gives each call its own request code, so
        // PendingIntents for separate notifications do not match and replace one another. ONE_SHOT
        // lets the intent fire once, and a mutability flag such as IMMUTABLE is required when
        // targeting Android 12 and later.
        val pendingIntent = PendingIntent.getActivity(this, System.currentTimeMillis().toInt() /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val style = NotificationCompat.BigTextStyle()
        style.bigText(messageBody)

        // make the notification
        var builder = NotificationCompat.Builder(this, ANDROID_CHANNEL_ID)
        builder.setSmallIcon(R.drawable.ic_noti_s)
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_app_logo))
        builder.setColor(ContextCompat.getColor(getApplicationContext(), R.color.app_blue));
        builder.setContentTitle(messageTitle)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setStyle(style)
                .setContentIntent(pendingIntent)
        builder.setPriority(NotificationCompat.PRIORITY_HIGH)

        // Create Android Channel since Android 8+
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Creating a channel that already exists does not change its importance, so repeating this
        // before each post keeps the settings from the first creation.
        val channel = NotificationChannel(ANDROID_CHANNEL_ID, ANDROID_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC)
        manager.createNotificationChannel(channel)
        // A random id from 0 to 9999 lets notifications stack instead of replacing each other. A
        // later post that draws the same id replaces the earlier one.
        manager.notify(Random.nextInt(0, 10000), builder.build())
    }

    /**
     * Uses the same link routing as sendDeepLinkingNotification, but the notification expands into
     * bmp as a big picture.
     */
    private fun sendDeepLinkingNotificationwithImage(bmp: Bitmap?, messageTitle: String, messageBody: String, weblink: String) {
        val lastSegment = weblink.substring(weblink.lastIndexOf("/") + 1)
        Log.e("deep", lastSegment)
        val intent: Intent
        if (DEEPLINK_VALUES.contains(lastSegment)) {
            intent = Intent(Intent.ACTION_VIEW, Uri.parse(weblink))
        } else {
            intent = Intent(this, MainActivity::class.java)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val pendingIntent = PendingIntent.getActivity(this, System.currentTimeMillis().toInt() /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)


        NotificationCompat.BigTextStyle().bigText(messageBody)
        // make the notification
        var builder = NotificationCompat.Builder(this, ANDROID_CHANNEL_ID)
        builder.setSmallIcon(R.drawable.ic_noti_s)
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_app_logo))
        builder.setColor(ContextCompat.getColor(getApplicationContext(), R.color.app_blue));
        builder.setContentTitle(messageTitle)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)

        val s = NotificationCompat.BigPictureStyle()
        s.bigPicture(bmp)
        // Null hides the app logo as the large icon while the notification is expanded, so only
        // the picture shows.
        s.bigLargeIcon(null)
        builder.setStyle(s)
        builder.setContentIntent(pendingIntent)
        builder.setPriority(NotificationCompat.PRIORITY_HIGH)
        // Create Android Channel since Android 8+
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val channel = NotificationChannel(ANDROID_CHANNEL_ID, ANDROID_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC)
        manager.createNotificationChannel(channel)
        manager.notify(Random.nextInt(0, 10000), builder.build())
    }

    /**
     * Works like sendDeepLinkingNotificationwithImage, but a listed link also carries webUrl as
     * the "weblink" extra for the activity it opens. The MainActivity fallback carries no extra.
     */
    private fun sendDeepLinkingNotificationwithImageAndUrl(bmp: Bitmap?, messageTitle: String, messageBody: String, weblink: String, webUrl: String) {
        val lastSegment = weblink.substring(weblink.lastIndexOf("/") + 1)
        Log.e("deep", lastSegment)
        val intent: Intent
        if (DEEPLINK_VALUES.contains(lastSegment)) {
            intent = Intent(Intent.ACTION_VIEW, Uri.parse(weblink))
            intent.putExtra("weblink", webUrl)
        } else {
            intent = Intent(this, MainActivity::class.java)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val pendingIntent = PendingIntent.getActivity(this, System.currentTimeMillis().toInt() /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)


        NotificationCompat.BigTextStyle().bigText(messageBody)
        // make the notification
        var builder = NotificationCompat.Builder(this, ANDROID_CHANNEL_ID)
        builder.setSmallIcon(R.drawable.ic_noti_s)
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_app_logo))
        builder.setColor(ContextCompat.getColor(getApplicationContext(), R.color.app_blue));
        builder.setContentTitle(messageTitle)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)

        val s = NotificationCompat.BigPictureStyle()
        s.bigPicture(bmp)
        s.bigLargeIcon(null)
        builder.setStyle(s)
        builder.setContentIntent(pendingIntent)
        builder.setPriority(NotificationCompat.PRIORITY_HIGH)
        // Create Android Channel since Android 8+
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val channel = NotificationChannel(ANDROID_CHANNEL_ID, ANDROID_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC)
        manager.createNotificationChannel(channel)
        manager.notify(Random.nextInt(0, 10000), builder.build())
    }


    /**
     * Text counterpart of sendDeepLinkingNotificationwithImageAndUrl, with the same segment check
     * and "weblink" extra. BigTextStyle lets a long message expand.
     */
    private fun sendDeepLinkingNotificationwithURL(messageTitle: String, messageBody: String, weblink: String, webUrl: String) {
        val lastSegment = weblink.substring(weblink.lastIndexOf("/") + 1)
        Log.e("deep", lastSegment)
        val intent: Intent
        if (DEEPLINK_VALUES.contains(lastSegment)) {
            intent = Intent(Intent.ACTION_VIEW, Uri.parse(weblink))
            intent.putExtra("weblink", webUrl)
        } else {
            intent = Intent(this, MainActivity::class.java)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val pendingIntent = PendingIntent.getActivity(this, System.currentTimeMillis().toInt() /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val style = NotificationCompat.BigTextStyle()
        style.bigText(messageBody)

        // make the notification
        var builder = NotificationCompat.Builder(this, ANDROID_CHANNEL_ID)
        builder.setSmallIcon(R.drawable.ic_noti_s)
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_app_logo))
        builder.setColor(ContextCompat.getColor(getApplicationContext(), R.color.app_blue));
        builder.setContentTitle(messageTitle)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setStyle(style)
                .setContentIntent(pendingIntent)
        builder.setPriority(NotificationCompat.PRIORITY_HIGH)

        // Create Android Channel since Android 8+
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val channel = NotificationChannel(ANDROID_CHANNEL_ID, ANDROID_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC)
        manager.createNotificationChannel(channel)
        manager.notify(Random.nextInt(0, 10000), builder.build())
    }

    /**
     * Always opens MainActivity. img is used both as the expanded big picture and as the large
     * icon in that expanded view, in place of the app logo.
     */
    private fun sendImageNotification(messageTitle: String, messageBody: String, img: Bitmap?) {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val pendingIntent = PendingIntent.getActivity(this, System.currentTimeMillis().toInt() /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        NotificationCompat.BigTextStyle().bigText(messageBody)
        // make the notification
        var builder = NotificationCompat.Builder(this, ANDROID_CHANNEL_ID)
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Here the id is drawn and the channel created before building. Only their place before
        // notify matters.
        val id = Random.nextInt(0, 10000)
        val channel = NotificationChannel(ANDROID_CHANNEL_ID, ANDROID_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC)
        manager.createNotificationChannel(channel)
        builder.setSmallIcon(R.drawable.ic_noti_s)
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_app_logo))
        builder.setColor(ContextCompat.getColor(getApplicationContext(), R.color.app_blue));
        builder.setContentTitle(messageTitle)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)

        val s = NotificationCompat.BigPictureStyle()
        s.bigPicture(img)
        s.bigLargeIcon(img)
        builder.setStyle(s)
        builder.setContentIntent(pendingIntent)
        builder.setPriority(NotificationCompat.PRIORITY_HIGH)
        manager.notify(id, builder.build())
    }

    /**
     * Fallback text notification that opens MainActivity. It is used for type "0" and for a
     * noti_type that fails validationCheck.
     */
    private fun sendNotification(messageTitle: String, messageBody: String) {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val pendingIntent = PendingIntent.getActivity(this, System.currentTimeMillis().toInt() /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val style = NotificationCompat.BigTextStyle()
        style.bigText(messageBody)
        // make the notification
        var builder = NotificationCompat.Builder(this, ANDROID_CHANNEL_ID)
        builder.setSmallIcon(R.drawable.ic_noti_s)
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_app_logo))
        builder.setColor(ContextCompat.getColor(getApplicationContext(), R.color.app_blue));
        builder.setContentTitle(messageTitle)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setStyle(style)
                .setContentIntent(pendingIntent)
        builder.setPriority(NotificationCompat.PRIORITY_HIGH)
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel = NotificationChannel(ANDROID_CHANNEL_ID, ANDROID_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC)
        manager.createNotificationChannel(channel)
        manager.notify(Random.nextInt(0, 10000), builder.build())
    }


    /**
     * Loads imageUrl through Glide and blocks until the bitmap is ready. Glide refuses this
     * blocking get on the main thread; it works here because FirebaseMessagingService calls
     * onMessageReceived on a background thread. Any load failure is printed and returns null.
     */
    fun getBitmapfromUrl(imageUrl: String?): Bitmap? {
        return try {
            Glide.with(this)
                    .asBitmap()
                    .load(imageUrl)
                    .submit()
                    .get()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Injection runs before sharedPreferences is read below.
        AndroidInjection.inject(this)
        // The count is kept as a decimal string under fm_fcm_count. An absent or empty value
        // starts it at "1"; otherwise, for example, "4" is parsed and rewritten as "5". commit
        // writes synchronously before processing continues.
        val storedCount = sharedPreferences.getString("fm_fcm_count", "")
        if (storedCount == "" || storedCount == null) {
            sharedPreferences.edit().putString("fm_fcm_count", "1").commit()
        } else {
            val messageCount = storedCount.toInt()
            val messageCounts = messageCount + 1
            sharedPreferences.edit().putString("fm_fcm_count", messageCounts.toString()).commit()
        }
        val data = remoteMessage.data
        // Only the data map is used, so a message with an empty data map posts nothing from here,
        // whatever notification fields it carries.
        if (data != null && !data.isEmpty()) {
            processMessage(data)
        }
        Log.e("noti_data", remoteMessage.data.toString())
    }


    /**
     * Called when a new registration token is issued. The token is passed to
     * FcmUtil.INSTANCE.syncToken along with the application and true.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        FcmUtil.INSTANCE.syncToken(token, getApplication(), true)
    }
}
