/*
 * Connects MainActivity to injection. The Builder of the nested subcomponent is bound as the
 * Activity-typed AndroidInjector factory, and the subcomponent it builds injects a MainActivity.
 * The private constructor prevents outside subclassing or instances.
 */
package com.valtanix.farmitra.di.module;

import android.app.Activity;

import com.valtanix.farmitra.ui.main.MainActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_ContributeMainActivity {

    private ActivityModule_ContributeMainActivity() {
    }

    public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder builder);

    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

        /**
         * The typed AndroidInjector means the compiler accepts only a MainActivity argument.
         */
        @Override
        void inject(MainActivity mainActivity);

        abstract class Builder extends AndroidInjector.Builder<MainActivity> {
        }
    }
}
