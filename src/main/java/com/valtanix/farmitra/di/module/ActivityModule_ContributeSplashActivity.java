package com.valtanix.farmitra.di.module;

import android.app.Activity;

import com.valtanix.farmitra.ui.splash.SplashActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_ContributeSplashActivity {

    private ActivityModule_ContributeSplashActivity() {
    }

    /**
     * Registers the builder as SplashActivity's injector factory among the Activity factories.
     */
    public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder builder);

    public interface SplashActivitySubcomponent extends AndroidInjector {

        /**
         * The raw AndroidInjector means the compiler accepts any Object argument.
         */
        @Override
        void inject(Object splashActivity);

        abstract class Builder extends AndroidInjector.Builder<SplashActivity> {
        }
    }
}
