/*
 * Sets up injection for WebviewActivity, a type separate from WebActivity.
 * bindAndroidInjectorFactory binds the nested Builder as the Activity injector factory, and the
 * resulting subcomponent injects the activity. A private constructor keeps outside code from
 * extending or creating the class.
 */
package com.valtanix.farmitra.di.module;

import android.app.Activity;

import com.valtanix.farmitra.ui.webview.WebviewActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_ContributeWebviewActivity {

    private ActivityModule_ContributeWebviewActivity() {
    }

    public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ActivityModule_ContributeWebviewActivity.WebviewActivitySubcomponent.Builder builder);

    public interface WebviewActivitySubcomponent extends AndroidInjector<WebviewActivity> {

        /**
         * The typed AndroidInjector means the compiler accepts only a WebviewActivity argument.
         */
        @Override
        void inject(WebviewActivity webviewActivity);

        abstract class Builder extends AndroidInjector.Builder<WebviewActivity> {
        }
    }
}
