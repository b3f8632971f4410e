/*
 * Wires FmFirebaseMessagingService into injection. bindAndroidInjectorFactory hands the nested
 * Builder out as an AndroidInjector factory typed by Service. That builder produces the
 * subcomponent whose inject fills the service's dependencies. With only a private constructor, the
 * abstract class cannot be subclassed or instantiated from outside.
 */
package com.valtanix.farmitra.di.module;

import android.app.Service;

import com.valtanix.farmitra.util.notification.FmFirebaseMessagingService;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_ContributeFirebaseMessagingService {

    private ActivityModule_ContributeFirebaseMessagingService() {
    }

    public abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(ActivityModule_ContributeFirebaseMessagingService.FmFirebaseMessagingServiceSubcomponent.Builder builder);

    public interface FmFirebaseMessagingServiceSubcomponent extends AndroidInjector<FmFirebaseMessagingService> {

        /**
         * The typed AndroidInjector means the compiler accepts only a FmFirebaseMessagingService
         * argument.
         */
        @Override
        void inject(FmFirebaseMessagingService fmFirebaseMessagingService);

        abstract class Builder extends AndroidInjector.Builder<FmFirebaseMessagingService> {
        }
    }
}
