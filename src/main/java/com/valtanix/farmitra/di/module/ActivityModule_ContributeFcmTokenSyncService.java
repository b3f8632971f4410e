package com.valtanix.farmitra.di.module;

import android.app.Service;

import com.valtanix.farmitra.util.notification.FcmTokenSyncService;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_ContributeFcmTokenSyncService {

    private ActivityModule_ContributeFcmTokenSyncService() {
    }

    /**
     * Registers the builder as FcmTokenSyncService's injector factory among the Service factories.
     */
    public abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(ActivityModule_ContributeFcmTokenSyncService.FcmTokenSyncServiceSubcomponent.Builder builder);

    public interface FcmTokenSyncServiceSubcomponent extends AndroidInjector {

        /**
         * With the raw AndroidInjector, the argument type is unchecked at compile time.
         */
        @Override
        void inject(Object fcmTokenSyncService);

        abstract class Builder extends AndroidInjector.Builder<FcmTokenSyncService> {
        }
    }
}
