/*
 * Links WebActivity to injection by offering the nested subcomponent's Builder as its
 * Activity-typed injector factory. The subcomponent produced then injects the WebActivity. The
 * private constructor stops outside code from subclassing or creating it.
 */
package com.valtanix.farmitra.di.module;

import android.app.Activity;

import com.valtanix.farmitra.ui.common.web.WebActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_ContributeWebActivity {

    private ActivityModule_ContributeWebActivity() {
    }

    public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ActivityModule_ContributeWebActivity.WebActivitySubcomponent.Builder builder);

    public interface WebActivitySubcomponent extends AndroidInjector<WebActivity> {

        /**
         * The typed AndroidInjector means the compiler accepts only a WebActivity argument.
         */
        @Override
        void inject(WebActivity webActivity);

        abstract class Builder extends AndroidInjector.Builder<WebActivity> {
        }
    }
}
