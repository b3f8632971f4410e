/*
 * Background WorkManager job that brings the device's messaging topic subscriptions in line with
 * the topics listed on the stored user. It reads the user JSON and the previously saved topic list
 * from SharedPreferences, unsubscribes from topics no longer wanted, subscribes to newly added
 * ones, then saves the new list as the baseline for the next run. Gson and SharedPreferences
 * arrive through member injection at the start of doWork, and their getters throw if injection has
 * not run.
 */
package com.valtanix.farmitra.util.notification;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.valtanix.farmitra.data.model.User;
import com.valtanix.farmitra.di.AndroidWorkerInjection;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FcmSubTopicWorker extends Worker {
  public SharedPreferences sharedPreferences;
  public Gson gson;

  public FcmSubTopicWorker(Context appContext, WorkerParameters workerParams) {
    super(appContext, workerParams);
  }

  @Override
  public Result doWork() {
    // Must run before any getter call, since both fields are filled here.
    AndroidWorkerInjection.INSTANCE.inject(this);
    String user = getSharedPreferences().getString("agri_care_user", "");
    List<String> topicList = Collections.emptyList();
    // With no stored user, subscriptions and saved topics stay unchanged, and the job still
    // reports success.
    if (user.length() > 0) {
      List<String> newTopics = getGson().fromJson(user, User.class).getTopics();
      String prev = getSharedPreferences().getString("fm_fcm_device_topics", "");
      List<String> prevDeviceTopic;
      if (prev.length() > 0) {
        Type type = new TypeToken<List<String>>(){}.getType();
        prevDeviceTopic = getGson().fromJson(prev, type);
      } else {
        prevDeviceTopic = topicList;
      }
      if (!prevDeviceTopic.isEmpty()) {
        /* get other previous topics and unsubscribe*/
        prevDeviceTopic.stream().filter(sub -> !newTopics.contains(sub))
            .forEach(st -> FcmUtil.INSTANCE.unSubscribeToTopics(st));
      }
      // Example: saved [a, b] and user topics [b, c] unsubscribes a, subscribes c, leaves b alone
      // and saves [b, c].
      newTopics.stream().filter(sub -> !prevDeviceTopic.contains(sub))
          .forEach(ns -> FcmUtil.INSTANCE.subscribeToTopics(ns));
      /* save topics */
      getSharedPreferences().edit().putString("fm_fcm_device_topics", getGson().toJson(newTopics))
          .commit();
    }
    return new Result.Success();
  }

  public Gson getGson() {
    Gson gson = this.gson;
    if (gson != null) {
      return gson;
    }
    Intrinsics.throwUninitializedPropertyAccessException("gson");
    throw null;
  }

  public SharedPreferences getSharedPreferences() {
    SharedPreferences sharedPreferences = this.sharedPreferences;
    if (sharedPreferences != null) {
      return sharedPreferences;
    }
    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
    throw null;
  }

  public void setGson(Gson gson) {
    this.gson = gson;
  }

  public void setSharedPreferences(SharedPreferences sharedPreferences) {
    this.sharedPreferences = sharedPreferences;
  }
}
