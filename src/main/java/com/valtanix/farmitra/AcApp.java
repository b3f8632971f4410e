/*
 * Application class that puts the context returned by LocaleMgr under itself as base context and
 * calls LocaleMgr again on configuration changes. On creation it starts logging and passes itself
 * to the Dagger component's inject, which through AcApp_MembersInjector fills the injector and
 * analytics fields. It then stores the FirebaseAnalytics returned by the analytics wrapper, and
 * the application context. The three dispatching injectors it hands out, and the static context
 * exposed through Companion, stay null until onCreate has run.
 */
package com.valtanix.farmitra;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.res.Configuration;

import androidx.work.Worker;

import com.valtanix.farmitra.di.HasWorkerInjector;
import com.valtanix.farmitra.di.component.DaggerAppComponent;
import com.valtanix.farmitra.util.AppLogger;
import com.valtanix.farmitra.util.LocaleMgr;
import com.valtanix.farmitra.util.analytics.AppFbAnalytics;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasServiceInjector;

public final class AcApp extends Application implements HasActivityInjector, HasServiceInjector, HasWorkerInjector {

    /**
     * Process-wide copy of the application context, written at the end of onCreate and otherwise
     * read or replaced only through Companion.
     */
    private static Context context;

    public static final Companion Companion = new Companion();

    /**
     * Public so AcApp_MembersInjector can assign it directly; the three injector fields and
     * appFbAnalytics are all filled by the inject call in onCreate.
     */
    public DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector;

    public DispatchingAndroidInjector<Service> serviceDispatchingAndroidInjector;

    public DispatchingAndroidInjector<Worker> workerDispatchingAndroidInjector;

    public AppFbAnalytics appFbAnalytics;

    public FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void attachBaseContext(Context base) {
        // The context returned by LocaleMgr.setLocale, not the raw base, becomes the base context.
        super.attachBaseContext(LocaleMgr.INSTANCE.setLocale(base));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Called on this application itself after the system configuration changes; the returned
        // context is discarded here.
        LocaleMgr.INSTANCE.setLocale(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        AppLogger.INSTANCE.init();
        // Must run before the next line: getAppFbAnalytics reads the injected field, which is null
        // until here, so calling init first would throw NullPointerException.
        DaggerAppComponent.builder().application(this).build().inject(this);
        this.mFirebaseAnalytics = getAppFbAnalytics().init(this);
        // Set last, so Companion.getContext returns null to any code running earlier in onCreate.
        context = getApplicationContext();
    }

    @Override
    public AndroidInjector<Service> serviceInjector() {
        // Returns whatever injection stored, so null if asked before onCreate.
        return getServiceDispatchingAndroidInjector();
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return getActivityDispatchingAndroidInjector();
    }

    @Override
    public AndroidInjector<Worker> workerInjector() {
        return getWorkerDispatchingAndroidInjector();
    }

    public final DispatchingAndroidInjector<Activity> getActivityDispatchingAndroidInjector() {
        return activityDispatchingAndroidInjector;
    }

    public final AppFbAnalytics getAppFbAnalytics() {
        return appFbAnalytics;
    }

    public final FirebaseAnalytics getFirebaseObj() {
        // Alias for getMFirebaseAnalytics; null until onCreate has assigned it.
        return getMFirebaseAnalytics();
    }

    public final FirebaseAnalytics getMFirebaseAnalytics() {
        return mFirebaseAnalytics;
    }

    public final DispatchingAndroidInjector<Service> getServiceDispatchingAndroidInjector() {
        return serviceDispatchingAndroidInjector;
    }

    public final DispatchingAndroidInjector<Worker> getWorkerDispatchingAndroidInjector() {
        return workerDispatchingAndroidInjector;
    }

    public final void setActivityDispatchingAndroidInjector(DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector) {
        this.activityDispatchingAndroidInjector = activityDispatchingAndroidInjector;
    }

    public final void setAppFbAnalytics(AppFbAnalytics appFbAnalytics) {
        this.appFbAnalytics = appFbAnalytics;
    }

    public final void setMFirebaseAnalytics(FirebaseAnalytics mFirebaseAnalytics) {
        this.mFirebaseAnalytics = mFirebaseAnalytics;
    }

    public final void setServiceDispatchingAndroidInjector(DispatchingAndroidInjector<Service> serviceDispatchingAndroidInjector) {
        this.serviceDispatchingAndroidInjector = serviceDispatchingAndroidInjector;
    }

    public final void setWorkerDispatchingAndroidInjector(DispatchingAndroidInjector<Worker> workerDispatchingAndroidInjector) {
        this.workerDispatchingAndroidInjector = workerDispatchingAndroidInjector;
    }

    public static final class Companion {
        private Companion() {
        }

        public final Context getContext() {
            return AcApp.context;
        }

        public final void setContext(Context context) {
            AcApp.context = context;
        }
    }
}
