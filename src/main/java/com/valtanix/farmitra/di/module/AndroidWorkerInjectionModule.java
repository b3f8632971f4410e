/*
 * Declares, through one abstract method, the map from Worker class to injector factory for
 * workers.
 */
package com.valtanix.farmitra.di.module;

import androidx.work.Worker;

import dagger.android.AndroidInjector;

import java.util.Map;

public abstract class AndroidWorkerInjectionModule {

    public AndroidWorkerInjectionModule() {
    }

    public abstract Map<Class<? extends Worker>, AndroidInjector.Factory<? extends Worker>> workerInjectorFactories();

}
