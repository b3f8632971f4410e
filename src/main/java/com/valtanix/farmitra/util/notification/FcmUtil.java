/*
 * Singleton entry point for device messaging setup. setDeviceToken asks Firebase Instance ID for
 * the current token and, on a successful task with a non-empty token, hands it to syncToken.
 * syncToken enqueues a one-time FcmTokenSyncWorker that carries the token and retry flag and
 * requires a connected network. subTopics enqueues FcmSubTopicWorker under the same network rule,
 * and the subscribe helpers pass a single topic name to FirebaseMessaging.
 */
package com.valtanix.farmitra.util.notification;

import android.content.Context;
import android.util.Log;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashMap;

/**
 * Enqueues {@link FcmTokenSyncWorker} to sync the device token with the server and provides
 * helpers to subscribe to and unsubscribe from firebase cloud messaging topics.
 */
public final class FcmUtil {
  public static final FcmUtil INSTANCE = new FcmUtil();
  private FcmUtil() {}

  public void setDeviceToken(Context con) {
    Log.e("token in fcmutil  ", "aaaaa");
    // The listener runs later, after the instance ID task completes; setDeviceToken returns at
    // once.
    FirebaseInstanceId.getInstance().getInstanceId()
        .addOnCompleteListener(task -> handleDeviceTokenTask(con, task));
  }

  private static void handleDeviceTokenTask(Context con, Task<InstanceIdResult> task) {
    // A failed task ends here with nothing queued and no retry.
    if (!task.isSuccessful()) {
      return;
    }
    InstanceIdResult result = task.getResult();
    String token = result != null ? result.getToken() : null;
    Log.e("token in fcmutil  ", "aaaaa");
    if (!(token == null || token.length() == 0)) {
      // A token fetched here is always queued with retry_flag false, so a failed server update
      // ends as Failure rather than Retry.
      INSTANCE.syncToken(token, con, false);
      Log.e("token in fcmutil  ", "aaaaa");
    }
  }

  public void syncToken(String token, Context con, boolean retry_flag) {
    Log.e("token in fcmutil  ", token);
    Constraints constraints = new Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build();
    HashMap<String, Object> map = new HashMap<>();
    // These keys must match the ones FcmTokenSyncWorker reads, token and retry_flag.
    map.put("token", token);
    map.put("retry_flag", retry_flag);
    Data inputData = new Data.Builder().putAll(map).build();
    OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(FcmTokenSyncWorker.class)
        .setInputData(inputData)
        .setConstraints(constraints)
        .build();
    WorkManager.getInstance(con).enqueue(workRequest);
  }

  public void subscribeToTopics(String topic) {
    FirebaseMessaging.getInstance().subscribeToTopic(topic);
  }

  public void unSubscribeToTopics(String topic) {
    FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
  }

  public void subTopics(Context con) {
    Constraints constraints = new Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build();
    OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(FcmSubTopicWorker.class)
        .setConstraints(constraints)
        .build();
    WorkManager.getInstance(con).enqueue(workRequest);
  }
}
