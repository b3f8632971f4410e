/*
 * Implemented by the application context so AndroidWorkerInjection can obtain an injector for
 * workers.
 */
package com.valtanix.farmitra.di;

import androidx.work.Worker;

import dagger.android.AndroidInjector;

public interface HasWorkerInjector {

    public abstract AndroidInjector<Worker> workerInjector();

}
