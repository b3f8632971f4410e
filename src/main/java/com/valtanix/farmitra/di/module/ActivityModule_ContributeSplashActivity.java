/*
 * Makes SplashActivity injectable. bindAndroidInjectorFactory takes the nested Builder and offers
 * it as the factory for an Activity injector, whose subcomponent injects the splash activity. A
 * private constructor blocks subclassing and instances from outside.
 */
package com.valtanix.farmitra.di.module;

import android.app.Activity;

import com.valtanix.farmitra.ui.splash.SplashActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_ContributeSplashActivity {

    private ActivityModule_ContributeSplashActivity() {
    }

    public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder builder);

    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {

        /**
         * The typed AndroidInjector means the compiler accepts only a SplashActivity argument.
         */
        @Override
        void inject(SplashActivity splashActivity);

        abstract class Builder extends AndroidInjector.Builder<SplashActivity> {
        }
    }
}
