/*
 * Dagger members injector for AcApp: it holds one Provider per injected field and, on
 * injectMembers, asks each for a value and writes it straight into the matching AcApp field
 * through static helpers. The same helpers can be called with a ready value, skipping the
 * providers; create is a static factory equivalent to the constructor.
 */
package com.valtanix.farmitra;

import android.app.Activity;
import android.app.Service;

import androidx.work.Worker;

import com.valtanix.farmitra.util.analytics.AppFbAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AcApp_MembersInjector implements MembersInjector<AcApp> {
    /**
     * Queried on every injectMembers call; whether repeated calls yield one shared instance
     * depends on the provider's binding scope, not on this class.
     */
    private final Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider;

    private final Provider<DispatchingAndroidInjector<Service>> serviceDispatchingAndroidInjectorProvider;

    private final Provider<DispatchingAndroidInjector<Worker>> workerDispatchingAndroidInjectorProvider;

    private final Provider<AppFbAnalytics> appFbAnalyticsProvider;

    /**
     * Providers are taken in a fixed order: activity, service, worker, then analytics.
     */
    public AcApp_MembersInjector(Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider, Provider<DispatchingAndroidInjector<Service>> serviceDispatchingAndroidInjectorProvider, Provider<DispatchingAndroidInjector<Worker>> workerDispatchingAndroidInjectorProvider, Provider<AppFbAnalytics> appFbAnalyticsProvider) {
        this.activityDispatchingAndroidInjectorProvider = activityDispatchingAndroidInjectorProvider;
        this.serviceDispatchingAndroidInjectorProvider = serviceDispatchingAndroidInjectorProvider;
        this.workerDispatchingAndroidInjectorProvider = workerDispatchingAndroidInjectorProvider;
        this.appFbAnalyticsProvider = appFbAnalyticsProvider;
    }

    @Override
    public void injectMembers(AcApp instance) {
        // Order is fixed: activity, service, worker, then analytics; each get() runs here, so a
        // failing provider leaves the earlier fields already written and the later ones untouched.
        injectActivityDispatchingAndroidInjector(instance, this.activityDispatchingAndroidInjectorProvider.get());
        injectServiceDispatchingAndroidInjector(instance, this.serviceDispatchingAndroidInjectorProvider.get());
        injectWorkerDispatchingAndroidInjector(instance, this.workerDispatchingAndroidInjectorProvider.get());
        injectAppFbAnalytics(instance, this.appFbAnalyticsProvider.get());
    }

    /**
     * Returns a new instance each call, with the providers in the same order as the constructor.
     */
    public static MembersInjector<AcApp> create(Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider,
                                    Provider<DispatchingAndroidInjector<Service>> serviceDispatchingAndroidInjectorProvider,
                                    Provider<DispatchingAndroidInjector<Worker>> workerDispatchingAndroidInjectorProvider,
                                    Provider<AppFbAnalytics> appFbAnalyticsProvider) {
        return new AcApp_MembersInjector(activityDispatchingAndroidInjectorProvider, serviceDispatchingAndroidInjectorProvider, workerDispatchingAndroidInjectorProvider, appFbAnalyticsProvider);
    }

    /**
     * Writes the field directly, which needs it to be public on AcApp; there is no null check, so
     * null is stored as given.
     */
    public static void injectActivityDispatchingAndroidInjector(AcApp receiver, DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector) {
        receiver.activityDispatchingAndroidInjector = activityDispatchingAndroidInjector;
    }

    public static void injectServiceDispatchingAndroidInjector(AcApp receiver, DispatchingAndroidInjector<Service> serviceDispatchingAndroidInjector) {
        receiver.serviceDispatchingAndroidInjector = serviceDispatchingAndroidInjector;
    }

    public static void injectWorkerDispatchingAndroidInjector(AcApp receiver, DispatchingAndroidInjector<Worker> workerDispatchingAndroidInjector) {
        receiver.workerDispatchingAndroidInjector = workerDispatchingAndroidInjector;
    }

    /**
     * Last of the four writes; AcApp.onCreate calls init on this value right after injection, so
     * it must not be null.
     */
    public static void injectAppFbAnalytics(AcApp receiver, AppFbAnalytics appFbAnalytics) {
        receiver.appFbAnalytics = appFbAnalytics;
    }
}
