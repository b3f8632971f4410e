package com.valtanix.farmitra.di.module;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * Static entry points that wrap Glide and cast each RequestManager to GlideRequests.
 */
public final class GlideApp {
  private GlideApp() {
  }

  @SuppressLint({"VisibleForTests"})
  public static void enableHardwareBitmaps() {
    // This must run on the main thread. Glide asserts the main thread and throws otherwise, before
    // the flag is set.
    Glide.enableHardwareBitmaps();
  }

  @NonNull
  public static Glide get(@NonNull Context context) {
    return Glide.get(context);
  }

  @NonNull
  public static File getPhotoCacheDir(@NonNull Context context) {
    // Uses the default disk cache directory name. The overload below takes any other name.
    return Glide.getPhotoCacheDir(context, "image_manager_disk_cache");
  }

  @NonNull
  public static File getPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) {
    return Glide.getPhotoCacheDir(context, cacheName);
  }

  @Deprecated
  @SuppressLint({"VisibleForTests"})
  public static void init(@NonNull Glide glide) {
    // Under the Glide.class lock, any existing instance is torn down before it is replaced, so two
    // singletons never coexist.
    Glide.init(glide);
  }

  @SuppressLint({"VisibleForTests"})
  public static void init(@NonNull Context context, @NonNull GlideBuilder builder) {
    // Glide looks up the annotation modules before taking its lock, tears down any existing
    // instance, then initializes a new one with them.
    Glide.init(context, builder);
  }

  @SuppressLint({"VisibleForTests"})
  public static void tearDown() {
    Glide.tearDown();
  }

  @NonNull
  public static GlideRequests with(@NonNull Activity activity) {
    // A null Activity fails in Glide with its "not yet attached" message before any retriever
    // lookup.
    return (GlideRequests)Glide.with(activity);
  }

  @NonNull
  public static GlideRequests with(@NonNull Context context) {
    return (GlideRequests)Glide.with(context);
  }

  @NonNull
  public static GlideRequests with(@NonNull Fragment fragment) {
    // The request manager follows the support fragment's lifecycle, not the activity's.
    return (GlideRequests)Glide.with(fragment);
  }

  @Deprecated
  @NonNull
  public static GlideRequests with(@NonNull android.app.Fragment fragment) {
    return (GlideRequests)Glide.with(fragment);
  }

  @NonNull
  public static GlideRequests with(@NonNull FragmentActivity activity) {
    return (GlideRequests)Glide.with(activity);
  }

  @NonNull
  public static GlideRequests with(@NonNull View view) {
    // Off the main thread, or when the view's Context does not resolve to an Activity, the
    // application context is used, so the load is not tied to any activity or fragment lifecycle.
    // Otherwise Glide walks up the view hierarchy to the fragment (support or framework) that owns
    // the view, and with no owning fragment the load is bound to the activity.
    return (GlideRequests)Glide.with(view);
  }
}
