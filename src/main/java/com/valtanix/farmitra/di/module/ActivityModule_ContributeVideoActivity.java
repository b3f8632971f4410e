/*
 * Makes VideoCapture injectable as an Activity. The nested VideoCaptureSubcomponent's Builder is
 * bound as the injector factory, and the subcomponent injects the VideoCapture instance. Only a
 * private constructor exists, so no outside code can subclass or create the class.
 */
package com.valtanix.farmitra.di.module;

import android.app.Activity;

import com.valtanix.farmitra.ui.main.VideoCapture;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_ContributeVideoActivity {

    private ActivityModule_ContributeVideoActivity() {
    }

    public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ActivityModule_ContributeVideoActivity.VideoCaptureSubcomponent.Builder builder);

    public interface VideoCaptureSubcomponent extends AndroidInjector<VideoCapture> {

        /**
         * The typed AndroidInjector means the compiler accepts only a VideoCapture argument.
         */
        @Override
        void inject(VideoCapture videoActivity);

        abstract class Builder extends AndroidInjector.Builder<VideoCapture> {
        }
    }
}
