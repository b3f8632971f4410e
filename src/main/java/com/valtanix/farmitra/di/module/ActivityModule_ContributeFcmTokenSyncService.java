/*
 * Ties FcmTokenSyncService into injection. The nested subcomponent injects that service, and
 * bindAndroidInjectorFactory exposes the subcomponent's Builder as its injector factory under the
 * Service type. The private constructor keeps the abstract class from being subclassed or created
 * outside itself.
 */
package com.valtanix.farmitra.di.module;

import android.app.Service;

import com.valtanix.farmitra.util.notification.FcmTokenSyncService;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_ContributeFcmTokenSyncService {

    private ActivityModule_ContributeFcmTokenSyncService() {
    }

    public abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(ActivityModule_ContributeFcmTokenSyncService.FcmTokenSyncServiceSubcomponent.Builder builder);

    public interface FcmTokenSyncServiceSubcomponent extends AndroidInjector<FcmTokenSyncService> {

        /**
         * The typed AndroidInjector means the compiler accepts only a FcmTokenSyncService argument.
         */
        @Override
        void inject(FcmTokenSyncService fcmTokenSyncService);

        abstract class Builder extends AndroidInjector.Builder<FcmTokenSyncService> {
        }
    }
}
