/*
 * Injects dependencies into a WorkManager Worker through the injector its application context
 * supplies. Callers use the shared INSTANCE and call inject once per worker. The application
 * context must implement HasWorkerInjector and return a non-null injector; otherwise inject throws
 * rather than leaving the worker uninjected.
 */
package com.valtanix.farmitra.di;

import android.content.Context;

import androidx.work.Worker;

import dagger.android.AndroidInjector;

import kotlin.jvm.internal.Intrinsics;

public final class AndroidWorkerInjection {

    public static final AndroidWorkerInjection INSTANCE = new AndroidWorkerInjection();

    private AndroidWorkerInjection() {
    }


    public final void inject(Worker worker) {
        Intrinsics.checkNotNullParameter(worker, "worker");
        Context applicationContext = worker.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "worker.applicationContext");
        // A context without the interface fails with a RuntimeException naming both classes. A
        // null injector fails with an IllegalStateException.
        if (applicationContext instanceof HasWorkerInjector) {
            AndroidInjector<Worker> workerInjector = ((HasWorkerInjector) applicationContext).workerInjector();

            if (workerInjector != null) {
                workerInjector.inject(worker);

            } else {
                String message = applicationContext.getClass() + ".workerInjector() return null";
                throw new

                        IllegalStateException(message);
            }
        } else {
            throw new RuntimeException(applicationContext.getClass().getCanonicalName() + " does not implement " + HasWorkerInjector.class.getCanonicalName());
        }
    }

}
