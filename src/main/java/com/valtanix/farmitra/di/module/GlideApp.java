package com.valtanix.farmitra.di.module;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.GeneratedAppGlideModule;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.util.Util;

import java.io.File;
import java.util.Objects;

/**
 * Static entry points that wrap Glide and cast each RequestManager to GlideRequests.
 */
public final class GlideApp {
  private GlideApp() {
  }

  @SuppressLint({"VisibleForTests"})
  public static void enableHardwareBitmaps() {
    HardwareConfigState hardwareConfigState = HardwareConfigState.getInstance();
    Objects.requireNonNull(hardwareConfigState);
    // This must run on the main thread. Util.assertMainThread throws otherwise, before the flag is
    // set.
    Util.assertMainThread();
    hardwareConfigState.isHardwareConfigAllowedByAppState.set(true);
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
    synchronized (Glide.class) {
      if (Glide.glide != null) {
        Glide.tearDown();
      }

      Glide.glide = glide;
    }
  }

  @SuppressLint({"VisibleForTests"})
  public static void init(@NonNull Context context, @NonNull GlideBuilder builder) {
    // Annotation modules are looked up before taking the lock, then passed to initializeGlide.
    GeneratedAppGlideModule annotationGeneratedModule = Glide.getAnnotationGeneratedGlideModules(context);
    synchronized(Glide.class) {
      if (Glide.glide != null) {
        Glide.tearDown();
      }

      Glide.initializeGlide(context, builder, annotationGeneratedModule);
    }
  }

  @SuppressLint({"VisibleForTests"})
  public static void tearDown() {
    Glide.tearDown();
  }

  @NonNull
  public static GlideRequests with(@NonNull Activity activity) {
    // A null Activity fails here with this message before any retriever lookup.
    Objects.requireNonNull(activity, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
    return (GlideRequests)get(activity).getRequestManagerRetriever().get(activity);
  }

  @NonNull
  public static GlideRequests with(@NonNull Context context) {
    return (GlideRequests)Glide.with(context);
  }

  @NonNull
  public static GlideRequests with(@NonNull Fragment fragment) {
    // The request manager follows the support fragment's lifecycle, not the activity's.
    return (GlideRequests)Glide.getRetriever(fragment.getContext()).get(fragment);
  }

  @Deprecated
  @NonNull
  public static GlideRequests with(@NonNull android.app.Fragment fragment) {
    return (GlideRequests)Glide.getRetriever(fragment.getActivity()).get(fragment);
  }

  @NonNull
  public static GlideRequests with(@NonNull FragmentActivity activity) {
    Objects.requireNonNull(activity, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
    return (GlideRequests)get(activity).getRequestManagerRetriever().get(activity);
  }

  @NonNull
  public static GlideRequests with(@NonNull View view) {
    RequestManagerRetriever retriever = Glide.getRetriever(view.getContext());
    Objects.requireNonNull(retriever);
    RequestManager requestManager;
    // Off the main thread the application context is used, so the load is not tied to any activity
    // or fragment lifecycle.
    if (Util.isOnBackgroundThread()) {
      requestManager = retriever.get(view.getContext().getApplicationContext());
    } else {
      Objects.requireNonNull(view.getContext(), "Unable to obtain a request manager for a view without a Context");
      // A Context that does not resolve to an Activity falls through to the application-context
      // branch below.
      Activity activity = RequestManagerRetriever.findActivity(view.getContext());
      if (activity != null) {
        if (activity instanceof FragmentActivity) {
          FragmentActivity fragmentActivity = (FragmentActivity) activity;
          // The scratch map lives on the shared retriever. It is cleared before it is filled and
          // again after use, so no view-to-fragment entries outlive this call.
          retriever.tempViewToSupportFragment.clear();
          RequestManagerRetriever.findAllSupportFragmentsWithViews(
              fragmentActivity.getSupportFragmentManager().getFragments(), retriever.tempViewToSupportFragment);
          View content = fragmentActivity.findViewById(android.R.id.content);
          Fragment fragment = null;
          // Walk up the view hierarchy until a fragment owning the view is found
          for (; !view.equals(content); view = (View) view.getParent()) {
            fragment = retriever.tempViewToSupportFragment.getOrDefault(view, null);
            if (fragment != null || !(view.getParent() instanceof View)) {
              break;
            }
          }
          retriever.tempViewToSupportFragment.clear();
          // With no owning fragment the load is bound to the activity.
          requestManager = fragment != null ? retriever.get(fragment) : retriever.get(fragmentActivity);
        } else {
          // Same walk as above, for framework fragments in a non-support Activity.
          retriever.tempViewToFragment.clear();
          retriever.findAllFragmentsWithViews(activity.getFragmentManager(), retriever.tempViewToFragment);
          View content = activity.findViewById(android.R.id.content);
          android.app.Fragment fragment = null;
          for (; !view.equals(content); view = (View) view.getParent()) {
            fragment = retriever.tempViewToFragment.getOrDefault(view, null);
            if (fragment != null || !(view.getParent() instanceof View)) {
              break;
            }
          }
          retriever.tempViewToFragment.clear();
          // With no owning framework fragment the load is bound to the activity.
          requestManager = fragment == null ? retriever.get(activity) : retriever.get(fragment);
        }
      } else {
        requestManager = retriever.get(view.getContext().getApplicationContext());
      }
    }
    return (GlideRequests)requestManager;
  }
}
